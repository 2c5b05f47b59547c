/*
 * Robolectric tests of the app's 快学 tab, covering browsing by industry, the recommended feed,
 * video search, search history and what a guest may see. Each test signs in or stays a guest,
 * reaches a screen through the helpers below, acts on its views with clicks, pulls, scrolls or
 * editor actions, and then waits until the screen, the backend's store or Hawk shows the expected
 * state. An activity that the app starts is only recorded by Robolectric, so a test reads the
 * recorded intent and opens the target itself. Within one test the helpers share the lazily opened
 * main activity, and page() finds fragments by class name however deeply they are nested.
 */
package com.jr.education.video;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jr.education.AppTest;
import com.jr.education.R;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.video.VideoDetailActivity;
import com.jr.education.ui.video.VideoListActivity;
import com.jr.education.ui.video.VideoSearchActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.videolist.view.AliyunListPlayerView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J46–J48: the quick-video tab (browse by industry, the recommended feed, search). */
public class VideoTest extends AppTest {

    /**
     * Null until videoFragmentView opens it, and then reused by every helper in the same test.
     * JUnit builds a new instance for each test method, so each test starts with null and gets its
     * own activity.
     */
    private MainActivity main;

    @Test
    public void j46_browseByIndustryAndPlayTheList() {
        signIn(1);
        View find = findPage();
        RecyclerView grid = find.findViewById(R.id.recyclerview);
        // Waiting for both titles first shows that the unfiltered grid has loaded, so the filter
        // below is seen replacing it rather than racing the first load.
        waitFor(() -> shownTexts(grid).contains("借贷记账法") && shownTexts(grid).contains("三分钟看懂平面图"));
        click(find, "财务会计");
        // After 财务会计 is picked, only two cards remain, each shown as its title followed by its
        // favourite count.
        waitFor(() -> shownTexts(grid).equals(Arrays.asList("借贷记账法", "66人已收藏", "发票小知识", "8人已收藏")));
        // This is the favourite button of the second card, 发票小知识. Success shows the toast 收藏成功 and
        // records relation 4 of type quick for user 1.
        grid.getChildAt(1).findViewById(R.id.ll_save).performClick();
        waitFor(() -> "收藏成功".equals(lastToast()));
        assertTrue(backend.store.isCollected(1, "quick", 4));
        // Under Robolectric this click only records the intent; nothing is launched until the test
        // opens the target.
        grid.getChildAt(0).performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        // The list screen receives the chosen industry as industryId 2.
        assertEquals(2, intent.getIntExtra("industryId", 0));
        Parcel parcel = Parcel.obtain(); // the video travels in the intent as a system would carry it
        intent.writeToParcel(parcel, 0);
        // The parcel must be rewound before it is read, or createFromParcel would start reading at
        // the end of what was written.
        parcel.setDataPosition(0);
        VideoListActivity list = open(VideoListActivity.class, Intent.CREATOR.createFromParcel(parcel));
        AliyunListPlayerView player = list.findViewById(R.id.playerView);
        // The list holds three videos and starts at the tapped one, position 0.
        waitFor(() -> player.getRecyclerViewAdapter().getItemCount() == 3);
        assertEquals(0, player.getmCurrentPosition());
        View page = player.getRecyclerView().getLayoutManager().findViewByPosition(0);
        assertEquals("借贷记账法", text(page, R.id.tv_title));
        page.findViewById(R.id.ll_save).performClick();
        // Saving on the player page marks video 3, 借贷记账法, as a favourite, and its count rises from
        // the 66 shown on the card to 67.
        waitFor(() -> backend.store.isCollected(1, "quick", 3));
        waitFor(() -> "67".equals(text(page, R.id.tv_save)));
        page.findViewById(R.id.cl_course).performClick();
        // Only the class of the started intent is checked; the course screen itself is not opened.
        assertEquals(CourseDetailActivity.class.getName(), Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j47_recommendedFeedRefreshesAndLoadsMore() {
        signIn(1);
        AliyunListPlayerView player = recommendPlayer();
        RecyclerView pages = player.getRecyclerView();
        // The first load brings a page of five videos.
        waitFor(() -> pages.getAdapter().getItemCount() == 5);
        assertEquals("三分钟看懂平面图", titleAt(player, 0));
        pull(pages); // the stand-in hands out the next five of its feed
        // A pull refreshes the feed instead of appending to it: the item count is back at five,
        // while the store's cursor for star|1 has reached 10.
        waitFor(() -> backend.store.cursor("star|1", 0, false) == 10 && pages.getAdapter().getItemCount() == 5);
        pages.smoothScrollToPosition(3); // the last pages ask for more
        // Five more are appended, giving 5 + 5 = 10, and the current position follows the scroll
        // to 3.
        waitFor(() -> pages.getAdapter().getItemCount() == 10);
        assertEquals(3, player.getmCurrentPosition());
    }

    @Test
    public void j48_searchQuickVideosThenPlayOne() {
        signIn(1);
        VideoSearchActivity search = searchScreen();
        // The search term 记 matches exactly these two titles, in the order asserted below.
        search(search, "记");
        RecyclerView results = search.findViewById(R.id.recyclerview_video_search);
        waitFor(() -> shownTexts(results).equals(Arrays.asList("钢筋符号速记", "借贷记账法")));
        // The first result, 钢筋符号速记, has id 2; the detail screen receives it as INTENT_ID and plays
        // only that one video.
        results.getChildAt(0).performClick();
        VideoDetailActivity detail = follow(search, VideoDetailActivity.class);
        assertEquals(2, detail.getIntent().getIntExtra(IntentConfig.INTENT_ID, 0));
        AliyunListPlayerView player = detail.findViewById(R.id.playerView);
        waitFor(() -> player.getRecyclerViewAdapter().getItemCount() == 1);
        assertEquals("钢筋符号速记", titleAt(player, 0));
    }

    @Test // rule: a pull on 发现 whose industries did not load asks for them again
    public void findAsksForItsIndustriesAgainOnAPull() {
        signIn(1);
        // The handler is kept so it can be put back later. Routes are keyed by the path that
        // follows /api/.
        Backend.Route industries = backend.routes.get("industry/queryAllIndustryBySearchType");
        // Every request for the industry list now fails. Backend.answer turns the ApiError into
        // code BAD_REQUEST with msg 网络异常, which the test then waits for as a toast.
        backend.routes.put("industry/queryAllIndustryBySearchType", r -> {
            throw new Backend.ApiError(Backend.BAD_REQUEST, "网络异常");
        });
        View find = findPage();
        waitFor(() -> "网络异常".equals(lastToast()));
        // The handler is restored before the pull, so the second request succeeds only if the page
        // sends it again.
        backend.routes.put("industry/queryAllIndustryBySearchType", industries);
        pull(find.findViewById(R.id.refreshLayout));
        RecyclerView grid = find.findViewById(R.id.recyclerview);
        waitFor(() -> shownTexts(grid).contains("借贷记账法"));
    }

    @Test
    public void anEmptySearchAsksForAName() {
        // There is no sign-in here, so the screen is opened directly as a guest.
        VideoSearchActivity search = open(VideoSearchActivity.class);
        // The input is only blanks, and it is expected to be rejected the same way as an empty
        // box.
        search(search, "  ");
        assertEquals("请输入视频名称", lastToast());
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_video_record_empty).getVisibility());
    }

