/*
 * Lets the user enter a phone number, checks it locally, and asks the server to send a
 * verification code to it. Tapping the code button trims the input and only calls requestCode once
 * it passes the checks. A loading dialog is shown for the request and hidden on either outcome. On
 * success the number is handed to CheckUpdataCodeActivity and this screen finishes.
 */
package com.jr.education.ui.mine.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.databinding.ActivityBindPhoneBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;

import java.util.HashMap;


/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {

    private ActivityBindPhoneBinding mBinding;
    private String strPhone;

    @Override
    public View getRootLayoutId() {
        // The binding must exist before setListener reads its views, so it is created here when
        // the root view is requested.
        mBinding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        mRootView.showTitle("输入手机号");
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvCode.setOnClickListener(view -> {
            // The input is trimmed first, so input made only of spaces counts as empty.
            strPhone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(strPhone)) {
                showToast("请输入手机号");
            } else if (strPhone.length() < 11) {
                showToast("请输入正确手机号");
            } else {
                requestCode(strPhone);
            }
        });
    }

    private void requestCode(String strPhone) {
        showLoadDialog();
        // Starts from the shared base parameter map from ParamsManager and adds the phone number
        // to it.
        HashMap<String, String> params = ParamsManager.getInstance().getParams();
        params.put("phone", strPhone);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class)
                .requestCode(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        Intent intent = new Intent(BindPhoneActivity.this, CheckUpdataCodeActivity.class);
                        // Here strPhone is the method parameter, which shadows the field of the
                        // same name.
                        intent.putExtra("phone", strPhone);
                        startActivity(intent);
                        // Finishing removes this screen, so going back from the code screen skips
                        // the phone entry.
                        finish();
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        // The dialog is hidden before the default failure handling runs, and that
                        // handling's return value is passed through.
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
