package com.jr.education.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.aliyun.vodplayerview.global.Global;
import com.jr.education.AppTest;
import com.jr.education.R;
import com.jr.education.ui.course.ClassPlayerActivity;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.course.CourseDownloadActivity;
import com.jr.education.ui.study.MyCacheActivity;
import com.jr.education.ui.study.MyCacheDetailActivity;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Lesson player and offline video: J22, J30, J31 and the rules they rest on. */
public class PlayerTest extends AppTest {

    /** No downloads, and a fresh download manager: the cache screens never drop their listeners, so earlier tests' would answer. */
    @Before
    public void noDownloads() throws ReflectiveOperationException {
        for (AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectAll()) DatabaseManager.getInstance().delete(info);
        Global.mDownloadMediaLists = null;
        Field manager = AliyunDownloadManager.class.getDeclaredField("sInstance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** Waits for a lesson of a chapter in a catalog list (chapters with a nested lesson list) and returns its row. */
    private static View lesson(Activity a, int listId, int chapter, int section) {
        RecyclerView catalog = a.findViewById(listId);
        waitFor(() -> catalog.findViewHolderForAdapterPosition(chapter) != null && ((RecyclerView) catalog.findViewHolderForAdapterPosition(chapter)
                .itemView.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(section) != null);
        return ((RecyclerView) catalog.findViewHolderForAdapterPosition(chapter).itemView.findViewById(R.id.recyclerview))
                .findViewHolderForAdapterPosition(section).itemView;
    }

    private static void clickLesson(Activity a, int listId, int chapter, int section) {
        lesson(a, listId, chapter, section).performClick();
    }

    private int minutesToday() {
        return backend.store.learnMinutes(1).getOrDefault(LocalDate.now().toString(), 0);
    }

    /** The download screen of course 1, its chapters loaded. */
    private CourseDownloadActivity openDownload() {
        CourseDownloadActivity a = open(CourseDownloadActivity.class, new Intent().putExtra(IntentConfig.INTENT_ID, 1)
                .putExtra("curriculumName", "建筑识图入门"));
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
        return a;
    }

    /** J30's path: every lesson chosen and downloaded. */
    private static void downloadAll(CourseDownloadActivity a) {
        a.findViewById(R.id.tv_select).performClick();
        assertEquals("已选择3节", text(a, R.id.tv_select));
        a.findViewById(R.id.tv_download).performClick();
        waitFor(() -> Global.mDownloadMediaLists.size() == 3 && ShadowToast.showedToast("下载完成"));
    }

    // J22: 立即学习 continues the last lesson; study time is reported each minute; choosing another lesson saves the progress of the one played.
    @Test
    public void learnsALesson() {
        signIn(1);
        CourseDetailActivity detail = open(CourseDetailActivity.class, new Intent().putExtra(IntentConfig.INTENT_ID, 1));
        waitFor(() -> "建筑识图入门".equals(text(detail, R.id.tv_title)));
        int before = minutesToday();
        detail.findViewById(R.id.tv_buy).performClick();
        ClassPlayerActivity p = follow(detail, ClassPlayerActivity.class);
        AliyunVodPlayerView video = p.findViewById(R.id.video_view);
        assertEquals("1.2 线型与比例", text(p, R.id.tv_title));
        assertTrue(video.getSource().endsWith("/file/video/h2.mp4"));
        waitFor(() -> minutesToday() == before + 1);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        waitFor(() -> minutesToday() == before + 2);
        clickTab(p, "目录");
        View lesson1 = lesson(p, R.id.recyclerview_catalog, 0, 0);
        long played = video.getCurrentPosition() / 1000;             // where lesson 2 (720 s) is as the other one is chosen
        int saved = backend.store.hourProgress(1, 2);
        lesson1.performClick();
        waitFor(() -> video.getSource().endsWith("/file/video/h1.mp4") && backend.store.hourProgress(1, 2) != saved);
        assertEquals("1.1 图纸的组成", text(p, R.id.tv_title));
        assertEquals(played * 100 / 720, backend.store.hourProgress(1, 2));
    }

    // J30: nothing chosen is refused; chosen lessons are downloaded and the course is kept in the user's cache.
    @Test
    public void downloadsACourse() {
        signIn(1);
        CourseDownloadActivity a = openDownload();
        a.findViewById(R.id.tv_download).performClick();
        assertEquals("请选择下载课程", lastToast());
        assertNull(Hawk.get("cache_download_1"));
        downloadAll(a);
        List<?> cache = Hawk.get("cache_download_1");
        assertEquals(1, cache.size());
    }

    // J31: the cache lists the finished course; a cached lesson plays; deleting needs a choice, chosen lessons are deleted.
    @Test
    public void managesTheCache() {
        signIn(1);
        downloadAll(openDownload());
        MyCacheActivity cache = open(MyCacheActivity.class);
        RecyclerView finished = cache.findViewById(R.id.recyclerview_finish);
        waitFor(() -> finished.getAdapter().getItemCount() == 1 && finished.findViewHolderForAdapterPosition(0) != null);
        finished.findViewHolderForAdapterPosition(0).itemView.performClick();
        MyCacheDetailActivity detail = follow(cache, MyCacheDetailActivity.class);
        clickLesson(detail, R.id.recyclerview, 0, 0);
        waitForStarted(detail, AliyunPlayerSkinActivity.class);
        detail.findViewById(R.id.right_text).performClick();
        detail.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择删除课程", lastToast());
        detail.findViewById(R.id.tv_select).performClick();
        detail.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> Global.mDownloadMediaLists.isEmpty());
        assertEquals("删除成功", lastToast());
    }

    // J22 rule: a lesson neither bought nor free answers 00403 and the player does not open; a trial lesson plays.
    @Test
    public void onlyBoughtOrTrialLessonsPlay() {
        signIn(2);
        CourseDetailActivity detail = open(CourseDetailActivity.class, new Intent().putExtra(IntentConfig.INTENT_ID, 1));
        clickTab(detail, "目录");
        clickLesson(detail, R.id.recyclerview_catalog, 0, 1);
        waitFor(() -> ShadowToast.showedToast("领取或购买后才可观看"));
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
        clickLesson(detail, R.id.recyclerview_catalog, 0, 0);
        ClassPlayerActivity p = follow(detail, ClassPlayerActivity.class);
        assertEquals("1.1 图纸的组成", text(p, R.id.tv_title));
    }

    // J22 rule: closing the player lets go of its video, and a study report still answering then starts no new round.
    @Test
    public void closingThePlayerReleasesItAndEndsTheReports() throws InterruptedException {
        signIn(1);
        AtomicInteger reports = new AtomicInteger();
        CountDownLatch answer = holdAnswers("plan/uploadUserLearnTime", reports);
        CourseDetailActivity detail = open(CourseDetailActivity.class, new Intent().putExtra(IntentConfig.INTENT_ID, 1));
        waitFor(() -> "建筑识图入门".equals(text(detail, R.id.tv_title)));
        detail.findViewById(R.id.tv_buy).performClick();
        ActivityController<ClassPlayerActivity> player = Robolectric.buildActivity(ClassPlayerActivity.class, started(detail, ClassPlayerActivity.class)).setup();
        AliyunVodPlayerView video = player.get().findViewById(R.id.video_view);
        waitFor(() -> reports.get() == 1);
        player.pause().stop().destroy();
        assertNull(video.getSource());
        answer.countDown();
        fiveMinutesPass();                                              // the reply arrives, and five minutes pass
        assertEquals(1, reports.get());
    }
}
