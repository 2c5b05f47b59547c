/*
 * Binds a phone number to the account whose openid arrives in the intent. The user types a phone
 * number and requests an SMS code, then submits phone, code and openid together. On success
 * resData stores the login state in SharedPrefUtil and Hawk and registers a JPush alias and tag.
 * It then opens MainActivity or the first question screen, depending on isAnswer. The time field
 * and toastHandler together run a 60-second countdown that blocks repeat code requests until it
 * finishes.
 */
package com.jr.education.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.mine.LoginResultBean;
import com.jr.education.databinding.ActBindPhoneBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class BindPhoneActivity extends BaseActivity {

    ActBindPhoneBinding mBinding;

    /**
     * Trimmed phone text, re-read on every send-code or confirm click and used by requestCode,
     * checkCode and resData.
     */
    private String mPhone;

    private String mCode;
    private String openid;

    /**
     * A value of 60 means no countdown is running; from 59 down to 1 a countdown is in progress
     * and new code requests are ignored.
     */
    private int time = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.showTitle("绑定手机号");
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActBindPhoneBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // The openid may be null when the INTENT_DATA extra is missing; it is sent to checkCode
        // unchanged.
        openid = getIntent().getStringExtra(IntentConfig.INTENT_DATA);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.textViewBindPhoneSure.setOnClickListener(this);
        mBinding.imageViewBindPhoneDelete.setOnClickListener(this);
        mBinding.imageViewBindPhoneSendCode.setOnClickListener(this);
        mBinding.editTextBindPhonePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is shown only while the trimmed phone text is non-empty, e.g. "
                // " hides it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.imageViewBindPhoneDelete.setVisibility(View.GONE);
                } else {
                    mBinding.imageViewBindPhoneDelete.setVisibility(View.VISIBLE);
                }

                // 判断登录字符是否符合要求
                if (!TextUtils.isEmpty(mBinding.editTextBindPhoneVercode.getText().toString())) {
                    mBinding.textViewBindPhoneSure.setEnabled(true);
                } else {
                    mBinding.textViewBindPhoneSure.setEnabled(false);
                }
            }
        });
        mBinding.editTextBindPhoneVercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {// 首先判断账号是否满足要求，其次再判断验证码
                // When the phone field is empty, the confirm button's state is left unchanged; the
                // delete icon's visibility serves as the check that the trimmed phone is
                // non-empty.
                if (!TextUtils.isEmpty(mBinding.editTextBindPhonePhone.getText().toString())) {
                    if (mBinding.imageViewBindPhoneDelete.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(s.toString().trim())) {
                        mBinding.textViewBindPhoneSure.setEnabled(true);
                    } else {
                        mBinding.textViewBindPhoneSure.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.imageView_bind_phone_delete:
                // Clearing the text fires the phone watcher, which hides the delete icon again.
                mBinding.editTextBindPhonePhone.setText("");
                break;
            case R.id.imageView_bind_phone_send_code:// 获取验证吗
                mPhone = mBinding.editTextBindPhonePhone.getText().toString().trim();
                if (!TextUtils.isEmpty(mPhone)) {
                    if (time == 60) {// 验证码获取完毕才可以继续获取
                        requestCode();
                    }
                }
                break;
            case R.id.textView_bind_phone_sure:
                mPhone = mBinding.editTextBindPhonePhone.getText().toString().trim();
                mCode = mBinding.editTextBindPhoneVercode.getText().toString();
                if (TextUtils.isEmpty(mPhone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Only a lower length bound is enforced: 11 characters or more pass, e.g.
                // "1380013800" with 10 digits is rejected.
                if (mPhone.length() < 11) {
                    showToast("请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(mCode)) {
                    showToast("请输入验证码");
                    return;
                }
                checkCode();
                break;
        }
    }

    private void requestCode() {
        showLoadDialog();
        // The stored token is cleared before a code is requested.
        SharedPrefUtil.put("token", "");
        HashMap<String, String> params = ParamsManager.getInstance().getParams();
        params.put("phone", mPhone);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestCode(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                showToast(response.msg);
                // The first countdown tick is sent at once, so time drops from 60 to 59 as soon as
                // the request succeeds.
                toastHandler.sendEmptyMessage(2);
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void checkCode() {
        showLoadDialog();
        HashMap<String, String> params = ParamsManager.getInstance().getParams();
        params.put("phone", mPhone);
        params.put("code", mCode);
        params.put("openid", openid);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestChackCode(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<LoginResultBean>>() {
            @Override
            public void onResponse(BaseResponse<LoginResultBean> response) {
                hideLoadDialog();
                // Control passes to resData only after a successful code check; failures stop here
                // with the default handling.
                resData(response);
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * Reads response.data and its userBO without null checks, so a success response must carry
     * both.
     */
    private void resData(BaseResponse<LoginResultBean> response) {
        SharedPrefUtil.put("isLogin", true);// 全局记录是否登录
        SharedPrefUtil.put("token", response.data.token);// 全局记录token信息
        SharedPrefUtil.put("phone", mPhone);// 全局记录手机号
        SharedPrefUtil.put("isAnswer", response.data.isAnswer);// 全局记录是否答题
        SharedPrefUtil.put("user_id", response.data.userBO.id);
        SharedPrefUtil.put("user_type", response.data.userBO.userType);// 用户类型
        Hawk.put("user", response.data.userBO);
        // The sequence number is the current time in milliseconds cast to int, keeping the low 32
        // bits, so it can be negative.
        JPushInterface.setAlias(this, (int) System.currentTimeMillis(), response.data.userBO.phone);
        Set<String> set = new HashSet<>();
        // The only tag registered is the user type.
        set.add(response.data.userBO.userType);
        JPushInterface.setTags(this, (int) System.currentTimeMillis(), set);
        // Users who have already answered go to the main screen; everyone else goes to the first
        // question screen.
        if(response.data.isAnswer){
            startActivity(MainActivity.class);
        }else {
            startActivity(LoginQuestionFirstActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops the countdown from updating mBinding after the activity
        // is destroyed.
        toastHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // Counts the resend-code button down once per second
    private Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: each tick decrements time and reschedules itself 1000 ms later, showing "59s"
            // down to "1s". When time reaches 0 it is reset to 60 and no further tick is
            // scheduled, which re-enables code requests.
            if (msg.what == 2) {
                time--;
                if (time==0) {
                    time = 60;
                    mBinding.imageViewBindPhoneSendCode.setText("重新获取");
                } else {
                    toastHandler.sendEmptyMessageDelayed(2, 1000);
                    mBinding.imageViewBindPhoneSendCode.setText("重新获取"+time  + "s");
                }
            }
        }
    };
}
