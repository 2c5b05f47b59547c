/*
 * Drives the course screens end to end against the test backend. Each test signs in if it needs a
 * user, opens a screen with a course or live id, waits for the replies to fill it, and taps
 * through it. It then checks both what the screen shows or starts and what the backend's store
 * records. The helpers here add the id extra, take the next started intent and count orders;
 * waiting, tapping and sign-in come from AppTest.
 */
package com.jr.education.course;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jr.education.AppTest;
import com.jr.education.R;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.ui.X5FileDisplayActivity;
import com.jr.education.ui.course.ClassPlayerActivity;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.course.CourseLiveActivity;
import com.jr.education.ui.course.CourseOfflineDetailActivity;
import com.jr.education.ui.course.CourseSeriesDetailActivity;
import com.jr.education.ui.course.PayActivity;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.mine.OnlineServiewWebViewActivity;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

import static backend.Store.i;
import static backend.Store.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Course screens: J21, J23–J29, J32 and the rules they rest on. */
public class CourseScreensTest extends AppTest {

    /**
     * Overloads AppTest.open with an int, putting it in the INTENT_ID extra of a new intent.
     */
    private <T extends Activity> T open(Class<T> screen, int id) {
        return open(screen, new Intent().putExtra(IntentConfig.INTENT_ID, id));
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call returns a
     * different start, and null once none is left.
     */
    private static Intent next(Activity a) {
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /**
     * Filters the store's orders by userId, then counts those with this courseId; zero means no
     * order exists.
     */
    private int orders(int userId, int courseId) {
        int n = 0;
        for (JsonObject o : backend.store.where("orders", "userId", userId)) if (i(o, "courseId") == courseId) n++;
        return n;
    }

    // J21: the course page with its price, catalog tab, quick-video tab and another batch of recommendations.
    @Test
    public void viewsAnOnlineCourse() {
        CourseDetailActivity a = open(CourseDetailActivity.class, 1);
        // The title comes from the detail reply, so waiting on it means the page has loaded before
        // the prices are read.
        waitFor(() -> "建筑识图入门".equals(text(a, R.id.tv_title)));
        assertEquals("立即购买", text(a, R.id.tv_buy));
        assertEquals("79", text(a, R.id.tv_price));
        assertEquals("会员价：¥59", text(a, R.id.textView_old_price));
        clickTab(a, "目录");
        RecyclerView catalog = a.findViewById(R.id.recyclerview_catalog);
        // The catalog fills from its own request, so its two rows are awaited, not asserted at
        // once.
        waitFor(() -> catalog.getAdapter().getItemCount() == 2);
        clickTab(a, "快学");
        RecyclerView study = a.findViewById(R.id.recyclerview_study);
        waitFor(() -> study.getAdapter().getItemCount() == 2);
        RecyclerView recommend = a.findViewById(R.id.recyclerview_recommend);
        // performClick is called directly, skipping AppTest.click's one-second idle; the new batch
        // is then awaited as two rows.
        a.findViewById(R.id.tv_refresh).performClick();
        waitFor(() -> recommend.getAdapter().getItemCount() == 2);
    }

    // rule: the page reloaded after a payment keeps one of each tab and document
    @Test
    public void reloadAfterPaymentKeepsTabsAndDocuments() {
        signIn(1);
        CourseDetailActivity a = open(CourseDetailActivity.class, 1);
        View tabs = a.findViewById(R.id.magicIndicator);
        waitFor(() -> find(tabs, "资料") != null);
        // Kept so the wait below can tell when the tabs were rebuilt: a new view object with the
        // same text.
        View quick = find(tabs, "快学");
        // Triggers the reload without going through an actual payment.
        EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_PAY_SUCCESS));   // as PayActivity does after a payment
        waitFor(() -> find(tabs, "快学") != quick);
        // shownTexts lists the tabs in order, so a tab added twice by the reload would show as a
        // fifth entry.
        assertEquals(Arrays.asList("介绍", "目录", "快学", "资料"), shownTexts(tabs));
        // Exactly one document row after the reload.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerview_docment)).getAdapter().getItemCount());
    }

