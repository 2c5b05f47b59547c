/*
 * Covers the sign-in and account-recovery screens against the backend store, checking what each
 * screen shows or starts next and what the store and shared preferences hold afterwards. The
 * success paths are SMS code login, password login from the start screen, WeChat authorisation
 * followed by phone binding, password reset and the first-login questionnaire. Other tests pin the
 * order of local validation and what happens when the server drops a session. WeChat is absent
 * under Robolectric, so its reply is built by hand and delivered to the app's WeChat entry
 * activity. Codes are read from the backend's record of the last code sent to a number, so no test
 * depends on a fixed code.
 */
package com.jr.education.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.AppTest;
import com.jr.education.R;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.StartActivity;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.login.LoginPwdActivity;
import com.jr.education.ui.login.SetPwdActivity;
import com.jr.education.ui.login.SetPwdVerCodeActivity;
import com.jr.education.ui.mine.BindPhoneActivity;
import com.jr.education.ui.mine.CheckCodeActivity;
import com.jr.education.ui.mine.LoginQuestionFirstActivity;
import com.jr.education.ui.mine.LoginQuestionFourthActivity;
import com.jr.education.ui.mine.LoginQuestionThirdActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J06–J12: logging in by SMS code, password and WeChat, resetting the password, the questionnaire. */
public class LoginTest extends AppTest {

    /**
     * Number that the SMS and WeChat-binding tests sign up with; afterwards the backend is asked
     * which account holds it.
     */
    private static final String NEW_PHONE = "13900000009";

