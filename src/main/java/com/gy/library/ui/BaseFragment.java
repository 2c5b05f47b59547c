package com.gy.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gy.library.widget.RootView;

/**
 * Base of every tab and page: like BaseActivity, a RootView wraps the content of
 * inflaterContentView, and the hooks run inside onCreateView.
 */
public abstract class BaseFragment extends Fragment {

    protected RootView mRootView;

    /**
     * The view is made once, with the hooks; a tab detached and attached again gets the same view back,
     * so what the hooks built (adapters on the fragment manager, loaded data) is kept.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            return mRootView;
        }
        mRootView = new RootView(getContext());
        View content = inflaterContentView(inflater, container, savedInstanceState);
        if (content != null) {
            mRootView.addContentView(content);
        }
        initData();
        initView();
        setListener();
        setView();
        return mRootView;
    }

    protected abstract View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initData() {
    }

    public void initView() {
    }

    public void setListener() {
    }

    public void setView() {
    }

    public void showLoadDialog() {
        if (mRootView != null) {
            mRootView.showLoadDialog();
        }
    }

    public void hideLoadDialog() {
        if (mRootView != null) {
            mRootView.hideLoadDialog();
        }
    }

    public void showToast(String msg) {
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