    // J23: a free course is claimed at once: a paid order, the course is the user's.
    @Test
    public void claimsAFreeCourse() {
        signIn(2);
        CourseDetailActivity a = open(CourseDetailActivity.class, 2);
        // Waiting for the claim label means the detail has loaded before the tap.
        waitFor(() -> "立即领取".equals(text(a, R.id.tv_buy)));
        a.findViewById(R.id.tv_buy).performClick();
        waitFor(() -> ShadowToast.showedToast("领取成功"));
        // Both the ownership of course 2 and a single plan row for user 2 must be in the store.
        assertTrue(backend.store.isBought(2, 2));
        assertEquals(1, backend.store.where("plans", "userId", 2).size());
    }

    // J24: a series course lists its stages; a locked stage goes to payment, a preview stage plays.
    @Test
    public void viewsASeriesCourse() {
        signIn(1);
        CourseSeriesDetailActivity a = open(CourseSeriesDetailActivity.class, 4);
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recyclerview_catalog)).getAdapter().getItemCount() == 2);
        // Row 1 is tapped first. Its start must be a PayActivity intent carrying series id 4, and
        // next removes it, so the queue is empty before row 0's start is awaited.
        clickItem(a.findViewById(R.id.recyclerview_catalog), 1);
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(4, pay.getIntExtra(IntentConfig.INTENT_ID, 0));
        clickItem(a.findViewById(R.id.recyclerview_catalog), 0);
        // waitForStarted only peeks, so the player's intent stays queued.
        waitForStarted(a, ClassPlayerActivity.class);
    }

    // J25: a free offline course signed up with a name: stored with the user's phone, the bar hides.
    @Test
    public void signsUpForAnOfflineCourse() {
        signIn(1);
        // signIn puts nothing in Hawk, so an empty UserInfoBean is cached under "user" before the
        // screen opens.
        Hawk.put("user", new UserInfoBean());
        CourseOfflineDetailActivity a = open(CourseOfflineDetailActivity.class, 6);
        waitFor(() -> "财务软件线下体验课".equals(text(a, R.id.tv_title)));
        a.findViewById(R.id.tv_sign).performClick();
        // The form is taken as the latest dialog, so it has to be read right after the tap.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText("张三");
        // The form shows the phone masked, while the stored sign-up below holds the full number
        // that signIn saved.
        assertEquals("138****0001", ((TextView) d.findViewById(R.id.tv_phone)).getText().toString());
        d.findViewById(R.id.tv_finish).performClick();
        // The bottom bar hiding shows that the reply has come back; the store is read only after
        // that.
        waitFor(() -> a.findViewById(R.id.cl_bottom).getVisibility() == View.GONE);
        JsonObject sign = backend.store.list("signUps").get(0);
        assertEquals("张三", s(sign, "name"));
        assertEquals("13800000001", s(sign, "phone"));
        assertTrue(backend.store.isBought(1, 6));
    }

    // J26: a live not yet begun counts down and takes a reminder; a live under way plays; minutes are reported.
    @Test
    public void remindsOfALiveAndWatchesOne() {
        signIn(1);
        CourseLiveActivity a = open(CourseLiveActivity.class, 2);
        // The count must rise by one after the remind tap, and the remind row must then hide.
        waitFor(() -> text(a, R.id.tv_order_person).equals("已有12人已预约"));
        a.findViewById(R.id.ll_remind).performClick();
        waitFor(() -> text(a, R.id.tv_order_person).equals("已有13人已预约"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_remind).getVisibility());
        // Waits for 16 learning minutes for user 1 under today's key, the yyyy-MM-dd text from
        // LocalDate.toString. waitFor moves the looper clock on, so timed reports run without real
        // waiting.
        waitFor(() -> Integer.valueOf(16).equals(backend.store.learnMinutes(1).get(LocalDate.now().toString())));
        clickTab(a, "购买");
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recyclerview_content)).getAdapter().getItemCount() == 1);

        // A second live, id 1, is opened while the first stays open.
        CourseLiveActivity live = open(CourseLiveActivity.class, 1);
        com.aliyun.ui.view.AliyunLiveShiftPlayerView player = live.findViewById(R.id.live_shift_view);
        waitFor(() -> player.getUrl() != null);
        // Only the end of the path is checked, because the host part comes from api.base_url,
        // whose port is chosen at run time.
        assertTrue(player.getUrl().endsWith("/file/video/live1.mp4"));
    }

    // J27: favourite and unfavourite a course and a live, each stored for the user.
    @Test
    public void favouritesAndUnfavourites() {
        signIn(1);
        CourseDetailActivity a = open(CourseDetailActivity.class, 1);
        waitFor(() -> "建筑识图入门".equals(text(a, R.id.tv_title)));
        a.findViewById(R.id.img_study).performClick();
        // The first tap adds the favourite and the second tap on the same view removes it; the
        // store is checked after each.
        waitFor(() -> "收藏成功".equals(lastToast()));
        assertTrue(backend.store.isCollected(1, "curriculum", 1));
        a.findViewById(R.id.img_study).performClick();
        waitFor(() -> !backend.store.isCollected(1, "curriculum", 1));

        CourseLiveActivity live = open(CourseLiveActivity.class, 1);
        // A URL in the player means the live's detail has loaded before the favourite tap; taps
        // made before that are covered by liveTapsWaitForItsDetail.
        waitFor(() -> ((com.aliyun.ui.view.AliyunLiveShiftPlayerView) live.findViewById(R.id.live_shift_view)).getUrl() != null);
        live.findViewById(R.id.img_save).performClick();
        waitFor(() -> backend.store.isCollected(1, "live", 1));
    }

    // J26/J27 rule: until the live's detail has come, its favourite and remind taps do nothing.
    @Test
    public void liveTapsWaitForItsDetail() {
        signIn(1);
        // Every live detail request is answered with an error, so the detail never arrives.
        backend.route("live/queryLiveById", r -> {
            throw new Backend.ApiError(Backend.BAD_REQUEST, "网络异常");
        });
        CourseLiveActivity a = open(CourseLiveActivity.class, 2);
        // The toast shows the failed reply has been handled before the taps are made.
        waitFor(() -> "网络异常".equals(lastToast()));
        a.findViewById(R.id.img_save).performClick();
        a.findViewById(R.id.ll_remind).performClick();
        assertFalse(backend.store.isCollected(1, "live", 2));
    }

    // J26 rule: a study report still answering as the live closes starts no new round.
    @Test
    public void closingALiveEndsItsReports() throws InterruptedException {
        signIn(1);
        AtomicInteger reports = new AtomicInteger();
        // Counts each learn-time report and keeps its reply blocked on the backend's thread until
        // the latch opens.
        CountDownLatch answer = holdAnswers("plan/uploadUserLearnTime", reports);
        open(CourseDetailActivity.class, 1);                                // the app stays open
        // Built by hand instead of with open, so the test can destroy it partway through; screens
        // from open are destroyed only after the test.
        ActivityController<CourseLiveActivity> live = Robolectric.buildActivity(CourseLiveActivity.class,
                new Intent().putExtra(IntentConfig.INTENT_ID, 2)).setup();
        // One report has gone out and is now held.
        waitFor(() -> reports.get() == 1);
        live.pause().stop().destroy();
        // Opened only after destroy, so the held reply reaches a closed screen.
        answer.countDown();
        fiveMinutesPass();                                              // the reply arrives, and five minutes pass
        // Still one after five minutes of looper time with the reply delivered: the closed screen
        // started no new round.
        assertEquals(1, reports.get());
    }

    // J28: a bought course's material is downloaded, then opened in the file viewer.
    @Test
    public void downloadsAndOpensMaterial() {
        signIn(1);
        // Granted before the screen opens, so no permission prompt comes between the tap and the
        // download.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CourseDetailActivity a = open(CourseDetailActivity.class, 1);
        // Waiting for the study label means the course shows as bought before the material tab is
        // used.
        waitFor(() -> "立即学习".equals(text(a, R.id.tv_buy)));
        clickTab(a, "资料");
        clickItem(a.findViewById(R.id.recyclerview_docment), 0);
        waitForStarted(a, X5FileDisplayActivity.class);
        assertEquals("下载完成", lastToast());
        // The start carries the file name and a local path, and the path must point at a real
        // file.
        Intent open = next(a);
        assertEquals("课程讲义", open.getStringExtra("file_name"));
        assertTrue(new File(open.getStringExtra("path")).isFile());
        X5FileDisplayActivity viewer = open(X5FileDisplayActivity.class, open);
        // The viewer must show the downloaded file's text.
        assertTrue(find(viewer, "stand-in file doc/course1.txt") != null);
    }

    // J29: the share popup hands the course page to WeChat; J32: customer service opens its page.
    @Test
    public void sharesAndContactsService() {
        CourseDetailActivity a = open(CourseDetailActivity.class, 1);
        waitFor(() -> "建筑识图入门".equals(text(a, R.id.tv_title)));
        a.findViewById(R.id.img_share).performClick();
        // Found through the application's shadow, which tracks the latest PopupWindow shown.
        PopupWindow pop = Shadows.shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.ll_wx).performClick();
        // Choosing WeChat must close the popup.
        assertFalse(pop.isShowing());

        a.findViewById(R.id.img_assistant).performClick();
        Intent service = next(a);
        assertEquals(OnlineServiewWebViewActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("在线客服", service.getStringExtra("title"));
        OnlineServiewWebViewActivity page = open(OnlineServiewWebViewActivity.class, service);
        // The web view must load exactly the URL passed in the skip extra.
        assertEquals(service.getStringExtra("skip"), Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.activity_webView)).getLastLoadedUrl());
    }

    // Rules: a priced course goes to payment, not claim; material of an unbought course is refused.
    @Test
    public void pricedCourseGoesToPaymentAndItsMaterialIsRefused() {
        signIn(2);
        CourseDetailActivity a = open(CourseDetailActivity.class, 1);
        waitFor(() -> "建筑识图入门".equals(text(a, R.id.tv_title)));
        assertEquals("立即购买", text(a, R.id.tv_buy));
        a.findViewById(R.id.tv_buy).performClick();
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The intent names the online type, and the store still has no order: going to payment
        // creates none.
        assertEquals("online", pay.getStringExtra(IntentConfig.INTENT_TYPE));
        assertEquals(0, orders(2, 1));
        clickTab(a, "资料");
        clickItem(a.findViewById(R.id.recyclerview_docment), 0);
        assertEquals("购买后方可下载", lastToast());
        // The earlier next already removed the payment start, so null here means the material tap
        // started nothing.
        assertNull(next(a));
    }

    // Rules: an offline sign-up needs a name; a guest is asked to log in before signing up and on the material tab.
    @Test
    public void signUpNeedsANameAndAGuestLogsIn() {
        CourseOfflineDetailActivity guest = open(CourseOfflineDetailActivity.class, 6);
        waitFor(() -> "财务软件线下体验课".equals(text(guest, R.id.tv_title)));
        guest.findViewById(R.id.tv_sign).performClick();
        // Read from the application's shadow, which records starts made from any context.
        Intent login = Shadows.shadowOf(guest.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        signIn(1);
        Hawk.put("user", new UserInfoBean());
        CourseOfflineDetailActivity a = open(CourseOfflineDetailActivity.class, 6);
        waitFor(() -> "财务软件线下体验课".equals(text(a, R.id.tv_title)));
        a.findViewById(R.id.tv_sign).performClick();
        // Finished with the name field left empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入姓名", lastToast());
        // No order for course 6 was made by the rejected sign-up.
        assertEquals(0, orders(1, 6));
    }
}