    @Test
    public void historyKeepsTwelveAndShowsFive() {
        // The screen is built through a controller so the test can pause, stop and destroy it
        // itself; Hawk is read only after destroy.
        ActivityController<VideoSearchActivity> c = Robolectric.buildActivity(VideoSearchActivity.class).setup();
        VideoSearchActivity search = c.get();
        // Thirteen distinct words are searched, one more than the twelve that are kept.
        for (int k = 1; k <= 13; k++) search(search, "词" + k);
        search(search, "词5"); // a word searched again moves to the front
        RecyclerView history = search.findViewById(R.id.recyclerview_video_record);
        // Collapsed, the history shows five entries; 全部搜索记录 expands it to all twelve.
        assertEquals(5, history.getAdapter().getItemCount());
        click(search.getWindow().getDecorView(), "全部搜索记录");
        assertEquals(12, history.getAdapter().getItemCount());
        c.pause().stop().destroy();
        // The list stored under video_record must already be saved once the screen has been
        // destroyed.
        List<String> kept = Hawk.get("video_record");
        assertEquals(12, kept.size());
        // Trace: searching 词1 to 词13 stores them newest first as 词13 down to 词1, and the cap of
        // twelve drops 词1. Searching 词5 again moves it to the front, giving 词5, 词13, 词12 and so
        // on, still twelve entries.
        assertEquals(Arrays.asList("词5", "词13", "词12"), kept.subList(0, 3));
        assertFalse(kept.contains("词1"));
        // A fresh screen reloads the saved history, so clearing is tested on what came from
        // storage.
        search = open(VideoSearchActivity.class);
        click(search.getWindow().getDecorView(), "全部搜索记录");
        click(search.getWindow().getDecorView(), "清空全部搜索记录");
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_video_record_empty).getVisibility());
    }

    @Test
    public void aGuestIsSentToLogInOnFindAndAtTheTenthVideo() {
        // There is no sign-in, so the feed is seen as a guest.
        AliyunListPlayerView player = recommendPlayer();
        RecyclerView pages = player.getRecyclerView();
        waitFor(() -> pages.getAdapter().getItemCount() == 5);
        // Each scroll near the end adds five more videos, so the count goes 5, then 10, then 15.
        pages.smoothScrollToPosition(4);
        waitFor(() -> pages.getAdapter().getItemCount() == 10);
        pages.smoothScrollToPosition(9);
        waitFor(() -> pages.getAdapter().getItemCount() == 15);
        // peek leaves the queue untouched; no activity has been started while moving up to
        // position 9.
        assertNull(Shadows.shadowOf(main).peekNextStartedActivity());
        // Moving on to position 10 must send the guest to LoginActivity.
        pages.smoothScrollToPosition(10);
        started(main, LoginActivity.class);
        // For a guest, the 发现 page also leads to LoginActivity.
        click(videoFragmentView(), "发现");
        waitForStarted(main, LoginActivity.class);
    }

    // ---- helpers ----

    /** The app's main screen on the 快学 tab (it opens on 推荐). */
    private View videoFragmentView() {
        if (main == null) {
            main = open(MainActivity.class);
            main.tabHost.setCurrentTab(1);
        }
        // Fragments attach after the tab switch, so the helper waits until VideoFragment has a
        // view.
        waitFor(() -> page("VideoFragment") != null);
        return page("VideoFragment").getView();
    }

    private View findPage() {
        click(videoFragmentView(), "发现");
        waitFor(() -> page("VideoFindFragment") != null);
        return page("VideoFindFragment").getView();
    }

    private AliyunListPlayerView recommendPlayer() {
        videoFragmentView();
        waitFor(() -> page("VideoRecommendFragment") != null);
        return page("VideoRecommendFragment").getView().findViewById(R.id.playerView);
    }

    private VideoSearchActivity searchScreen() {
        videoFragmentView().findViewById(R.id.img_search).performClick();
        return follow(main, VideoSearchActivity.class);
    }

    private Fragment page(String name) {
        // The fragments are copied into a list that this loop may grow: the children of each added
        // fragment are appended and visited later, which walks nested fragments breadth first.
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        // An indexed loop is used because the list grows while it is being read; an iterator would
        // throw ConcurrentModificationException.
        for (int k = 0; k < all.size(); k++) {
            // A match whose view has not been created yet counts as not found, so the callers'
            // waitFor keeps retrying.
            if (all.get(k).getClass().getSimpleName().equals(name)) return all.get(k).getView() == null ? null : all.get(k);
            // getChildFragmentManager throws IllegalStateException on a fragment that is not
            // attached, which is why isAdded is checked first.
            if (all.get(k).isAdded()) all.addAll(all.get(k).getChildFragmentManager().getFragments());
        }
        return null;
    }

    private static String titleAt(AliyunListPlayerView player, int position) {
        View page = player.getRecyclerView().getLayoutManager().findViewByPosition(position);
        // Null when that position is not laid out, because it is off screen or not yet loaded.
        return page == null ? null : text(page, R.id.tv_title);
    }

    /** Types the words and presses the keyboard's search key. */
    private static void search(VideoSearchActivity search, String words) {
        EditText box = search.findViewById(R.id.et_search);
        box.requestFocus();
        Shadows.shadowOf(search).setCurrentFocus(box); // the shadow keeps its own record of the focus
        box.setText(words);
        // onEditorAction hands IME_ACTION_SEARCH to any listener set on the box, with no keyboard
        // needed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the main-looper tasks due within 100 ms, so the search's posted work has finished
        // before the test goes on.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Pulls the first page down by 200 px and lets go. */
    private static void pull(View v) {
        // All three events share the down time t, which makes them one gesture; their event times
        // are t, t+100 and t+200, and y goes 10, 110, 210.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 110, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 210, 0));
    }
}
