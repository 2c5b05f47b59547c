/*
 * Shows the first onboarding question as a two-column grid of options loaded from the server. Next
 * sends the chosen option's id and industryName to LoginQuestionThirdActivity. mDatas is the same
 * list handed to the adapter, so appending the response and calling notifyDataSetChanged redraws
 * the grid. The back arrow is hidden, and the back key only exits the app after a second press
 * within two seconds.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityManagers;
import com.jr.education.adapter.mine.QuestionFirstAdapter;
import com.jr.education.bean.mine.LoginQuestionBean;
import com.jr.education.databinding.ActQuestionFirstBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class LoginQuestionFirstActivity extends BaseActivity {

    ActQuestionFirstBinding mBinding;

    /**
     * Created once in initData and shared with the adapter. It is only ever appended to, never
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<LoginQuestionBean> mDatas;
    private QuestionFirstAdapter mAdapter;

    // 双击退出
    private int clickedBackCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is fixed text set here, not taken from the response.
        setActivityTitle("问题1，共3个问题");
        mRootView.hideBackImg();
        requestQuestion();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActQuestionFirstBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new QuestionFirstAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        // A tap only records the position in the adapter. The Next handler reads it back with
        // getSelect.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mAdapter.setSelect(position);
            }
        });
        mBinding.llNext.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginQuestionThirdActivity.class);
            // The selection index must fall within the loaded list. Tapping Next before any data
            // loads does nothing.
            int select = mAdapter.getSelect();
            if (select < 0 || select >= mDatas.size()) {
                return;
            }
            // The option's id goes out as industryId and its industryName as employmentDirection.
            // The later steps read them under these keys.
            intent.putExtra("industryId", mDatas.get(select).id);
            intent.putExtra("employmentDirection", mDatas.get(select).industryName);
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Two columns, so for example six options fill three rows.
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    private void requestQuestion() {
        showLoadDialog();
        HashMap<String, String> mParams = ParamsManager.getInstance().getParams();
        // This request carries only the base parameters from ParamsManager.
        RequestBody requestBody = ParamsManager.getInstance().getRequestBody(mParams);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestQuestionFirst(requestBody)).subscribe(new DefaultObservers<BaseResponse<List<LoginQuestionBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<LoginQuestionBean>> response) {
                hideLoadDialog();
                // A response adds to whatever is already in the list, so the options are never
                // cleared first.
                mDatas.addAll(response.data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // As on the login screen, two presses within 2000 ms end every activity through
        // ActivityManagers and stop the process. A single press only toasts.
        clickedBackCount++;
        if (clickedBackCount >= 2) {
            ActivityManagers.getInstance().logoutActivity();
            System.exit(0);
        } else {
            showToast("再按一次退出程序");
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickedBackCount = 0;
            }
        }, 2000);
    }

}
