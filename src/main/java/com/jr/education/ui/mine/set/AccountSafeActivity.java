/*
 * Shows the account-and-security settings from the user cached in Hawk under "user": phone
 * binding, login password, WeChat binding and account closing. Each item routes to its own screen,
 * passing the phone number where needed. WeChat binding works in steps: wxLogin sends an
 * authorisation request through the WeChat SDK, and the result comes back as a WXLoginEvent on
 * EventBus. That event goes through toastHandler onto the main thread, where it becomes a toast or
 * a call to updateOpenId. updateOpenId also unbinds when given an empty value. On success it
 * writes the new openId into both mOpenId and the cached user so that the button state and later
 * screens agree.
 */
package com.jr.education.ui.mine.set;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.bean.event.WXLoginEvent;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActivityAccountSafeBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.login.SetPwdVerCodeActivity;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @ClassName AccountSafeActivity
 * @Description 账号与安全
 */
public class AccountSafeActivity extends BaseActivity {

    private ActivityAccountSafeBinding mBinding;
    /**
     * An empty value means WeChat is not bound, and it decides both the button look and whether a
     * click binds or unbinds.
     */
    private String mOpenId = "";
    private String mPhone = "";

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityAccountSafeBinding.inflate(getLayoutInflater());
        mRootView.showTitle("账号与安全");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        //注册微信 API
        LoginActivity.api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        LoginActivity.api.registerApp("YOUR_WECHAT_APP_ID");
        // Registered in initData and unregistered in onDestroy, so WXLoginEvent results are
        // received while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setView() {
        super.setView();

        // All item states are built from the cached user, so values changed elsewhere appear only
        // when setView runs again.
        UserInfoBean userInfoBean = Hawk.get("user");
        mPhone = userInfoBean.phone;
        mOpenId = userInfoBean.openId;

