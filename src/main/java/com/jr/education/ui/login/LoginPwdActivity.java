/*
 * Runs the login screen, which offers phone login by SMS code or by password, plus WeChat login,
 * and requires the agreement checkbox first. Three text watchers enable the confirm button for
 * whichever mode isVerCode selects. doClick checks the input and calls checkCode, passwordLogin or
 * wxLogin. WeChat results arrive through EventBus in onEvent and pass through toastHandler, which
 * either shows a toast or calls requestThirdLogin; the same handler also runs the 60-second resend
 * countdown. A successful login stores the token and user fields in SharedPrefUtil and Hawk, opens
 * MainActivity or LoginQuestionFirstActivity depending on isAnswer, and finishes this screen.
 */
package com.jr.education.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.event.WXLoginEvent;
import com.jr.education.bean.mine.LoginResultBean;
import com.jr.education.databinding.ActivityLoginPwdBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.ui.mine.BindPhoneActivity;
import com.jr.education.ui.mine.LoginQuestionFirstActivity;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.UpgradeUtils;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginPwdActivity extends BaseActivity {

    private ActivityLoginPwdBinding mBinding;
    /**
     * Filled from the edit texts only when a button is clicked; resData later stores mPhone, the
     * typed phone, as the saved phone.
     */
    private String mCode, mPassWord, mPhone;
    /**
     * Set when a WeChat auth request is sent, so onResume can dismiss the loading dialog once the
     * user comes back from WeChat.
     */
    private boolean isWx = false;
    /**
     * Seconds left in the resend countdown; 60 means no countdown is running, and the send-code
     * click only requests a code in that state.
     */
    private int time = 60;
    /**
     * isAgree mirrors the agreement checkbox and gates every login path; isVerCode is true for
     * SMS-code mode (the default) and false for password mode.
     */
    private boolean isAgree = false, isVerCode = true;
    /**
     * False when the caller marks this as a root screen: the back arrow is hidden, an upgrade
     * check runs, and a back press ends the process.
     */
    private boolean isHaveBackBtn = true;


    @Override
    public View getRootLayoutId() {
        // mBinding is assigned here, and every later method reads views through it.
        mBinding = ActivityLoginPwdBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();

        // Defaults to true when the extra is missing, so a plain launch keeps the back arrow.
        isHaveBackBtn = getIntent().getBooleanExtra("isHaveBackBtn",true);

        if (isHaveBackBtn) {
            mRootView.showBackImg();
        } else {
            // The upgrade check runs only on the no-back-button path.
            UpgradeUtils.getNewEdition(this);
            mRootView.hideBackImg();
        }

        TextView mRightTxt = mRootView.getmRightTxt();
        mRightTxt.setTextColor(getResources().getColor(R.color.color_383C3F));
        mRightTxt.setTextSize(16);
        mRightTxt.getPaint().setFakeBoldText(true);

        // The right-hand text opens MainActivity with nothing stored and without finishing this
        // screen.
        mRootView.showRightTxt("游客模式", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.class);
            }
        });
        // Each view registers the activity itself as listener; their ids are handled in doClick's
        // switch.
        mBinding.textViewLoginPwdSure.setOnClickListener(this);
        mBinding.imageViewLoginPwdSendCode.setOnClickListener(this);
        mBinding.textViewLoginPwdForget.setOnClickListener(this);
        mBinding.textViewLoginPwdLogin.setOnClickListener(this);
        mBinding.textViewLoginPwdVerLogin.setOnClickListener(this);
        // setFlags replaces the paint's whole flag set with the underline flag rather than adding
        // to it.
        mBinding.textViewLoginPwdPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.textViewLoginPwdPrivacy.setOnClickListener(this);
        mBinding.textViewLoginPwdUserProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.textViewLoginPwdUserProtocol.setOnClickListener(this);

        mBinding.textViewLoginWei.setOnClickListener(this);
        mBinding.imageViewLoginPwdDelete.setOnClickListener(this);
        mBinding.textViewLoginPwdCheck.setOnClickListener(this);
        mBinding.editTextLoginPwdPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Delete-icon visibility follows whether the trimmed phone text is non-empty; the
                // other two watchers read that visibility as their "phone present" test.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.imageViewLoginPwdDelete.setVisibility(View.GONE);
                } else {
                    mBinding.imageViewLoginPwdDelete.setVisibility(View.VISIBLE);
                }

                // Here the button state depends only on the active mode's second field, not on the
                // phone text itself; for example, in code mode with a code typed, the button stays
                // enabled while the phone is edited.
                if (isVerCode) {
                    if (!TextUtils.isEmpty(mBinding.editTextLoginPwdVercode.getText().toString())) {

                        mBinding.textViewLoginPwdSure.setEnabled(true);
                    } else {
                        mBinding.textViewLoginPwdSure.setEnabled(false);
                    }
                } else {
                    if (!TextUtils.isEmpty(mBinding.editTextLoginPwd.getText().toString())) {

                        mBinding.textViewLoginPwdSure.setEnabled(true);
                    } else {
                        mBinding.textViewLoginPwdSure.setEnabled(false);
                    }

                }
            }
        });

        mBinding.editTextLoginPwdVercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only in code mode and only when the raw phone text is non-empty; the button
                // is then enabled when the phone also has non-blank text (the delete icon is
                // visible) and the trimmed code is non-empty, and left unchanged when the phone is
                // empty.
                if (isVerCode) {
                    if (!TextUtils.isEmpty(mBinding.editTextLoginPwdPhone.getText().toString())) {
                        if (mBinding.imageViewLoginPwdDelete.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(s.toString().trim())) {
                            mBinding.textViewLoginPwdSure.setEnabled(true);
                        } else {
                            mBinding.textViewLoginPwdSure.setEnabled(false);
                        }
                    }
                }
            }
        });

        mBinding.editTextLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Mirror of the code watcher for password mode, with the same phone and
                // delete-icon conditions applied to the trimmed password.
                if (!isVerCode) {
                    if (!TextUtils.isEmpty(mBinding.editTextLoginPwdPhone.getText().toString())) {
                        if (mBinding.imageViewLoginPwdDelete.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(s.toString().trim())) {
                            mBinding.textViewLoginPwdSure.setEnabled(true);
                        } else {
                            mBinding.textViewLoginPwdSure.setEnabled(false);
                        }
                    }
                }
            }
        });


    }

    @Override
    public void initData() {
        super.initData();

        // The WeChat API object lives in the static LoginActivity.api field, shared with
        // LoginActivity; wxLogin needs it created here before use.
        LoginActivity.api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        // 将该app注册到微信
        LoginActivity.api.registerApp("YOUR_WECHAT_APP_ID");
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void doClick(View view) {
        super.doClick(view);

        switch (view.getId()) {
            case R.id.imageView_login_pwd_delete:
                // Clearing the text fires the phone watcher, which hides this delete icon again.
                mBinding.editTextLoginPwdPhone.setText("");
                break;
            case R.id.textView_login_pwd_privacy:
                Intent webIntent = new Intent(this, WebViewActivity.class);
                webIntent.putExtra("title", "隐私政策");
                webIntent.putExtra("skip", "http://app.example/h5/privacyXin");
                startActivity(webIntent);
                break;
            case R.id.textView_login_pwd_user_protocol:
                Intent h5Intent = new Intent(this, WebViewActivity.class);
                h5Intent.putExtra("title", "使用协议");
                h5Intent.putExtra("skip", "http://app.example/protocolUsage");
                startActivity(h5Intent);
                break;
            case R.id.textView_login_pwd_forget:
                // The phone is passed on even when empty, so the next screen receives whatever was
                // typed.
                mPhone = mBinding.editTextLoginPwdPhone.getText().toString().trim();
                Intent intent = new Intent(this, SetPwdVerCodeActivity.class);
                intent.putExtra("phone", mPhone);
                intent.putExtra("source", "forget");
                startActivity(intent);
                break;
            case R.id.textView_login_pwd_login:
                // Switches to password mode by swapping which input row and links are visible; the
                // confirm button's enabled state is not recomputed until a field changes.
                isVerCode = false;
                mBinding.layoutLoginPwd.setVisibility(View.VISIBLE);
                mBinding.textViewLoginPwdForget.setVisibility(View.VISIBLE);
                mBinding.textViewLoginPwdVerLogin.setVisibility(View.VISIBLE);
                mBinding.textViewLoginPwdLogin.setVisibility(View.GONE);
                mBinding.layoutLoginPwdVercode.setVisibility(View.GONE);
                break;
            case R.id.textView_login_pwd_ver_login:
                isVerCode = true;
                mBinding.layoutLoginPwd.setVisibility(View.GONE);
                mBinding.textViewLoginPwdForget.setVisibility(View.GONE);
                mBinding.textViewLoginPwdVerLogin.setVisibility(View.GONE);
                mBinding.textViewLoginPwdLogin.setVisibility(View.VISIBLE);
                mBinding.layoutLoginPwdVercode.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_login_pwd_check:
                // Each tap flips the flag and swaps the left drawable between the selected and
                // unselected icons.
                isAgree = !isAgree;

                Drawable drawable;
                if (isAgree) {
                    drawable = getResources().getDrawable(R.drawable.ic_cb_select);
                } else {
                    drawable = getResources().getDrawable(R.drawable.icon_coupon_unselect);
                }
                mBinding.textViewLoginPwdCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                break;
            case R.id.textView_login_pwd_sure:
                // The phone is trimmed but the code and password are taken as typed, so spaces
                // count toward the password length below.
                mPhone = mBinding.editTextLoginPwdPhone.getText().toString().trim();
                mCode = mBinding.editTextLoginPwdVercode.getText().toString();
                mPassWord = mBinding.editTextLoginPwd.getText().toString();
                if (TextUtils.isEmpty(mPhone)) {

                    showToast("请输入手机号");
                    return;
                }
                // Only a minimum length is checked: a 10-character entry is rejected, while 11 or
                // more characters pass.
                if (mPhone.length() < 11) {

                    showToast("请输入正确手机号");
                    return;
                }

                if (isVerCode) {
                    if (TextUtils.isEmpty(mCode)) {
                        showToast("请输入验证码");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mPassWord)) {
                        showToast("请输入登录密码");
                        return;
                    }
                    // Accepts 6 to 16 characters inclusive; for example, 5 is rejected and 16 is
                    // accepted.
                    if (mPassWord.length() < 6 || mPassWord.length() > 16) {
                        showToast("请输入6-16位密码");
                        return;
                    }

                    if (!StringUtils.stringFilter(mPassWord)) {
                        showToast("只能输入中文、数字、字母、字符");
                        return;
                    }
                }
                // The agreement is checked after the field checks, so input errors are reported
                // first and the login request is sent only when the box is ticked.
                if (isAgree) {
                    if (isVerCode) {
                        checkCode();
                    } else {
                        passwordLogin();
                    }
                } else {
                    showToast("请同意服务条款");
                }

                break;
            case R.id.textView_login_wei:

                if (isAgree) {
                    wxLogin();
                } else {
                    showToast("请同意服务条款");
                }
                break;
            case R.id.imageView_login_pwd_send_code:
                mPhone = mBinding.editTextLoginPwdPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {

                    showToast("请输入手机号");
                    return;
                }
                if (mPhone.length() < 11) {

                    showToast("请输入正确手机号");
                    return;
                }
                // During a running countdown time is below 60, so extra taps do nothing and show
                // no message.
                if (!TextUtils.isEmpty(mPhone) && time == 60) {
                    requestCode();
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WeChat auth leaves the app, and resuming is the signal to drop the dialog shown in
        // wxLogin.
        if (isWx) {
            hideLoadDialog();
            isWx = false;
        }
    }


    /**
     * 微信登录
     */
    private void wxLogin() {
        // Stops with a toast when the WeChat app is not installed, before isWx is set or any
        // dialog appears.
        if (!LoginActivity.api.isWXAppInstalled()) {

            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }
        // isWx and the loading dialog are set before sendReq, so onResume can clear the dialog
        // when WeChat returns control.
        isWx = true;
        showLoadDialog();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_xb_live_state";
        LoginActivity.api.sendReq(req);

    }

    /**
     * Event types 0, 3 and 4 each become a what-0 toast message; every other type sends event.code
     * as a what-1 message, which the handler passes to requestThirdLogin. The work goes through
     * toastHandler so the toast and the request run on that handler's thread.
     */
    @Subscribe
    public void onEvent(WXLoginEvent event) {
        if (event.type == 0) { // 失败
            Message msg = new Message();
            msg.obj = "登录失败";
            msg.what = 0;
            toastHandler.sendMessage(msg);
        } else if (event.type == 3) {
            Message msg = new Message();
            msg.obj = "取消登录";
            msg.what = 0;
            toastHandler.sendMessage(msg);
        } else if (event.type == 4) {
            Message msg = new Message();
            msg.obj = "登录被拒绝";
            msg.what = 0;
            toastHandler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.obj = event.code;
            msg.what = 1;
            toastHandler.sendMessage(msg);
        }
        // Runs for every event type, so the dialog from wxLogin is dismissed on both failure and
        // success.
        hideLoadDialog();
    }

    /**
     * Dispatches on msg.what: 0 shows msg.obj as a toast, 1 starts the third-party login with
     * msg.obj, and 2 is one tick of the resend countdown.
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
                    String str = (String) msg.obj;
                    requestThirdLogin(str);
                    break;
                case 2:
                    // Each tick reschedules itself one second later until time reaches 0. Trace:
                    // the first message turns 60 into 59 and shows 59s; the tick that turns 1 into
                    // 0 resets time to 60, sends no new message and restores the label and colors.
                    time -= 1;
                    if (time == 0) {
                        time = 60;
                        mBinding.imageViewLoginPwdSendCode.setText("重新获取");
                        mBinding.imageViewLoginPwdSendCode.setTextColor(Color.parseColor("#2ABD9C"));
                        mBinding.imageViewLoginPwdSendCode.setBackground(getResources().getDrawable(R.drawable.shape_r16_e9f8f5));
                    } else {
                        toastHandler.sendEmptyMessageDelayed(2, 1000);
                        mBinding.imageViewLoginPwdSendCode.setText("重新获取" + time + "s");
                        mBinding.imageViewLoginPwdSendCode.setTextColor(Color.parseColor("#C4C6CD"));
                        mBinding.imageViewLoginPwdSendCode.setBackground(getResources().getDrawable(R.drawable.shape_r16_f7f7f7));
                    }
                    break;
            }
        }
    };

    /**
     * openid is the value taken from the WeChat event; the server's own token and user data come
     * back in the response.
     */
    private void requestThirdLogin(final String openid) {
        showLoadDialog();

        HashMap map = ParamsManager.getInstance().getParams();
        map.put("openId", openid);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).reuqestThirdLogin(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<LoginResultBean>>() {
                    @Override
                    public void onResponse(BaseResponse<LoginResultBean> response) {
                        hideLoadDialog();
                        if (response.isSuccess()) {
                            // Unlike resData, this path stores the phone from the response instead
                            // of mPhone and sets no JPush alias or tags.
                            SharedPrefUtil.put("isLogin", true);
                            SharedPrefUtil.put("token", response.data.token);
                            SharedPrefUtil.put("phone", response.data.userBO.phone);
                            SharedPrefUtil.put("isAnswer", response.data.isAnswer);
                            SharedPrefUtil.put("user_id", response.data.userBO.id);
                            SharedPrefUtil.put("user_type", response.data.userBO.userType);
                            Hawk.put("user", response.data.userBO);

                            if(response.data.isAnswer){
                                startActivity(MainActivity.class);
                            }else{
                                startActivity(LoginQuestionFirstActivity.class);
                            }
                            finish();

                        } else {
                            showToast(response.msg);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // For server code "01008", the message is shown and the openid is handed
                        // to BindPhoneActivity; this screen stays open.
                        if ("01008".equals(code)) {
                            showToast(msg);
                            Intent intent = new Intent(LoginPwdActivity.this, BindPhoneActivity.class);
                            intent.putExtra(IntentConfig.INTENT_DATA, openid);
                            startActivity(intent);
                        } else {
                            showToast(msg);
                        }
                        // Returns RESULT_SELF after showing its own toast for every failure code.
                        return RESULT_SELF;
                    }

                });

    }

    /**
     * 获取验证码
     */
    private void requestCode() {
        showLoadDialog();

        HashMap map = ParamsManager.getInstance().getParams();
        map.put("phone", mPhone);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestCode(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);
                        // The countdown starts for any response that reaches onResponse, without
                        // checking isSuccess.
                        toastHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // The default failure handling from DefaultObservers runs once the dialog
                        // is hidden.
                        return super.onFailure(code, msg);
                    }

                });
    }

    /**
     * 验证码检验
     */
    private void checkCode() {
        showLoadDialog();

        HashMap map = ParamsManager.getInstance().getParams();
        map.put("phone", mPhone);
        map.put("code", mCode);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestChackCode(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<LoginResultBean>>() {
                    @Override
                    public void onResponse(BaseResponse<LoginResultBean> response) {
                        hideLoadDialog();
                        // Every response reaching onResponse goes straight to resData, which reads
                        // response.data; passwordLogin checks isSuccess first instead.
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
     * 密码登录
     */
    private void passwordLogin() {
        showLoadDialog();

        HashMap map = ParamsManager.getInstance().getParams();
        map.put("phone", mPhone);
        // The password is sent Base64-encoded using the platform default charset, and NO_WRAP
        // keeps it on one line; for example, "abc123" becomes "YWJjMTIz".
        map.put("password", Base64.encodeToString(mPassWord.getBytes(), Base64.NO_WRAP));
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestPasswordLogin(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<LoginResultBean>>() {
                    @Override
                    public void onResponse(BaseResponse<LoginResultBean> response) {
                        hideLoadDialog();
                        if (response.isSuccess()) {
                            resData(response);
                        } else {
                            showToast(response.msg);
                        }

                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }

                });
    }

    /**
     * Shared by the code and password logins: it stores the session, tags the device for JPush,
     * then moves on and finishes this screen.
     */
    private void resData(BaseResponse<LoginResultBean> response) {
        SharedPrefUtil.put("isLogin", true);
        SharedPrefUtil.put("token", response.data.token);
        SharedPrefUtil.put("phone", mPhone);
        SharedPrefUtil.put("isAnswer", response.data.isAnswer);
        SharedPrefUtil.put("user_id", response.data.userBO.id);
        SharedPrefUtil.put("user_type", response.data.userBO.userType);
        Hawk.put("user", response.data.userBO);

        // JPush 设置别名 与 标签
        JPushInterface.setAlias(this, (int) System.currentTimeMillis(), response.data.userBO.phone);
        Set<String> set = new HashSet<>();
        set.add(response.data.userBO.userType);
        JPushInterface.setTags(this, (int) System.currentTimeMillis(), set);

        // isAnswer decides the next screen: MainActivity when true, otherwise the
        // LoginQuestionFirstActivity flow.
        if(response.data.isAnswer){
            startActivity(MainActivity.class);
        }else{
            startActivity(LoginQuestionFirstActivity.class);
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending countdown ticks are dropped so handleMessage never touches the views after the
        // activity is gone.
        toastHandler.removeCallbacksAndMessages(null);
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // On a root screen, the back press is followed by closing all tracked activities and then
        // System.exit, which ends the whole process rather than just leaving this screen.
        if (!isHaveBackBtn) {
            ActivityManagers.getInstance().logoutActivity();
            System.exit(0);
        }
    }
}
