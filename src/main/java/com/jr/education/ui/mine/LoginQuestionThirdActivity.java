/*
 * Second step of a three-question questionnaire: it fetches the income options from the server,
 * shows them as a single-choice list, and forwards the chosen option to the next question screen.
 * The answers from the earlier steps arrive as Intent extras and are read in initData. industryId
 * and employmentDirection are passed on together with the selected option's name as incomeAmount.
 * The adapter and the click handlers share one backing list, mDatas, which is filled only by the
 * request started in onCreate.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class LoginQuestionThirdActivity extends BaseActivity {
    ActQuestionCenterBinding mBinding;

    private String employmentDirection;
    private int industryId;
    private String professionalLevel;
    /**
     * Holds the selected position; getSelect returns an index into mDatas, which the Next handler
     * checks before use.
     */
    private QuestionFirstAdapter mAdapter;
    private List<LoginQuestionBean> mDatas;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("问题2，共3个问题");

        // The response fills mDatas asynchronously, so its callback needs the mDatas and mAdapter
        // that initData creates.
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

        // Falls back to 0 when the launching Intent carries no industryId extra.
        industryId = getIntent().getIntExtra("industryId", 0);
        // A missing extra leaves this null; employmentDirection is passed to the next screen
        // unchanged.
        employmentDirection = getIntent().getStringExtra("employmentDirection");
        professionalLevel = getIntent().getStringExtra("professionalLevel");

        mDatas = new ArrayList<>();
        mAdapter = new QuestionFirstAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap only records the position in the adapter; moving on happens through
                // llNext.
                mAdapter.setSelect(position);
            }
        });

        mBinding.llBack.setOnClickListener(v -> finish());

        mBinding.llNext.setOnClickListener(v -> {
            int select = mAdapter.getSelect();
            // Handles both no selection (a negative index) and an index past the loaded list, for
            // example when Next is tapped before the options arrive; the tap then does nothing.
            if (select < 0 || select >= mDatas.size()) {
                return;
            }
            Intent intent = new Intent(LoginQuestionThirdActivity.this, LoginQuestionFourthActivity.class);
            intent.putExtra("industryId", industryId);
            intent.putExtra("employmentDirection", employmentDirection);
            // The next screen receives the chosen option's name, not its position, as the income
            // answer.
            intent.putExtra("incomeAmount", mDatas.get(select).name);
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();

        mBinding.tvQuestion.setText("您的收入是什么？");

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    private void requestQuestion() {
        showLoadDialog();

        // Starts from the shared base parameters of ParamsManager and adds key=income to them.
        HashMap<String, String> params = ParamsManager.getInstance().getParams();
        params.put("key", "income");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestQuestionThird(ParamsManager.getInstance()
                .getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<List<LoginQuestionBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<LoginQuestionBean>> response) {
                        hideLoadDialog();
                        // Options are appended, not replaced, so the list grows by whatever each
                        // response returns.
                        mDatas.addAll(response.data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // The loading dialog is closed on failure too, and error reporting is left
                        // to DefaultObservers.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
