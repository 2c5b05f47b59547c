/*
 * Final onboarding step, which loads options for the "goal" key and lets the user pick one. Next
 * submits all collected answers in one save request. initData reads the earlier answers from the
 * Intent, and requestSave sends them with the chosen item's name. A successful save sets isAnswer
 * to true locally and opens MainActivity. Any other response only shows a failure toast.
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
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.adapter.mine.QuestionFirstAdapter;
import com.jr.education.bean.mine.LoginQuestionBean;
import com.jr.education.databinding.ActQuestionLastBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class LoginQuestionFourthActivity extends BaseActivity {

    ActQuestionLastBinding mBinding;

    private List<LoginQuestionBean> mDatas;
    private QuestionFirstAdapter mAdapter;

    /**
     * Copied from the Intent in initData and kept only so requestSave can send them.
     */
    private int industryId;
    private String employmentDirection;
    private String professionalLevel;
    private String incomeAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("问题3，共3个问题");
        requestQuestion();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActQuestionLastBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing industryId reads as 0. A missing string extra reads as null and is passed on
        // unchanged.
        industryId = getIntent().getIntExtra("industryId", 0);
        employmentDirection = getIntent().getStringExtra("employmentDirection");
        professionalLevel = getIntent().getStringExtra("professionalLevel");
        incomeAmount = getIntent().getStringExtra("incomeAmount");
        mDatas = new ArrayList<>();
        mAdapter = new QuestionFirstAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        // A tap only stores the position. The Next handler later checks it against the loaded
        // list.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mAdapter.setSelect(position);
            }
        });
        mBinding.llNext.setOnClickListener(v -> {
            // Any selection outside the loaded list makes Next do nothing, so requestSave only
            // runs with a valid index.
            int select = mAdapter.getSelect();
            if (select < 0 || select >= mDatas.size()) {
                return;
            }
            requestSave();
        });
    }

    @Override
    public void setView() {
        super.setView();
        // A single-column vertical list, unlike the grid on the first question.
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    private void requestQuestion() {
        showLoadDialog();
        HashMap<String, String> mParams = ParamsManager.getInstance().getParams();
        // The "goal" key picks which option set the server returns for this step.
        mParams.put("key", "goal");
        RequestBody requestBody = ParamsManager.getInstance().getRequestBody(mParams);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestQuestionThird(requestBody)).subscribe(new DefaultObservers<BaseResponse<List<LoginQuestionBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<LoginQuestionBean>> response) {
                hideLoadDialog();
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

    private void requestSave() {
        showLoadDialog();
        HashMap<String, String> mParams = ParamsManager.getInstance().getParams();
        // The parameter map holds only strings, so the int id is converted. A missing extra
        // becomes "0".
        mParams.put("industryId", String.valueOf(industryId));
        mParams.put("employmentDirection", employmentDirection);
        // professionalLevel is always sent as the fixed string "-1".
        mParams.put("professionalLevel", "-1");
        mParams.put("incomeAmount", incomeAmount);
        // This step sends the selected item's name, where the earlier steps use industryName. The
        // selection must index into the loaded list, so Next does nothing before data arrives.
        mParams.put("learnPurpose", mDatas.get(mAdapter.getSelect()).name);
        RequestBody requestBody = ParamsManager.getInstance().getRequestBody(mParams);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestQuestionSave(requestBody)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                // The branch checks isSuccess, so a response that reaches onResponse can still end
                // in the failure toast.
                if (response.isSuccess()) {
                    // The same "isAnswer" key LoginOldActivity stores after a login is set to true
                    // here, before MainActivity opens.
                    SharedPrefUtil.put("isAnswer", true);
                    Intent intent = new Intent(LoginQuestionFourthActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    showToast("请求失败");
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

}
