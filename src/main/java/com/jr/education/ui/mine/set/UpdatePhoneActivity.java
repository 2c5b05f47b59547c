/*
 * Collects a new phone number and asks the server to send a verification code to it. Validation
 * runs in the click listener before any request is made. On success it passes the number to
 * CheckUpdataCodeActivity as the phone extra and closes itself.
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


public class UpdatePhoneActivity extends BaseActivity {
    private ActivityBindPhoneBinding mBinding;
    private String  strPhone;

    @Override
    public View getRootLayoutId() {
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
             // Reads the field again on each tap; because of the trim, a field holding only spaces
             // counts as empty.
             strPhone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(strPhone)) {
                showToast("请输入手机号");
            }else if (strPhone.length()<11) {
                showToast("请输入正确手机号");
            }else {
                requestCode(strPhone);
            }
        });

    }
    private void requestCode(String phone) {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("phone", phone);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestCode(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        // The number is passed on so the next screen can mask it and send it again
                        // with the code; finish removes this screen from the back stack.
                        Intent intent = new Intent(UpdatePhoneActivity.this, CheckUpdataCodeActivity.class);
                        intent.putExtra("phone", phone);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // The loading dialog is hidden on both outcomes, and the rest of the error
                        // handling is left to the base observer's onFailure.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
