/*
 * Runs the SMS-code step shared by three flows: resetting a password, setting a password and
 * closing the account, chosen by an int intent extra. The user enters or confirms a phone number,
 * asks for a code, and confirms the code with the server. For the password flows this opens
 * SetPwdActivity with the phone number. For account closing it fetches the account's close-info
 * and opens one of two screens, depending on whether linked or money accounts remain. A Handler
 * drives a 60-second resend countdown through the time field. An EventBus subscription closes this
 * screen when a close-cancel refresh event arrives.
 */
package com.jr.education.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.mine.CloseAccountBean;
import com.jr.education.databinding.ActivitySetpwdVerCodeBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.mine.set.AccountCloseInfoActivity;
import com.jr.education.ui.mine.set.AccountCloseUrgentActivity;
import com.jr.education.utils.config.IntentConfig;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetPwdVerCodeActivity extends BaseActivity {
    private ActivitySetpwdVerCodeBinding mBinding;
    private String mPhone;
    private String mCode;
    /**
     * Countdown seconds. 60 means idle, and that is the only value at which the send button issues
     * a request. The handler counts it down and resets it to 60.
     */
    private int time = 60;
    /**
     * Defaults to 2 and is overwritten in initData. requestCode and checkCode test only for
     * exactly 3, while the title treats any value other than 1 or 2 as the account-closing flow.
     */
    private int type = 2;//1重置登录密码，2设置登录密码,3注销账号
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice; onDestroy unregisters to match.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActivitySetpwdVerCodeBinding.inflate(getLayoutInflater());
        mRootView.showTitle("");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // The title text is picked from the flow type; a missing extra gives type 2.
        type = intent.getIntExtra(IntentConfig.INTENT_DATA, 2);
        if (type == 1) {
            mBinding.textViewSetpwdVerCode.setText("重置登录密码");
        } else if (type == 2) {
            mBinding.textViewSetpwdVerCode.setText("设置登录密码");
        } else {
            mBinding.textViewSetpwdVerCode.setText("注销账号");
        }
        mPhone = intent.getStringExtra("phone");
        // From the "forget" source the prefilled phone stays editable, with its clear icon shown.
        // From any other source a non-empty phone is locked and its clear icon hidden. An empty
        // phone is left editable in both cases.
        if ("forget".equals(intent.getStringExtra("source"))) {
            if (!TextUtils.isEmpty(mPhone)) {
                mBinding.editTextSetpwdVerCodePhone.setText(mPhone);
                mBinding.imageViewSetpwdVerCodeDelete.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(mPhone)) {
                mBinding.editTextSetpwdVerCodePhone.setText(mPhone);
                mBinding.editTextSetpwdVerCodePhone.setEnabled(false);
                mBinding.imageViewSetpwdVerCodeDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.imageViewSetpwdVerCodeDelete.setOnClickListener(this);
        mBinding.imageViewSetpwdVerCodeSendCode.setOnClickListener(this);
        mBinding.textViewSetpwdVerCodeSure.setOnClickListener(this);
        mBinding.editTextSetpwdVerCodePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.imageViewSetpwdVerCodeDelete.setVisibility(View.GONE);
                } else {
                    mBinding.imageViewSetpwdVerCodeDelete.setVisibility(View.VISIBLE);
                }
                // Editing the phone enables the confirm button only when a code is already typed.
                if (!TextUtils.isEmpty(mBinding.editTextSetpwdVerCodeVercode.getText().toString())) {
                    mBinding.textViewSetpwdVerCodeSure.setEnabled(true);
                } else {
                    mBinding.textViewSetpwdVerCodeSure.setEnabled(false);
                }
            }
        });

        mBinding.editTextSetpwdVerCodeVercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the phone field is empty this watcher leaves the button state untouched;
                // otherwise the trimmed code decides.
                if (!TextUtils.isEmpty(mBinding.editTextSetpwdVerCodePhone.getText().toString())) {
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        mBinding.textViewSetpwdVerCodeSure.setEnabled(true);
                    } else {
                        mBinding.textViewSetpwdVerCodeSure.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.imageView_setpwd_ver_code_delete:
                mBinding.editTextSetpwdVerCodePhone.setText("");
                break;
            case R.id.imageView_setpwd_ver_code_send_code:
                // The phone is re-read and trimmed on each tap, so edits made after initData are
                // used. A request goes out only when no countdown is running.
                mPhone = mBinding.editTextSetpwdVerCodePhone.getText().toString().trim();
                if (!TextUtils.isEmpty(mPhone)) {
                    if (time == 60) {
                        requestCode();
                    }
                }
                break;
            case R.id.textView_setpwd_ver_code_sure:
                mPhone = mBinding.editTextSetpwdVerCodePhone.getText().toString().trim();
                mCode = mBinding.editTextSetpwdVerCodeVercode.getText().toString();
                if (TextUtils.isEmpty(mPhone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Only a lower bound is enforced here: 10 digits is rejected, and 11 or more
                // passes to the server.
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
        // Outside the account-closing flow the stored token is cleared before the code request;
        // the closing flow keeps it.
        if (type != 3) {
            SharedPrefUtil.put("token", "");
        }
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("phone", mPhone);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestCode(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);
                        // The countdown starts on any server response, successful or not, because
                        // the toast and the message run unconditionally.
                        toastHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    private void checkCode() {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("phone", mPhone);
        map.put("code", mCode);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestCheckCodeOnly(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // In the closing flow the loading dialog stays open here and is hidden
                        // later by getCloseAccountInfo's callbacks.
                        if (response.isSuccess()) {
                            if(type != 3) {
                                hideLoadDialog();
                                Intent intent = new Intent(SetPwdVerCodeActivity.this, SetPwdActivity.class);
                                intent.putExtra("phone", mPhone);
                                startActivity(intent);
                            } else {
                                getCloseAccountInfo();
                            }
                        } else {
                            hideLoadDialog();
                            showToast(response.msg);
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Sends only the shared base params from ParamsManager, with no phone or code.
     */
    private void getCloseAccountInfo() {
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getCloseAccountInfo(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<CloseAccountBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CloseAccountBean> response) {
                        hideLoadDialog();
                        CloseAccountBean data = response.data;
                        // If either list is non-null and non-empty, the bean is passed to the info
                        // screen under "close_account_bean". If both are null or empty, the urgent
                        // screen opens instead.
                        if ((data.relationAccount != null && data.relationAccount.size() != 0)
                                || (data.moneyAccount != null && data.moneyAccount.size() != 0)) {
                            Intent intent = new Intent(SetPwdVerCodeActivity.this, AccountCloseInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("close_account_bean", data);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SetPwdVerCodeActivity.this, AccountCloseUrgentActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Message 2 is one countdown tick. Each tick decrements time and, while it is above zero,
     * posts the next tick one second later.
     */
    private Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                // Trace: the first tick takes time from 60 to 59 and shows "59s". The 59th tick,
                // about 58 seconds later, reaches 0, resets time to 60 and restores the resend
                // label and colours.
                time--;
                if (time == 0) {
                    time = 60;
                    mBinding.imageViewSetpwdVerCodeSendCode.setText("重新获取");
                    mBinding.imageViewSetpwdVerCodeSendCode.setTextColor(Color.parseColor("#2ABD9C"));
                    mBinding.imageViewSetpwdVerCodeSendCode.setBackground(getResources().getDrawable(R.drawable.shape_r16_e9f8f5));
                } else {
                    toastHandler.sendEmptyMessageDelayed(2, 1000);
                    mBinding.imageViewSetpwdVerCodeSendCode.setText("重新获取" + time + "s");
                    mBinding.imageViewSetpwdVerCodeSendCode.setTextColor(Color.parseColor("#C4C6CD"));
                    mBinding.imageViewSetpwdVerCodeSendCode.setBackground(getResources().getDrawable(R.drawable.shape_r16_f7f7f7));
                }
            }
        }
    };

    @Subscribe
    public void onEvent(EventRefreshBean eventBean){
        if(eventBean.type == EventRefreshBean.REFRESH_CLOSE_CANCEL){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed, so the countdown stops updating the binding after the
        // activity is destroyed.
        toastHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