        //手机号
        if (!TextUtils.isEmpty(mPhone)) {
            mBinding.textViewAccountSafePhoneText.setText("已绑定手机");
            mBinding.textViewAccountSafeBangPhone.setVisibility(View.GONE);
            mBinding.textViewAccountSafePhone.setVisibility(View.VISIBLE);
            // Shows the first three digits, four stars and the rest from index 7. For example,
            // 12345678901 is shown as 123****8901.
            mBinding.textViewAccountSafePhone.setText(mPhone.substring(0, 3) + "****" + mPhone.substring(7));
            mBinding.textViewAccountSafePhone.setTextColor(getResources().getColor(R.color.color_mine_AAB1B7));
            mBinding.textViewAccountSafePhone.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mine_more), null);
            mBinding.textViewAccountSafePhone.setPadding(0, 0, 0, 0);
            mBinding.textViewAccountSafePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getBaseContext(), BindedPhoneActivity.class);
                    startActivity(intent);
                }
            });
        }
        else {
            mBinding.textViewAccountSafePhoneText.setText("未绑定手机");
            mBinding.textViewAccountSafePhone.setVisibility(View.GONE);
            mBinding.textViewAccountSafeBangPhone.setVisibility(View.VISIBLE);
            mBinding.textViewAccountSafeBangPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(UpdatePhoneActivity.class);
                }
            });
        }

        //登录密码
        if ("yes".equals(userInfoBean.isHavePassword)) {
            mBinding.textViewAccountSafePasswordText.setText("修改密码");
        }
        else {
            mBinding.textViewAccountSafePasswordText.setText("设置密码");
        }
        mBinding.layoutAccountSafePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountSafeActivity.this, SetPwdVerCodeActivity.class);
                intent.putExtra("phone", mPhone);
                // Mode 1 is used to change an existing password and mode 2 to set a first one.
                // AccountCloseWarnActivity uses 3.
                if ("yes".equals(userInfoBean.isHavePassword)) {
                    intent.putExtra(IntentConfig.INTENT_DATA, 1);
                }
                else {
                    intent.putExtra(IntentConfig.INTENT_DATA, 2);
                }
                startActivity(intent);
            }
        });

        //微信
        if (TextUtils.isEmpty(mOpenId)) {
            mBinding.textViewAccountSafeWei.setText("绑定");
            mBinding.textViewAccountSafeWei.setTextColor(getResources().getColor(R.color.white));
            mBinding.textViewAccountSafeWei.setBackground(getResources().getDrawable(R.drawable.shape_r13_2abd9c));
        }
        else {
            mBinding.textViewAccountSafeWei.setText("解绑");
            mBinding.textViewAccountSafeWei.setTextColor(getResources().getColor(R.color.color_383C3F));
            mBinding.textViewAccountSafeWei.setBackground(getResources().getDrawable(R.drawable.shape_r13_aab1b7_stroke));
        }
        mBinding.textViewAccountSafeWei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decision is made from mOpenId at click time, so after a successful
                // updateOpenId the same button switches between bind and unbind without rebuilding
                // the view.
                if (TextUtils.isEmpty(mOpenId)) {
                    wxLogin();
                }
                else {
                    updateOpenId("");
                }
            }
        });

        //账号注销
        mBinding.layoutAccountWriteoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountSafeActivity.this, AccountCloseWarnActivity.class);
                intent.putExtra("phone", mPhone);
                startActivity(intent);
            }
        });
    }

    /**
     * 绑定或解绑微信
     *
     * @param openIdRequest wx的open id，为空时解绑
     */
    private void updateOpenId(String openIdRequest) {
        showLoadDialog();
        HashMap<String, Object> mParams = ParamsManager.getInstance().getParams();
        mParams.put("openId", openIdRequest);
        RetrofitUtil.applySchedulers(RetrofitUtil
                .createService(MineAPI.class)
                .requestupdateUser(ParamsManager.getInstance().getRequestBody(mParams)))
                .subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                // Keeps the field and the cached Hawk user in step, so this screen and later reads
                // of "user" see the same binding.
                mOpenId = openIdRequest;
                UserInfoBean userInfoBean = Hawk.get("user");
                userInfoBean.openId = openIdRequest;
                Hawk.put("user", userInfoBean);

                if (TextUtils.isEmpty(openIdRequest)) {
                    mBinding.textViewAccountSafeWei.setText("绑定");
                    mBinding.textViewAccountSafeWei.setTextColor(getResources().getColor(R.color.white));
                    mBinding.textViewAccountSafeWei.setBackground(getResources().getDrawable(R.drawable.shape_r13_2abd9c));
                }
                else {
                    mBinding.textViewAccountSafeWei.setText("解绑");
                    mBinding.textViewAccountSafeWei.setTextColor(getResources().getColor(R.color.color_383C3F));
                    mBinding.textViewAccountSafeWei.setBackground(getResources().getDrawable(R.drawable.shape_r13_aab1b7_stroke));
                }

                showToast(response.msg);
            }

            @Override
            public int onFailure(String code, String msg) {
                // On failure only the dialog is hidden, so mOpenId, the cache and the button keep
                // their previous bind state.
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        // If WeChat is not installed, only a toast is shown and no request is sent. Otherwise the
        // authorisation result arrives later through onEvent.
        if (!LoginActivity.api.isWXAppInstalled()) {
            showToast("您手机尚未安装微信，请安装后再登录");
        }
        else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_xb_live_state";
            LoginActivity.api.sendReq(req);
        }
    }

    /**
     * Handler管理UI更新操作
     */
    private Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message what 0 carries toast text in obj, and what 1 carries the value to bind in
            // obj. Any other what is ignored.
            switch (msg.what) {
                // 提示
                case 0:
                    showToast((String) msg.obj);
                    break;
                // 绑定
                case 1:
                    String openId = (String) msg.obj;
                    updateOpenId(openId);
                    break;
            }
        }
    };

    /**
     * 微信授权结果
     */
    @Subscribe
    public void onEvent(WXLoginEvent wxLoginEvent) {
        //绑定失败
        if (wxLoginEvent.type == 0) {
            // Types 0, 3 and 4 each queue only a toast. Every other type is treated as success,
            // and its code is sent on with what 1 to updateOpenId as the new openId.
            Message message = new Message();
            message.obj = "绑定失败";
            message.what = 0;
            toastHandler.sendMessage(message);
        }
        //取消绑定
        else if (wxLoginEvent.type == 3) {
            Message message = new Message();
            message.obj = "取消绑定";
            message.what = 0;
            toastHandler.sendMessage(message);
        }
        //绑定被拒绝
        else if (wxLoginEvent.type == 4) {
            Message message = new Message();
            message.obj = "绑定被拒绝";
            message.what = 0;
            toastHandler.sendMessage(message);
        }
        else {
            Message message = new Message();
            message.obj = wxLoginEvent.code;
            message.what = 1;
            toastHandler.sendMessage(message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the destroyed screen receives no further
        // WXLoginEvent.
        EventBus.getDefault().unregister(this);
    }
}
