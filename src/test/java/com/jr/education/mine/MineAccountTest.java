/*
 * Exercises the account-safety screens against the backend store: changing the bound phone by SMS
 * code, reaching the password change, unbinding and rebinding WeChat, and closing the account
 * across several screens. Screens are chained through follow and started. A result from a screen
 * started for a result is fed back to its caller by hand. Assertions read the store's user record,
 * the saved token, the Hawk-cached UserInfoBean and shared preferences, so each change is checked
 * where it is kept. Two tests pin the rules that a wrong code leaves the phone alone and that
 * closing needs the notice ticked.
 */
package com.jr.education.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.event.WXLoginEvent;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.ui.StartActivity;
import com.jr.education.ui.login.SetPwdVerCodeActivity;
import com.jr.education.ui.mine.set.AccountCloseDetailsActivity;
import com.jr.education.ui.mine.set.AccountCloseInfoActivity;
import com.jr.education.ui.mine.set.AccountCloseUrgentActivity;
import com.jr.education.ui.mine.set.AccountCloseWarnActivity;
import com.jr.education.ui.mine.set.AccountSafeActivity;
import com.jr.education.ui.mine.set.BindedPhoneActivity;
import com.jr.education.ui.mine.set.CheckUpdataCodeActivity;
import com.jr.education.ui.mine.set.UpdatePhoneActivity;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J57 change the phone, J58 the password entry, J59 WeChat bind, J60 closing the account, and their rules. */
public class MineAccountTest extends MineTestBase {

    @Test
    public void changeBoundPhoneWithSmsCode() {
        signInCached(1);
        // This is the store's live record, so reading it after the flow shows the backend's
        // update.
        JsonObject user = backend.store.user(1);
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        // The bound number is shown masked.
        assertEquals("138****0001", text(safe, R.id.textView_account_safe_phone));
        safe.findViewById(R.id.textView_account_safe_phone).performClick();
        BindedPhoneActivity bound = follow(safe, BindedPhoneActivity.class);
        bound.findViewById(R.id.textView_binded_phone_change).performClick();
        UpdatePhoneActivity update = follow(bound, UpdatePhoneActivity.class);
        ((EditText) update.findViewById(R.id.et_phone)).setText("13900000009");
        update.findViewById(R.id.tv_code).performClick();

        CheckUpdataCodeActivity check = follow(update, CheckUpdataCodeActivity.class);
        // The new number's code comes from the backend, and typeCode writes it into the group's
        // second child.
        typeCode(check, backend.lastCode("13900000009"));
        check.findViewById(R.id.tv_sure).performClick();
        waitForStarted(check, AccountSafeActivity.class);
        assertEquals("13900000009", Store.s(user, "phone"));
        // The saved token still resolves to the same record after the phone changes, so the
        // session carries on.
        assertEquals(user, backend.store.userByToken(SharedPrefUtil.get("token", "")));
        assertEquals("13900000009", ((UserInfoBean) Hawk.get("user")).phone);
    }

