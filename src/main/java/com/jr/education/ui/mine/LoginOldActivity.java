/*
 * Runs the login screen, where a phone number gets a verification code and opens the code-entry
 * screen, and the WeChat button asks the WeChat app for authorization. Both paths stay blocked
 * until the terms line is ticked, which flips isAgree. The WeChat result comes back as a
 * WXLoginEvent through EventBus. onEvent wraps it in a Message for toastHandler, which either
 * toasts or calls requestThirdLogin. A successful third-party login stores the session and opens
 * the main screen or the first question screen, depending on isAnswer.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.event.WXLoginEvent;
import com.jr.education.bean.mine.LoginResultBean;
import com.jr.education.databinding.ActLoginBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Desc 登录界面
 */
public class LoginOldActivity extends BaseActivity {

    ActLoginBinding mBinding;
    /**
     * Set by the tvPolicy tap and checked by both the code button and the WeChat button before
     * they do anything.
     */
    private boolean isAgree = false;
    /**
     * True from the moment the WeChat request is sent until the next onResume clears it.
     */
    private boolean isWx = false;

    /**
     * Static WeChat API handle, created and registered in initData. wxLogin calls it, so initData
     * must have run first.
     */
    public static IWXAPI api;

    // 双击退出
    private int clickedBackCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        ActivityManagers.getInstance().removeElseSelf(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActLoginBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void setListener() {
        super.setListener();
        // The guest entry opens MainActivity directly and sends no login request.
        mBinding.tvTourist.setOnClickListener(v -> {
            startActivity(MainActivity.class);
        });
        // The agreement check comes before any phone validation, so an unticked box only ever
        // gives the terms toast.
        mBinding.tvCode.setOnClickListener(v -> {
            if (!isAgree) {
                showToast("请先勾选使用条款和隐私政策");
                return;
            }
            // The input is trimmed first, then checked for emptiness and an exact length of 11.
            String phone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
            } else if (phone.length() != 11) {
                showToast("请输入正确手机号");
            } else {
                requestCode(phone);
            }
        });
        // Routed through doClick, which matches the view id against img_wx before starting WeChat
        // login.
        mBinding.imgWx.setOnClickListener(this::doClick);
        mBinding.tvPolicy.setOnClickListener(v -> {
            // Each tap flips the flag and redraws the left drawable, so the icon always mirrors
            // isAgree.
            isAgree = !isAgree;
            Drawable left;
            if (isAgree) {
                left = getResources().getDrawable(R.drawable.ic_cb_select);
            } else {
                left = getResources().getDrawable(R.drawable.ic_cb_normal);
            }
            mBinding.tvPolicy.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        });
    }

