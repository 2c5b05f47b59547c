/*
 * Handles the second step of changing the account phone number: it shows the masked number the
 * code was sent to, runs a 60-second resend countdown, and submits the four-digit code. The
 * countdown starts in onCreate and restarts after each successful resend. The resend button acts
 * only while the counter sits at 60, which means no countdown is running. When the code check
 * succeeds, it replaces the stored token, writes the new phone into the cached user and returns to
 * AccountSafeActivity.
 */
package com.jr.education.ui.mine.set;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActCheckupadatCodeBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.view.VerificationCodeView;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class CheckUpdataCodeActivity extends BaseActivity {
    ActCheckupadatCodeBinding mBinding;

    private String strPhone;
    private String strCode;
    /**
     * Seconds left in the resend countdown; 60 means idle, and any lower value means a tick is
     * still pending.
     */
    private int time = 60;
    /**
     * Each message is one tick: it decrements time and, while time is above zero, posts the next
     * tick a second later, so from 60 the label reads 59s, 58s and so on. At zero it resets time
     * to 60 and posts nothing, which ends the loop and lets the resend tap work again.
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
        // Starts the countdown at once, because the previous screen has just requested a code for
        // this number.
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCheckupadatCodeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }
    @Override
    public void initData() {
        super.initData();
        strPhone = getIntent().getStringExtra("phone");
    }
    @Override
    public void setListener() {
        super.setListener();
        mBinding.verificationCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {

            }
            @Override
            public void onTextChange(View view, String content) {
                // The confirm button is enabled only for exactly four characters. strCode is
                // updated only in that case, and any other length disables the button, so
                // checkCode cannot be reached with it.
                if (!TextUtils.isEmpty(content) && content.length() == 4) {
                    mBinding.tvSure.setBackgroundResource(R.drawable.shape_r24_2abd9c);
                    mBinding.tvSure.setEnabled(true);
                    strCode = content;
                } else {
                    mBinding.tvSure.setBackgroundResource(R.drawable.shape_r24_c4c6cd);
                    mBinding.tvSure.setEnabled(false);
                }
            }
        });

        mBinding.tvGetCode.setOnClickListener(view -> {
            // Ignores taps while a countdown is running; only a successful request restarts the
            // countdown from 60.
            if (time == 60) {
                requestCode();
            }
        });

        mBinding.tvSure.setOnClickListener(view -> {
            checkCode();

        });
    }
    @Override
    public void setView() {
        super.setView();
        if (!TextUtils.isEmpty(strPhone)) {
            // Keeps the first three characters and everything from index 7 on, with four stars
            // between them; for example 12345678901 becomes 123****8901. The number needs at least
            // seven characters for this to work.
            mBinding.tvPhone.setText("已发送至 " + strPhone.substring(0, 3) + "****" + strPhone.substring(7));
        }
    }
    private void requestCode() {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("phone", strPhone);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestCode(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);
                        // Restarts the countdown only on success; after a failure time stays at
                        // 60, so the user can tap again right away.
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
    /**
     *   校验验证码
     */
    private void checkCode() {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("phone", strPhone);
        map.put("code", strCode);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requesUpdataPhone(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        //清空原有token,重新存储
                        SharedPreferences sp = getSharedPreferences("token", MODE_PRIVATE);
                        // Clears every entry in the preferences file named token, not just one
                        // key, before the new token from response.data is stored.
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                        SharedPrefUtil.put("token", "" + response.data);
                        //重新存入用户信息
                        UserInfoBean userInfoBean = Hawk.get("user");
                        // Changes only the phone field of the cached user object and then writes
                        // the whole object back under the same key.
                        userInfoBean.phone = strPhone;
                        Hawk.put("user", userInfoBean);
                        Intent intent = new Intent(getBaseContext(), AccountSafeActivity.class);
                        // CLEAR_TOP returns to an existing AccountSafeActivity and closes the
                        // screens stacked above it, including this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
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
        // Drops any pending tick, so the handler stops updating the binding once the activity is
        // gone.
        mHandler.removeMessages(0);
    }
}