    @Test
    public void wrongCodeRefusesPhoneChange() {
        signInCached(1);
        // newCode issues a code for the number directly, without the phone screen.
        String code = backend.store.newCode("13900000009");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckUpdataCodeActivity.class).putExtra("phone", "13900000009");
        CheckUpdataCodeActivity check = open(CheckUpdataCodeActivity.class, intent);
        typeCode(check, "123");
        // Three digits leave the sure button disabled.
        assertFalse(check.findViewById(R.id.tv_sure).isEnabled());
        // Picks a four-digit code that must differ from the real one: 1111 if the real code is
        // 0000, otherwise 0000.
        typeCode(check, code.equals("0000") ? "1111" : "0000");
        check.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "验证码错误".equals(lastToast()));
        // After the rejection the stored phone is still 13800000001.
        assertEquals("13800000001", Store.s(backend.store.user(1), "phone"));
    }

    @Test
    public void passwordRowOpensCodeScreenToChangeIt() {
        signInCached(1);
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        assertEquals("修改密码", text(safe, R.id.textView_account_safe_password_text));
        safe.findViewById(R.id.layout_account_safe_password).performClick();
        Intent intent = started(safe, SetPwdVerCodeActivity.class);
        // Mode value 1 goes with the phone for the password change, and the closure flow passes 3
        // to the same screen.
        assertEquals(1, intent.getIntExtra(IntentConfig.INTENT_DATA, 0));
        assertEquals("13800000001", intent.getStringExtra("phone"));
    }

    @Test
    public void unbindAndBindWeChat() {
        signInCached(1);
        JsonObject user = backend.store.user(1);
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        TextView wei = safe.findViewById(R.id.textView_account_safe_wei);
        // Account 1 starts with WeChat bound, so the row offers 解绑.
        assertEquals("解绑", wei.getText().toString());
        wei.performClick();
        // Unbinding empties openId in the store and in the cached user, and the row switches to
        // 绑定.
        waitFor(() -> Store.s(user, "openId").isEmpty() && "绑定".equals(wei.getText().toString()));
        assertEquals("", ((UserInfoBean) Hawk.get("user")).openId);

        click(wei);
        // With no WeChat installed, the bind attempt only toasts.
        assertEquals("您手机尚未安装微信，请安装后再登录", lastToast());
        // What WXEntryActivity posts when WeChat answers the authorisation with a code.
        EventBus.getDefault().post(new WXLoginEvent(1, "wx-code-9"));
        // The posted code becomes the stored openId, and the row returns to 解绑.
        waitFor(() -> "wx-code-9".equals(Store.s(user, "openId")) && "解绑".equals(wei.getText().toString()));
    }

    @Test
    public void closeAccountThroughNoticesCodeAndAccounts() {
        signInCached(1);
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        safe.findViewById(R.id.layout_account_writeoff).performClick();
        AccountCloseWarnActivity warn = follow(safe, AccountCloseWarnActivity.class);
        warn.findViewById(R.id.btn_next_step).performClick();
        Intent verify = started(warn, SetPwdVerCodeActivity.class);
        assertEquals(3, verify.getIntExtra(IntentConfig.INTENT_DATA, 0));
        // Opening with the started Intent keeps mode 3 and the phone.
        SetPwdVerCodeActivity code = open(SetPwdVerCodeActivity.class, verify);
        code.findViewById(R.id.imageView_setpwd_ver_code_send_code).performClick();
        waitFor(() -> backend.lastCode("13800000001") != null);
        ((EditText) code.findViewById(R.id.editText_setpwd_ver_code_vercode)).setText(backend.lastCode("13800000001"));
        code.findViewById(R.id.textView_setpwd_ver_code_sure).performClick();

        // Coins and a bound WeChat: two accounts to settle, one after the other.
        AccountCloseInfoActivity info = follow(code, AccountCloseInfoActivity.class);
        info.findViewById(R.id.layout_balance_account).performClick();
        // The info screen starts each details screen for a result, and the Intent is captured from
        // its shadow.
        Intent balance = shadowOf(info).getNextStartedActivityForResult().intent;
        AccountCloseDetailsActivity details = open(AccountCloseDetailsActivity.class, balance);
        details.findViewById(R.id.btn_close_account).performClick();
        assertEquals(IntentConfig.INTENT_RESULT, shadowOf(details).getResultCode());
        // The two activities were opened separately, so the INTENT_RESULT is delivered to the info
        // screen by hand, which hides the settled balance row.
        shadowOf(info).receiveResult(balance, IntentConfig.INTENT_RESULT, null);
        assertEquals(View.GONE, info.findViewById(R.id.layout_balance_account).getVisibility());
        info.findViewById(R.id.layout_associated_account).performClick();
        Intent relation = shadowOf(info).getNextStartedActivityForResult().intent;
        details = open(AccountCloseDetailsActivity.class, relation);
        // With the balance settled, closing the associated account moves on to the final
        // confirmation screen.
        details.findViewById(R.id.btn_close_account).performClick();

        AccountCloseUrgentActivity urgent = follow(details, AccountCloseUrgentActivity.class);
        urgent.findViewById(R.id.check_close_account_notice).performClick();
        urgent.findViewById(R.id.btn_close_affirm).performClick();
        // Ticking the notice lets confirmation reveal the final tips.
        assertEquals(View.VISIBLE, urgent.findViewById(R.id.layout_final_tips).getVisibility());
        urgent.findViewById(R.id.btn_close_balance_account).performClick();
        // The last button deletes the account, returns to the start screen and clears isLogin.
        waitForStarted(urgent, StartActivity.class);
        assertEquals("注销成功，手机号、三方授权等信息已解除", lastToast());
        assertNull(backend.store.user(1));
        assertFalse(SharedPrefUtil.get("isLogin", true));
    }

    @Test
    public void closingNeedsTheNoticeTicked() {
        signInCached(1);
        AccountCloseUrgentActivity urgent = open(AccountCloseUrgentActivity.class);
        // With the notice unticked, confirmation only toasts, the final tips stay hidden and
        // account 1 remains.
        urgent.findViewById(R.id.btn_close_affirm).performClick();
        assertEquals("请同意学到注销须知", lastToast());
        assertEquals(View.GONE, urgent.findViewById(R.id.layout_final_tips).getVisibility());
        assertNotNull(backend.store.user(1));
    }

    /**
     * Writes the code into child 1 of the verification_code group only.
     */
    private static void typeCode(Activity check, String code) {
        ((EditText) ((ViewGroup) check.findViewById(R.id.verification_code)).getChildAt(1)).setText(code);
    }
}
