/*
 * Verifies a code sent to a phone number. The screen shows the masked number and runs a 60-second
 * resend countdown, collects the code, and submits it with the phone and openid from the launching
 * intent. The countdown lives in mHandler and the shared field time, which also gates the resend
 * button. Both the onCreate message and each successful resend start it. A successful check stores
 * the session in SharedPrefUtil and Hawk and registers push alias and tags. It then opens either
 * the main screen or the first question screen, depending on isAnswer.
 */
package com.jr.education.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.mine.LoginResultBean;
import com.jr.education.databinding.ActCheckCodeBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.view.VerificationCodeInputView;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class CheckCodeActivity extends BaseActivity {

    ActCheckCodeBinding mBinding;

    private String strPhone;
    private String openid;
    private String strCode;

    /**
     * Seconds left in the resend countdown. 60 means idle, and tapping tvGetCode requests a new
     * code only at that value.
     */
    private int time = 60;

    /**
     * Each message is one tick that decrements time. While the result is above zero, it schedules
     * the next tick one second later and shows the remaining seconds in the inactive color. When
     * time reaches 0 it resets to 60 and restores the plain label and active color without
     * rescheduling, so the chain stops. Starting from 60, the first tick shows 59s and the 60th
     * tick ends the countdown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if (time == 0) {
                time = 60;
                mBinding.tvGetCode.setText("重新获取");
                mBinding.tvGetCode.setTextColor(Color.parseColor("#2ABD9C"));
            } else {
                mHandler.sendEmptyMessageDelayed(0, 1000);
                mBinding.tvGetCode.setText("重新获取" + time + "s");
                mBinding.tvGetCode.setTextColor(Color.parseColor("#C4C6CD"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the countdown as soon as the screen is created, so resending is blocked for the
        // first 60 seconds.
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCheckCodeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // Phone and openid come from the launching intent and are sent as they are with the check
        // request.
        strPhone = getIntent().getStringExtra("phone");
        openid = getIntent().getStringExtra("openid");
    }

    @Override
    public void setListener() {
        super.setListener();
        // onComplete stores the finished code and enables the confirm button. Any further input
        // disables it again, so confirm is enabled only while a complete code sits in strCode.
        mBinding.verificationCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                mBinding.tvSure.setBackgroundResource(R.drawable.shape_r24_2abd9c);
                mBinding.tvSure.setEnabled(true);
                strCode = code;
            }

            @Override
            public void onInput() {
                mBinding.tvSure.setBackgroundResource(R.drawable.shape_r24_c4c6cd);
                mBinding.tvSure.setEnabled(false);
            }
        });
        mBinding.tvGetCode.setOnClickListener(view -> {
            // A tap is ignored while a countdown is running. requestCode restarts the countdown
            // only after a successful response.
            if(time == 60) {
                requestCode();
            }
        });
        mBinding.tvSure.setOnClickListener(view -> checkCode());
    }

    @Override
    public void setView() {
        super.setView();
        // Confirm stays disabled until the input view reports a complete code.
        mBinding.tvSure.setEnabled(false);
        if (TextUtils.isEmpty(strPhone)) {
            return;
        }
        // Masks the middle digits by keeping the first three characters and everything from index
        // 7 on. For example, 13800001234 becomes 138****1234.
        mBinding.tvPhone.setText("已发送至 " + strPhone.substring(0, 3) + "****" + strPhone.substring(7));
    }

    private void requestCode() {
        showLoadDialog();
        // Starts from the shared base parameters and adds the phone before the request body is
        // built.
        HashMap map = ParamsManager.getInstance().getParams();
        map.put("phone", strPhone);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestCode(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse bean) {
                        hideLoadDialog();
                        showToast(bean.msg);
                        // Restarting the tick chain here begins the new countdown. On failure,
                        // time stays at 60, so the user can retry at once.
                        mHandler.sendEmptyMessage(0);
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
        // Sends the phone, the code captured by onComplete and the openid together to the check
        // endpoint.
        HashMap map = ParamsManager.getInstance().getParams();
        map.put("phone", strPhone);
        map.put("code", strCode);
        map.put("openid", openid);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestChackCode(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<LoginResultBean>>() {
                    @Override
                    public void onResponse(BaseResponse<LoginResultBean> bean) {
                        hideLoadDialog();
                        // Persists the login flag, token, phone, answer flag and user id and type,
                        // and caches the whole user object in Hawk.
                        SharedPrefUtil.put("isLogin", true);
                        SharedPrefUtil.put("token", bean.data.token);
                        SharedPrefUtil.put("phone", strPhone);
                        SharedPrefUtil.put("isAnswer", bean.data.isAnswer);
                        SharedPrefUtil.put("user_id", bean.data.userBO.id);
                        SharedPrefUtil.put("user_type", bean.data.userBO.userType);
                        Hawk.put("user", bean.data.userBO);
                        // Binds push delivery to this user: the alias is the user's phone and the
                        // single tag is the user type. The current time truncated to int is passed
                        // as the sequence number of each call.
                        JPushInterface.setAlias(CheckCodeActivity.this, (int) System.currentTimeMillis(), bean.data.userBO.phone);
                        Set<String> tags = new HashSet<>();
                        tags.add(bean.data.userBO.userType);
                        JPushInterface.setTags(CheckCodeActivity.this, (int) System.currentTimeMillis(), tags);
                        // Users whose isAnswer is true go to the main screen, and everyone else
                        // goes to the first question screen.
                        if (bean.data.isAnswer) {
                            startActivity(MainActivity.class);
                        } else {
                            startActivity(LoginQuestionFirstActivity.class);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the handler stops updating views once the activity is
        // destroyed.
        mHandler.removeMessages(0);

    }
}
