/*
 * Robolectric tests of the app's start paths, each one driven the way a user would drive it.
 * launch() starts StartActivity with the package's launch intent. Preference flags ("rule",
 * "agreement_version", "token") and the backend store's settings and edition are set before
 * launch, and they decide whether the consent panel, the login screen, the main screen or the
 * upgrade dialog comes up. The tests then follow the started activities, click views and wait on
 * the backend's replies through the AppTest helpers. The last test drives DefaultObservers
 * directly, with one hand-built reply for each result code.
 */
package com.jr.education.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.network.BaseResponse;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.App;
import com.jr.education.AppTest;
import com.jr.education.R;
import com.jr.education.http.DefaultObservers;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.StartActivity;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.login.LoginPwdActivity;
import com.jr.education.utils.config.IntentConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    /**
     * Asks the package manager for the launcher's intent, so StartActivity starts with the same
     * action and category as a real launch.
     */
    private Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.jr.education");
        return open(StartActivity.class, intent);
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The "rule" consent flag is set before launch(), so the start screen does not stop on the
     * consent panel and goes on to MainActivity as the signed-in user 1.
     */
    private MainActivity signedInMain() {
        signIn(1);
        SharedPrefUtil.put("rule", true);
        return follow(launch(), MainActivity.class);
    }

    // J01: the first start asks for consent; 同意 remembers it and, with nobody logged in, opens the first-screen login.
    @Test
    public void firstStartAsksConsentThenOpensLogin() {
        // No "rule" flag has been stored yet, so this start shows the consent panel.
        Activity start = launch();
        assertTrue(shown(start, R.id.ll_rule));
        assertEquals("V1.0.8", ((TextView) start.findViewById(R.id.textView_start_version)).getText().toString());
        start.findViewById(R.id.tv_agree).performClick();
        assertTrue(SharedPrefUtil.get("rule", false));
        LoginPwdActivity login = follow(start, LoginPwdActivity.class);
        // The default here is true, so the assertion passes only if the extra is present and
        // false.
        assertFalse(login.getIntent().getBooleanExtra("isHaveBackBtn", true));
    }

    // J02: a logged-in start goes to the main screen, which loads the settings and each tab shows when tapped,
    // again when it is returned to.
    @Test
    public void mainShellShowsEachTab() {
        MainActivity main = signedInMain();
        waitFor(() -> App.getInstance().getSettingBean() != null);
        // Visits every tab and returns to tabs already shown, which checks that a revisited
        // fragment is visible again; the sequence ends on tab 3.
        for (int i : new int[]{0, 1, 2, 3, 0, 2, 1, 0, 3}) {
            main.tabHost.setCurrentTab(i);
            // Idling the main looper lets the tab's fragment transaction run before the fragment
            // is looked up by tag.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(main.mainTabs[i].tag);
            // The tab's name is the assertion message, so a failure names the tab that did not
            // show.
            assertTrue(main.mainTabs[i].name, tab != null && tab.isVisible() && tab.getView().isShown());
        }
        assertEquals(3, main.tabHost.getCurrentTab());
        main.tabHost.setCurrentTab(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount() > 0);
        // showedToast checks every toast since the test began, not only the latest one.
        assertTrue(ShadowToast.showedToast("encrypt copy error : assets/encrypt not found"));
    }

    // J03: a newer agreement version from the home page shows the panel again; 同意 keeps the new version.
    @Test
    public void updatedAgreementIsAccepted() {
        // The stored version 1.0 is below the 2.0 that the settings reply carries, so the home
        // page shows the agreement panel again.
        SharedPrefUtil.put("agreement_version", 1.0f);
        backend.store.settings().addProperty("userAgreementVersion", 2.0);
        MainActivity main = signedInMain();
        waitFor(() -> shown(main, R.id.ll_rule));
        View panel = main.findViewById(R.id.ll_rule);
        assertTrue(text(panel, R.id.tv_content).contains("《平台隐私保护政策》"));
        panel.findViewById(R.id.tv_agree).performClick();
        assertFalse(shown(main, R.id.ll_rule));
        // A delta of 0 requires exactly 2.0f to have been stored.
        assertEquals(2.0f, SharedPrefUtil.get("agreement_version", 0f), 0);
    }

    // J04: opening a push notification about a course opens that course.
    @Test
    public void pushNotificationOpensCourse() {
        signInCached(1);
        // The extra carries jumpType "courseDetails" and resource "1" inside n_extras, which
        // should lead to course 1.
        Intent push = new Intent("com.jr.education.intent.OPEN_CLICK").setPackage("com.jr.education")
                .putExtra("JMessageExtra", "{\"msg_id\":\"1\",\"n_title\":\"新课上线\",\"n_extras\":{\"jumpType\":\"courseDetails\",\"resource\":\"1\"}}");
        // Checks that the manifest routes this notification action to MainActivity before that
        // activity is opened with the intent.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(push, 0).activityInfo.name);
        MainActivity main = open(MainActivity.class, push);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The resource arrives in the JSON as the string "1" and must reach the detail screen as
        // int extra 1; the default 0 exposes a missing extra.
        assertEquals(1, next.getIntExtra(IntentConfig.INTENT_ID, 0));
    }

    // J05: a newer edition shows the upgrade dialog; 下载 fetches the package and hands it to the installer.
    @Test
    public void newEditionIsDownloadedAndInstalled() {
        // The permission is granted up front, since the package is written to external storage and
        // checked there at the end.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The edition is set to 1.0.9, above the V1.0.8 the start screen shows, so MainActivity
        // offers the upgrade.
        backend.store.edition().addProperty("code", "1.0.9");
        backend.store.edition().addProperty("details", "修复已知问题");
        MainActivity main = signedInMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.textView_upgrade_content)).getText().toString());
        dialog.findViewById(R.id.textView_upgrade_download).performClick();
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity
        // can still read it on the next line.
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.jr.education.fileprovider", install.getData().getAuthority());
        // The button text changes to 下载完成 only after the installer intent has been checked, so
        // this waits separately.
        waitFor(() -> "下载完成".equals(((TextView) dialog.findViewById(R.id.textView_upgrade_download)).getText().toString()));
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "xdzx.apk").length() > 0);
    }

    // J09: without logging in, 游客模式 on the first-screen login opens the main screen.
    @Test
    public void guestBrowsesWithoutLogin() {
        // Consent is given but nobody signs in, so the start screen opens the first-screen login.
        SharedPrefUtil.put("rule", true);
        LoginPwdActivity login = follow(launch(), LoginPwdActivity.class);
        // right_text comes from the library's resources, where the title bar's right-hand text is
        // the 游客模式 button.
        login.findViewById(com.gy.library.R.id.right_text).performClick();
        MainActivity main = follow(login, MainActivity.class);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(main.mainTabs[0].tag));
        // Guest mode must not store any token.
        assertEquals("", SharedPrefUtil.get("token", ""));
    }

    // The replies' codes: 00000 hands on the data, 00002 logs out and opens the login screen,
    // 00403 shows its own message, any other code toasts the server's message.
    @Test
    public void defaultObserversHandleTheCodes() {
        // Starting a screen gives the observers an activity to open the login screen from and lets
        // them show toasts.
        Activity start = launch();
        // A one-element array, because the anonymous observer can capture only effectively final
        // variables; it holds the last data delivered.
        String[] got = new String[1];
        // Observable.just delivers synchronously, so each code is fully handled before the next;
        // 00009 stands for "any other code".
        for (String code : new String[]{"00000", "00002", "00403", "00009"}) {
            BaseResponse<String> reply = new BaseResponse<>();
            reply.code = code;
            reply.msg = "服务器消息" + code;
            reply.data = "数据" + code;
            Observable.just(reply).subscribe(new DefaultObservers<BaseResponse<String>>() {
                @Override
                public void onResponse(BaseResponse<String> response) {
                    got[0] = response.data;
                }
            });
        }
        // Only 00000 reaches onResponse, so the later codes leave "数据00000" in place.
        assertEquals("数据00000", got[0]);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The default true makes this pass only if 00002 wrote isLogin as false.
        assertFalse(SharedPrefUtil.get("isLogin", true));
        // 00009 is handled last, so its server message is the last toast.
        assertEquals("服务器消息00009", lastToast());
        assertTrue(ShadowToast.showedToast("领取或购买后才可观看"));
    }
}
