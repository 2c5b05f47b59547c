/*
 * Exercises the home tab of MainActivity and the screens reached from it. Each test begins with
 * startHome, which waits until the first HomeClassFragment page has laid out its sections in
 * ll_main. Taps go through clickItem on a feed section or on the recyclerView_jingang entry grid.
 * started and follow then check which activity the app launched and with which extras, such as a
 * course id. Some tests change backend.store or wrap a backend route before opening a screen, so
 * the data the app receives is set up in-process.
 */
package com.jr.education.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.activity.CaptureActivity;
import com.jr.education.R;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.course.CourseOfflineDetailActivity;
import com.jr.education.ui.home.CourseClassifyActivityNew;
import com.jr.education.ui.home.HomeVIPActivity;
import com.jr.education.ui.home.RecyclerTogetherActivity;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.mine.OpenVipActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.LablesView;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends HomeAppTest {

    /**
     * Finds the section at the given child position of ll_main, then the list inside it; position
     * 1 is the section whose first item opens course 1.
     */
    private RecyclerView section(View tab, int index) {
        return ((ViewGroup) tab.findViewById(R.id.ll_main)).getChildAt(index).findViewById(R.id.recyclerview);
    }

    @Test // J13
    public void feedShowsTabsAndSectionsAndOpensACourse() {
        View tab = startHome();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertTrue(texts(tab).containsAll(Arrays.asList("精品专题", "热门课程", "直播课堂", "行业资讯", "建筑识图入门", "一级建造师系列课")));
        clickItem(section(tab, 1), 0);
        assertEquals(1, started(main, CourseDetailActivity.class).getIntExtra(IntentConfig.INTENT_ID, 0));
    }

    @Test // J14 + J19: the 课程分类 entry, then a category's label and its courses
    public void areaEntryOpensCategoriesAndTheirCourses() {
        backend.store.byId("courses", 1).addProperty("discountPrice", "");   // no offer: the list price shows
        RecyclerView areas = startHome().findViewById(R.id.recyclerView_jingang);
        // Entry 4 of the grid opens a WebView titled with the exam guide, and entry 3 opens the
        // category screen.
        clickItem(areas, 4);
        assertEquals("报考指南", started(main, WebViewActivity.class).getStringExtra("title"));
        clickItem(areas, 3);
        CourseClassifyActivityNew classify = follow(main, CourseClassifyActivityNew.class);
        LablesView labels = classify.findViewById(R.id.lablesView_course_classify_title);
        RecyclerView courses = classify.findViewById(R.id.recyclerview_content);
        waitFor(() -> texts(courses).contains("建筑识图入门"));
        // With the discount cleared above, at least one course text must end in the lesson
        // separator followed by the ¥99 list price.
        assertTrue(texts(courses).stream().anyMatch(t -> t.endsWith("节 | ¥99")));
        assertEquals(Arrays.asList("识图", "建造师"), texts(labels));
        // Choosing the second label reloads the list. The wait expects two courses and none from
        // the first label, and the first of these opens the offline detail with id 3.
        labels.getChildAt(1).performClick();
        waitFor(() -> courses.getAdapter().getItemCount() == 2 && !texts(courses).contains("建筑识图入门"));
        clickItem(courses, 0);
        assertEquals(3, started(classify, CourseOfflineDetailActivity.class).getIntExtra(IntentConfig.INTENT_ID, 0));
    }

    @Test // J15
    public void moreShowsTheWholeSection() {
        View tab = startHome();
        ((ViewGroup) tab.findViewById(R.id.ll_main)).getChildAt(1).findViewById(R.id.tv_more).performClick();
        RecyclerTogetherActivity all = follow(main, RecyclerTogetherActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerview);
        // The full section holds four courses. The item at position 2 opens course 5, which the
        // feed row itself need not show.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        clickItem(list, 2);
        assertEquals(5, started(all, CourseDetailActivity.class).getIntExtra(IntentConfig.INTENT_ID, 0));
    }

    @Test // J18
    public void scanResultOpensTheWebPage() {
        // The camera permission is granted before the tap, so the scan icon can start
        // CaptureActivity directly.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        startHome();
        main.findViewById(R.id.img_scan).performClick();
        Intent scan = started(main, CaptureActivity.class);
        // The scanner's answer comes back as an activity result carrying the URL under
        // qr_scan_result. The main screen must pass it on as the skip extra of WebViewActivity.
        Shadows.shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "http://127.0.0.1/qr"));
        assertEquals("http://127.0.0.1/qr", started(main, WebViewActivity.class).getStringExtra("skip"));
    }

    @Test // J20 and its rule: a guest is asked to log in; a user sees the VIP courses, sorts them and can become a member
    public void vipZoneAsksAGuestToLogInAndListsVipCourses() {
        RecyclerView areas = startHome().findViewById(R.id.recyclerView_jingang);
        // As a guest, entry 2 only leads to LoginActivity. After signIn and a cached UserInfoBean,
        // the same tap opens HomeVIPActivity.
        clickItem(areas, 2);
        started(main, LoginActivity.class);
        signIn(1);
        Hawk.put("user", new UserInfoBean());
        // The zone loads its list twice as it opens (at start and after the banner): wait for both answers before sorting.
        Backend.Route vipList = backend.routes.get("curriculum/queryVipCurriculum");
        AtomicInteger answered = new AtomicInteger();
        backend.route("curriculum/queryVipCurriculum", r -> {
            Object data = vipList.handle(r);
            answered.incrementAndGet();
            return data;
        });
        clickItem(areas, 2);
        HomeVIPActivity vip = follow(main, HomeVIPActivity.class);
        RecyclerView list = vip.findViewById(R.id.recyclerview);
        // The expected size comes from the store: every course whose vipIsFree field equals
        // vipFree.
        int count = backend.store.where("courses", "vipIsFree", "vipFree").size();
        waitFor(() -> answered.get() == 2 && list.getAdapter().getItemCount() == count && ((Banner) vip.findViewById(R.id.banner)).getAdapter() != null);
        // After both answers and the banner adapter arrive, a further 300 ms of polling lets
        // pending UI work run before sorting is tapped.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() >= settled);
        // Sorting through ll_purchase must bring the offline course to the top row, and that row's
        // VIP price is not shown.
        vip.findViewById(R.id.ll_purchase).performClick();
        waitFor(() -> texts(list.getChildAt(0)).contains("财务软件线下体验课"));
        assertFalse(list.getChildAt(0).findViewById(R.id.textView_vip_price).isShown());
        vip.findViewById(R.id.textView_mine_open_vip).performClick();
        started(vip, OpenVipActivity.class);
    }
}