    @Override
    public void setView() {
        super.setView();
        // The clickable span covers characters from index 7 to the end of the login_agree string.
        // The first seven characters stay plain text.
        String policyText = getString(R.string.login_agree);
        SpannableString spanString = new SpannableString(policyText);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link text is drawn in white with an underline instead of the default link
                // colour.
                ds.setColor(ContextCompat.getColor(LoginOldActivity.this, R.color.white));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginOldActivity.this, WebViewActivity.class);
                // WebViewActivity gets a title and the policy page address under the "skip" extra.
                intent.putExtra("title", "隐私条款");
                intent.putExtra("skip", "http://app.example/privacyPolicy");
                startActivity(intent);
            }
        }, 7, policyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvPolicy.setText(spanString);
        // LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps. Without
        // it, onClick never fires.
        mBinding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        int id = v.getId();
        if (id == R.id.img_wx) {
            if (!isAgree) {
                showToast("请先勾选使用条款和隐私政策");
                return;
            }
            wxLogin();
        }
    }

    /**
     * Blanks the stored token, then posts the phone with the base parameters from ParamsManager.
     * The same number is forwarded to CheckCodeActivity.
     */
    private void requestCode(String strPhone) {
        showLoadDialog();
        SharedPrefUtil.put("token", "");
        HashMap<String, String> mParams = ParamsManager.getInstance().getParams();
        mParams.put("phone", strPhone);
        RequestBody requestBody = ParamsManager.getInstance().getRequestBody(mParams);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestCode(requestBody)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                // On a response, the dialog closes, CheckCodeActivity opens with the phone extra
                // and the server message is shown.
                Intent intent = new Intent(LoginOldActivity.this, CheckCodeActivity.class);
                intent.putExtra("phone", strPhone);
                startActivity(intent);
                showToast(response.msg);
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                // Failure only closes the dialog and then uses the default DefaultObservers
                // handling.
                return super.onFailure(code, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat resumes this screen. The dialog shown in wxLogin is closed here
        // even if no event has arrived.
        if (isWx) {
            hideLoadDialog();
            isWx = false;
        }
    }

    private void wxLogin() {
        // Without the WeChat app installed, the request is never sent, and neither isWx nor the
        // dialog is set.
        if (!api.isWXAppInstalled()) {
            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }
        isWx = true;
        showLoadDialog();
        SendAuth.Req req = new SendAuth.Req();
        // Requests the snsapi_userinfo scope with a fixed state string. The reply is delivered
        // later as a WXLoginEvent.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_xb_live_state";
        api.sendReq(req);
    }

    /**
     * 微信登录
     */
    @Subscribe
    public void onEvent(WXLoginEvent event) {
        // Types 0, 3 and 4 become failure toasts with what 0. Any other type passes event.code
        // with what 1, which starts requestThirdLogin.
        if (event.type == 0) {
            // A default @Subscribe runs on the posting thread, so the work is handed to
            // toastHandler. That handler was built on the activity's thread and runs the toast or
            // request there.
            Message message = new Message();
            message.obj = "登录失败";
            message.what = 0;
            toastHandler.sendMessage(message);
        } else if (event.type == 3) {
            Message message = new Message();
            message.obj = "取消登录";
            message.what = 0;
            toastHandler.sendMessage(message);
        } else if (event.type == 4) {
            Message message = new Message();
            message.obj = "登录被拒绝";
            message.what = 0;
            toastHandler.sendMessage(message);
        } else {
            Message message = new Message();
            message.obj = event.code;
            message.what = 1;
            toastHandler.sendMessage(message);
        }
        hideLoadDialog();
    }

    /**
     * what 0 shows msg.obj as a toast, what 1 treats msg.obj as the openid to log in with, and any
     * other value is ignored.
     */
    private Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showToast((String) msg.obj);
                    break;

                case 1:
                    requestThirdLogin((String) msg.obj);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Posts the WeChat value as openId. On a response it saves token, phone, isAnswer, user id and
     * user type in SharedPrefUtil and the user object in Hawk.
     */
    private void requestThirdLogin(final String openid) {
        showLoadDialog();
        HashMap<String, String> mParams = ParamsManager.getInstance().getParams();
        mParams.put("openId", openid);
        RequestBody requestBody = ParamsManager.getInstance().getRequestBody(mParams);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).reuqestThirdLogin(requestBody)).subscribe(new DefaultObservers<BaseResponse<LoginResultBean>>() {
            @Override
            public void onResponse(BaseResponse<LoginResultBean> response) {
                hideLoadDialog();
                SharedPrefUtil.put("isLogin", true);
                SharedPrefUtil.put("token", response.data.token);
                SharedPrefUtil.put("phone", response.data.userBO.phone);
                SharedPrefUtil.put("isAnswer", response.data.isAnswer);
                SharedPrefUtil.put("user_id", response.data.userBO.id);
                SharedPrefUtil.put("user_type", response.data.userBO.userType);
                Hawk.put("user", response.data.userBO);
                // Users who have already answered go straight to MainActivity. Others start the
                // question flow. Either way this screen finishes.
                if (response.data.isAnswer) {
                    startActivity(MainActivity.class);
                } else {
                    startActivity(LoginQuestionFirstActivity.class);
                }
                finish();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                // Code "01008" opens BindPhoneActivity with the openid under
                // IntentConfig.INTENT_DATA. Every other code just shows the message.
                if ("01008".equals(code)) {
                    showToast(msg);
                    Intent intent = new Intent(LoginOldActivity.this, BindPhoneActivity.class);
                    intent.putExtra(IntentConfig.INTENT_DATA, openid);
                    startActivity(intent);
                } else {
                    showToast(msg);
                }
                // Unlike the other failure callbacks, this one does not call super.onFailure and
                // returns RESULT_SELF after showing its own toast.
                return RESULT_SELF;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Each press schedules its own reset after 2000 ms. For example, presses at 0 ms and 1500
        // ms reach 2 and exit, but a second press at 2500 ms finds the count already back at 0.
        clickedBackCount++;
        if (clickedBackCount >= 2) {
            ActivityManagers.getInstance().logoutActivity();
            System.exit(0);
        } else {
            showToast("再按一次退出程序");
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickedBackCount = 0;
            }
        }, 2000);
    }

}
