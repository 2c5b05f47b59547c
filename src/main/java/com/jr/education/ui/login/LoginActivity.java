/*
 * Drives the login screen through two routes: a phone number is sent to request a verification
 * code and then handed to CheckCodeActivity, or a WeChat authorization request is sent through the
 * shared api object. The WeChat result comes back as a WXLoginEvent through EventBus, registered
 * in onCreate and unregistered in onDestroy; onEvent turns it into a message for toastHandler,
 * which shows a toast or calls requestThirdLogin. Both routes require isAgree, which is toggled by
 * tapping the policy text. A successful third-party login stores the token and user details, then
 * opens the main or question screen.
 */
package com.jr.education.ui.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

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
import com.jr.education.ui.mine.BindPhoneActivity;
import com.jr.education.ui.mine.CheckCodeActivity;
import com.jr.education.ui.mine.LoginQuestionFirstActivity;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {

    ActLoginBinding mBinding;
    /**
     * Starts false for each new activity, so the terms must be accepted again every time this
     * screen is created; the code-login and WeChat clicks both read it.
     */
    private boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        ActivityManagers.getInstance().removeElseSelf(this);
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActLoginBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Static and created in initData; wxLogin reads it, so initData must have run before the
     * WeChat button works.
     */
    public static IWXAPI api;

    @Override
    public void initData() {
        super.initData();
        api= WXAPIFactory.createWXAPI(getApplicationContext(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void setListener() {
        // The tourist button skips the agreement check and stores nothing, while the code-login
        // and WeChat buttons both stop with a toast until isAgree is true.
        super.setListener();
        // 游客登录
        mBinding.tvTourist.setOnClickListener(view -> startActivity(MainActivity.class));

        //验证码登录
        mBinding.tvCode.setOnClickListener(view -> {
            //判断-->是否同意用户协议和隐私协议
            if (!isAgree) {
                showToast("请先勾选使用条款和隐私政策");
                return;
            }
            //判断-->是否输入手机号
            String strPhone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(strPhone)) {
                showToast("请输入手机号");
                return;
            }
            // Only short entries are rejected: 10 digits shows this toast, while 11 or more
            // characters pass and are sent as typed.
            if (strPhone.length() < 11) {
                showToast("请输入正确手机号");
                return;
            }
            requestCode(strPhone);
        });

        /**
         * 微信登录
         */
        mBinding.imgWx.setOnClickListener(this::doClick);


        /**
         * 同意隐私协议
         */
        mBinding.tvPolicy.setOnClickListener(view -> {
            // 取反
            isAgree = !isAgree;
            // isAgree has already been flipped, so the icon chosen shows the new state: a tap from
            // unchecked makes isAgree true and shows ic_cb_select.
            Drawable drawable;
            //图片显示
            if (isAgree) {
                drawable = getResources().getDrawable(R.drawable.ic_cb_select);
            } else {
                drawable =  getResources().getDrawable(R.drawable.ic_cb_normal);
            }
            //4个参数按顺序分别是左上右下.
            mBinding.tvPolicy.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        });
    }

    @Override
    public void setView() {
        super.setView();

        //隐私协议设置
        String strPolicy = getString(R.string.login_agree);
        SpannableString sp = new SpannableString(strPolicy);
        // Only the text covered by this span is drawn white and underlined and opens the privacy
        // page in WebViewActivity, with the title under "title" and the address under "skip".
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this,R.color.white));
                ds.setUnderlineText(true);
            }
            @Override
            public void onClick(View view) {
                //点击事件
                Intent in=new Intent(LoginActivity.this,WebViewActivity.class);
                in.putExtra("title","隐私条款");
                in.putExtra("skip","http://learning-app.example/privacyPolicy");
                startActivity(in);
            }
        };
        // The span runs from index 7 to the end, so the first seven characters of
        // R.string.login_agree stay plain; a string shorter than seven characters would make
        // setSpan throw.
        sp.setSpan(clickableSpan, 7, strPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvPolicy.setText(sp);
        //要让点击事件生效，必须要设置MovementMethod对象
        mBinding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 判断是哪个View点击事件
    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Only img_wx is handled here, and it repeats the agreement check because this click path
        // is separate from the code-login button.
        switch (view.getId()) {
            case R.id.img_wx:
                if (!isAgree) {
                    showToast("请先勾选使用条款和隐私政策");
                    return;
                }
                //请求微信登录接口
                wxLogin();
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void requestCode(String strPhone) {
        // Shows the loading dialog that both callbacks hide. On success the phone number goes to
        // CheckCodeActivity and the server message is shown as a toast, while this activity stays
        // open.
        showLoadDialog();
        SharedPrefUtil.put("token", "");
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("phone", strPhone);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class)
                .requestCode(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        hideLoadDialog();
                        Intent in=new Intent(LoginActivity.this,CheckCodeActivity.class);
                        in.putExtra("phone",strPhone);
                        startActivity(in);
                        showToast(baseResponse.msg);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Hides the dialog, then leaves error display to the default handling in
                        // DefaultObservers.
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Set by wxLogin when the request leaves for WeChat; onResume uses it to close the loading
     * dialog once the user returns, even if no event has arrived.
     */
    private boolean isWx = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isWx) {
            hideLoadDialog();
            isWx = false;
        }
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        // Returns before isWx is set or the dialog is shown, so nothing needs undoing when the app
        // is missing.
        if(!api.isWXAppInstalled()){
            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }
        isWx = true;
        showLoadDialog();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_xb_live_state";
        api.sendReq(req);
    }

    /**
     * Created without a Looper argument, so it is tied to the thread that constructs the activity;
     * onEvent posts here so the toast and the follow-up request run on that thread. what 0 carries
     * toast text, and what 1 carries the authorization code.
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
                    String code = (String) msg.obj;
                    requestThirdLogin(code);
                    break;
            }
        }
    };

    /**
     * The value received is the code from WXLoginEvent; it is sent under the key "openId" and is
     * also passed on to BindPhoneActivity when binding is needed.
     */
    private void requestThirdLogin(String openid) {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("openId", openid);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class)
                .reuqestThirdLogin(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<LoginResultBean>>() {
                    @Override
                    public void onResponse(BaseResponse<LoginResultBean> baseResponse) {
                        hideLoadDialog();
                        // Session values are saved before navigating, so the next screen can read
                        // them; finish then closes this login screen.
                        SharedPrefUtil.put("isLogin", true);
                        SharedPrefUtil.put("token", baseResponse.data.token);
                        SharedPrefUtil.put("phone", baseResponse.data.userBO.phone);
                        SharedPrefUtil.put("user_id", baseResponse.data.userBO.id);
                        SharedPrefUtil.put("user_type",baseResponse.data.userBO.userType);
                        Hawk.put("user",baseResponse.data.userBO);
                        // isAnswer picks the destination: true opens MainActivity, false opens
                        // LoginQuestionFirstActivity.
                        if (baseResponse.data.isAnswer) {
                            startActivity(MainActivity.class);
                        } else {
                            startActivity(LoginQuestionFirstActivity.class);
                        }
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Failure code "01008" shows the message and opens BindPhoneActivity with
                        // the sent value; every other code only shows the message. Returning
                        // RESULT_SELF instead of calling super.onFailure skips the default failure
                        // handling.
                        if ("01008".equals(code)) {
                            showToast(msg);
                            Intent bindIntent = new Intent(LoginActivity.this,BindPhoneActivity.class);
                            bindIntent.putExtra(IntentConfig.INTENT_DATA,openid);
                            startActivity(bindIntent);
                        } else {
                            showToast(msg);
                        }
                        return RESULT_SELF;
                    }
                });
    }

    /**
     * 接收微信登录回调
     */
    @Subscribe
    public void onEvent(WXLoginEvent wxLoginEvent) {
        // Types 0, 3 and 4 each become a toast text; any other type is treated as success, and its
        // code goes to requestThirdLogin. The loading dialog is hidden in every case.
        if (wxLoginEvent.type == 0) {
            Message msg = new Message();
            msg.obj = "登录失败";
            msg.what = 0;
            toastHandler.sendMessage(msg);
        } else if (wxLoginEvent.type == 3) {
            Message msg = new Message();
            msg.obj = "取消登录";
            msg.what = 0;
            toastHandler.sendMessage(msg);
        } else if (wxLoginEvent.type == 4) {
            Message msg = new Message();
            msg.obj = "登录被拒绝";
            msg.what = 0;
            toastHandler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.obj = wxLoginEvent.code;
            msg.what = 1;
            toastHandler.sendMessage(msg);
        }
        hideLoadDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed activity no longer receives
        // WXLoginEvent.
        EventBus.getDefault().unregister(this);
    }

}