    @Test
    public void j06_smsCodeLogsInANewUser() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, NEW_PHONE);
        // The agreement must be ticked before a code is requested, as the validation test shows.
        click(login, R.id.tv_policy);
        click(login, R.id.tv_code);
        CheckCodeActivity check = follow(login, CheckCodeActivity.class);
        assertEquals("已发送至 139****0009", text(check, R.id.tv_phone));
        enterCode(check, backend.lastCode(NEW_PHONE));
        click(check, R.id.tv_sure);
        follow(check, LoginQuestionFirstActivity.class);
        // The account found by phone and the account behind the saved token must share an id,
        // which shows the new token belongs to the new user.
        assertEquals(Store.i(backend.store.userByPhone(NEW_PHONE), "id"), Store.i(backend.store.userByToken(SharedPrefUtil.get("token", "")), "id"));
    }

    @Test
    public void j07_passwordLoginFromTheStart() {
        // With "rule" already set, the start screen is expected to lead to password login.
        SharedPrefUtil.put("rule", true);
        LoginPwdActivity pwd = follow(open(StartActivity.class), LoginPwdActivity.class);
        type(pwd, R.id.editText_login_pwd_phone, "13800000001");
        // This toggle switches from code entry to password entry before the password is typed.
        click(pwd, R.id.textView_login_pwd_login);
        type(pwd, R.id.editText_login_pwd, "123456");
        // Ticks the service terms; without them the sure button only toasts.
        click(pwd, R.id.textView_login_pwd_check);
        click(pwd, R.id.textView_login_pwd_sure);
        waitForStarted(pwd, MainActivity.class);
        // Account 1 owns 13800000001 with password 123456, so the saved token must map to id 1 and
        // isLogin must be true.
        assertEquals(1, Store.i(backend.store.userByToken(SharedPrefUtil.get("token", "")), "id"));
        assertTrue(SharedPrefUtil.get("isLogin", false));
    }

    @Test
    public void j08_weChatLoginBindsAPhoneThenLogsIn() {
        LoginPwdActivity login = open(LoginPwdActivity.class);
        click(login, R.id.textView_login_pwd_check);
        click(login, R.id.textView_login_wei);
        assertEquals("您手机尚未安装微信，请安装后再登录", lastToast()); // no WeChat under Robolectric: its answer comes below
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        waitFor(() -> "取消登录".equals(lastToast()));
        // A successful reply carries the code, and an unbound one leads to phone binding with the
        // code passed on as INTENT_DATA.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-new-openid");
        BindPhoneActivity bind = follow(login, BindPhoneActivity.class);
        assertEquals("wx-new-openid", bind.getIntent().getStringExtra(IntentConfig.INTENT_DATA));
        type(bind, R.id.editText_bind_phone_phone, NEW_PHONE);
        click(bind, R.id.imageView_bind_phone_send_code);
        // Sending the code is asynchronous, so the test waits until the backend has recorded one
        // for the number.
        waitFor(() -> backend.lastCode(NEW_PHONE) != null);
        type(bind, R.id.editText_bind_phone_vercode, backend.lastCode(NEW_PHONE));
        click(bind, R.id.textView_bind_phone_sure);
        follow(bind, LoginQuestionFirstActivity.class);
        // Binding writes the WeChat value onto the new phone's account, which is what lets the
        // second reply log in without binding.
        assertEquals("wx-new-openid", Store.s(backend.store.userByPhone(NEW_PHONE), "openId"));
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-new-openid"); // the bound openId now logs in by itself
        follow(login, LoginQuestionFirstActivity.class);
        // After the direct WeChat login the password screen finishes itself.
        assertTrue(login.isFinishing());
    }

    @Test
    public void j10_forgottenPasswordIsReset() {
        LoginPwdActivity pwd = open(LoginPwdActivity.class);
        type(pwd, R.id.editText_login_pwd_phone, "13800000001");
        click(pwd, R.id.textView_login_pwd_forget);
        SetPwdVerCodeActivity ver = follow(pwd, SetPwdVerCodeActivity.class);
        click(ver, R.id.imageView_setpwd_ver_code_send_code);
        // The code screen sends to the phone typed earlier, so the backend records the code under
        // 13800000001.
        waitFor(() -> backend.lastCode("13800000001") != null);
        type(ver, R.id.editText_setpwd_ver_code_vercode, backend.lastCode("13800000001"));
        click(ver, R.id.textView_setpwd_ver_code_sure);
        SetPwdActivity set = follow(ver, SetPwdActivity.class);
        type(set, R.id.editText_set_pwd, "654321");
        type(set, R.id.editText_set_pwd_two, "654321");
        click(set, R.id.textView_set_pwd_sure);
        // A reset lands on the code-login screen with the user logged out and account 1's stored
        // password replaced.
        follow(set, LoginActivity.class);
        assertEquals("654321", Store.s(backend.store.user(1), "password"));
        assertFalse(SharedPrefUtil.get("isLogin", true));
    }

    @Test
    public void j11_questionnaireIsSavedThenMain() {
        signIn(2);
        LoginQuestionFirstActivity first = open(LoginQuestionFirstActivity.class);
        // Rows are picked by position: row 1, then row 2, then row 0, which store 财务会计, 8000元以上
        // and 考取证书.
        pick(first, 1);
        click(first, R.id.ll_next);
        LoginQuestionThirdActivity third = follow(first, LoginQuestionThirdActivity.class);
        pick(third, 2);
        click(third, R.id.ll_next);
        LoginQuestionFourthActivity fourth = follow(third, LoginQuestionFourthActivity.class);
        pick(fourth, 0);
        click(fourth, R.id.ll_next);
        waitForStarted(fourth, MainActivity.class);
        JsonObject user = backend.store.user(2);
        assertEquals("财务会计", Store.s(user, "employmentDirection"));
        assertEquals("8000元以上", Store.s(user, "incomeAmount"));
        assertEquals("考取证书", Store.s(user, "learnPurpose"));
        // isAnswer is set both on the server record and in local preferences.
        assertTrue(user.get("isAnswer").getAsBoolean());
        assertTrue(SharedPrefUtil.get("isAnswer", false));
    }

    @Test
    public void j12_aLostSessionLeadsToTheLoginScreen() {
        signIn(2);
        // Dropping account 2's sessions leaves the saved token pointing at nothing, so the
        // questionnaire's first request is rejected.
        backend.store.dropSessions(2);
        LoginQuestionFirstActivity first = open(LoginQuestionFirstActivity.class);
        // The rejection opens the login screen and clears isLogin.
        started(first, LoginActivity.class);
        assertFalse(SharedPrefUtil.get("isLogin", true));
        click(first, R.id.ll_next);                                    // no answers loaded: Next stays on the question
        assertNull(Shadows.shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void loginChecksPhoneAgreementAndCode() {
        LoginActivity login = open(LoginActivity.class);
        // On the code screen the agreement is checked first, then an empty phone, then the format;
        // "1380000" has seven digits and is refused.
        click(login, R.id.tv_code);
        assertEquals("请先勾选使用条款和隐私政策", lastToast());
        click(login, R.id.tv_policy);
        click(login, R.id.tv_code);
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_code);
        assertEquals("请输入正确手机号", lastToast());

        LoginPwdActivity pwd = open(LoginPwdActivity.class);
        type(pwd, R.id.editText_login_pwd_phone, "13800000001");
        type(pwd, R.id.editText_login_pwd_vercode, "0000");
        // On the password screen the terms check also comes first.
        click(pwd, R.id.textView_login_pwd_sure);
        assertEquals("请同意服务条款", lastToast());
        click(pwd, R.id.textView_login_pwd_check);
        click(pwd, R.id.textView_login_pwd_sure);
        // The backend rejects a wrong code, hence the wait; the length rule below is checked
        // locally and asserted at once.
        waitFor(() -> "验证码错误".equals(lastToast()));
        click(pwd, R.id.textView_login_pwd_login);
        // Five characters fall below the 6-16 range.
        type(pwd, R.id.editText_login_pwd, "12345");
        click(pwd, R.id.textView_login_pwd_sure);
        assertEquals("请输入6-16位密码", lastToast());
        // None of these failed attempts may mark the user as logged in.
        assertFalse(SharedPrefUtil.get("isLogin", false));
    }

    @Test
    public void newPasswordMustMatchAndBeLongEnough() {
        SetPwdActivity set = open(SetPwdActivity.class, new Intent().putExtra("phone", "13800000001"));
        type(set, R.id.editText_set_pwd, "12345");
        type(set, R.id.editText_set_pwd_two, "12345");
        // Length is checked before the two entries are compared, so a matching five-character pair
        // still fails on length.
        click(set, R.id.textView_set_pwd_sure);
        assertEquals("请设置6-16位新密码", lastToast());
        type(set, R.id.editText_set_pwd, "654321");
        type(set, R.id.editText_set_pwd_two, "654320");
        click(set, R.id.textView_set_pwd_sure);
        assertEquals("两次输入的密码不一致，请重新输入", lastToast());
        // Neither rejected attempt changes account 1's stored password.
        assertEquals("123456", Store.s(backend.store.user(1), "password"));
    }

    /** WeChat's answer to the app's SendAuth request, handed to the app's entry activity as WeChat hands it. */
    private void weChatAnswers(int errCode, String code) {
        // Fills a SendAuth.Resp as the WeChat app would; the cancel case passes a null code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        // toBundle writes the response fields into extras that travel with the Intent.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID", pkg = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        // Each extra uses a ConstantsAPI key for an incoming WeChat message, and the content, SDK
        // version and package passed to the CHECK_SUM value are the same ones put in their own
        // extras.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content).putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, pkg)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, pkg));
        // Opening the entry activity with this Intent delivers the reply the way an external
        // launch would.
        open(WXEntryActivity.class, answer);
    }

    private static void enterCode(Activity a, String code) {
        ViewGroup box = a.findViewById(R.id.verification_code);
        // Writes the full code into every EditText child of the verification_code group and skips
        // any other child view.
        for (int i = 0; i < box.getChildCount(); i++)
            if (box.getChildAt(i) instanceof EditText) ((EditText) box.getChildAt(i)).setText(code);
    }

    /** Waits for the list to load, then taps its row. */
    private static void pick(Activity a, int row) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Rows arrive after an asynchronous load. getChildCount counts laid-out rows, so index row
        // equals the adapter position only while the list is unscrolled.
        waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
    }
}
