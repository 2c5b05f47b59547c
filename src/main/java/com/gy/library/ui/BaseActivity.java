package com.gy.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gy.library.widget.RootView;

/**
 * Base of every screen: a RootView (title bar, loading and error views) wraps the content that
 * getRootLayoutId returns. The hooks initData, initView, setListener and setView run in that order
 * inside onCreate, so the binding and the fields they set exist when super.onCreate returns.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /** Taps on the same view within this time reach doClick once. */
    private static final long CLICK_INTERVAL = 500;

    protected RootView mRootView;
    private View mLastClickView;
    private long mLastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before getRootLayoutId, which may already change the title bar.
        mRootView = new RootView(this);
        if (mRootView.mBack != null) {
            mRootView.mBack.setOnClickListener(v -> onBackPressed());
        }
        View content = getRootLayoutId();
        if (content != null) {
            mRootView.addContentView(content);
        }
        setContentView(mRootView);
        initData();
        initView();
        setListener();
        setView();
    }

    /**
     * Inflates the screen's own binding and returns its root.
     */
    public abstract View getRootLayoutId();

    public void initData() {
    }

    public void initView() {
    }

    public void setListener() {
    }

    public void setView() {
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // 防止连续点击
        if (v == mLastClickView && now - mLastClickTime < CLICK_INTERVAL) {
            return;
        }
        mLastClickView = v;
        mLastClickTime = now;
        doClick(v);
    }

    public void doClick(View v) {
    }

    public void setActivityTitle(String title) {
        mRootView.showTitle(title);
        mRootView.showBackImg();
    }

    public void showLoadDialog() {
        mRootView.showLoadDialog();
    }

    public void showLoadDialog(String msg) {
        mRootView.showLoadDialog(msg);
    }

    public void updateLoadDialogMsg(String msg) {
        mRootView.updateLoadDialogMsg(msg);
    }

    public void hideLoadDialog() {
        if (mRootView != null) {
            mRootView.hideLoadDialog();
        }
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
