/*
 * Second onboarding step, which receives industryId and employmentDirection from the Intent and
 * loads options for that industry. Next forwards both values to LoginQuestionThirdActivity, adding
 * the chosen option's industryName as professionalLevel. The Back button finishes this screen. The
 * question text is set in code in setView.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.adapter.mine.QuestionFirstAdapter;
import com.jr.education.bean.mine.LoginQuestionBean;
import com.jr.education.databinding.ActQuestionCenterBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class LoginQuestionSecondActivity extends BaseActivity {

    ActQuestionCenterBinding mBinding;

    private List<LoginQuestionBean> mDatas;
    private QuestionFirstAdapter mAdapter;

    /**
     * Carried over from the first step. industryId also chooses which options requestQuestion
     * loads.
     */
    private int industryId;
    private String employmentDirection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("问题2，共4");
        // requestQuestion reads industryId, so initData must already have set it. Otherwise 0 is
        // sent.
        requestQuestion();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActQuestionCenterBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives industryId 0.
        industryId = getIntent().getIntExtra("industryId", 0);
        employmentDirection = getIntent().getStringExtra("employmentDirection");
        mDatas = new ArrayList<>();
        mAdapter = new QuestionFirstAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mAdapter.setSelect(position);
            }
        });
        // Back closes only this screen, returning to whichever screen started it.
        mBinding.llBack.setOnClickListener(v -> finish());
        mBinding.llNext.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginQuestionThirdActivity.class);
            intent.putExtra("industryId", industryId);
            intent.putExtra("employmentDirection", employmentDirection);
            // Reads the adapter's selection and uses it to index mDatas, taking that option's
            // industryName.
            intent.putExtra("professionalLevel", mDatas.get(mAdapter.getSelect()).industryName);
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        // The question text is set here rather than loaded from the server.
        mBinding.tvQuestion.setText("您现在的专业等级是什么？");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    private void requestQuestion() {
        showLoadDialog();
        HashMap<String, String> mParams = ParamsManager.getInstance().getParams();
        // The industry id is sent as a string under "id", so, for example, id 12 goes as "12".
        mParams.put("id", String.valueOf(industryId));
        RequestBody requestBody = ParamsManager.getInstance().getRequestBody(mParams);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestQuestionSecond(requestBody)).subscribe(new DefaultObservers<BaseResponse<List<LoginQuestionBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<LoginQuestionBean>> response) {
                hideLoadDialog();
                // Response items are appended to the list the adapter shares, then the whole list
                // is redrawn.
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

}
