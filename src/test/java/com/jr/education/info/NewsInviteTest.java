/*
 * Exercises the news and invite screens. These are the news list from entry 5 of the home grid, an
 * article's detail with like, favourite and share, and the Q&A list from entry 6, which reuses
 * NewsDetailActivity. The invite page under the Mine tab is covered as well. Lists are found by
 * scanning the activity's fragments or by waiting on adapter counts. Detail intents are checked
 * for the id and for the html page URL served by the backend. Actions on an article are checked
 * both through the selected state of their icons and through isCollected in backend.store.
 */
package com.jr.education.info;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jr.education.R;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.home.HomeAppTest;
import com.jr.education.ui.course.AskFriendActivity;
import com.jr.education.ui.home.AskListActivity;
import com.jr.education.ui.home.NewsDetailActivity;
import com.jr.education.ui.home.NewsListActivity;
import com.jr.education.ui.home.NewsListFragment;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J68 news by category, J69 an article's like/favourite/share, J70 Q&A, J71 inviting a friend. */
public class NewsInviteTest extends HomeAppTest {

    @Test // J68: categories as tabs, pinned news first, an empty category says so
    public void newsListedByCategory() {
        clickItem(startHome().findViewById(R.id.recyclerView_jingang), 5);
        NewsListActivity a = follow(main, NewsListActivity.class);
        List<View> pages = new ArrayList<>();
        // The fragment scan is redone on every poll because the category pages attach later. The
        // wait ends when two pages exist and the second shows the empty-list text.
        waitFor(() -> {
            pages.clear();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof NewsListFragment && f.getView() != null) pages.add(f.getView());
            return pages.size() == 2 && texts(pages.get(1)).contains("暂无数据~");
        });
        RecyclerView list = pages.get(0).findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // After the row tap, the pinned item at position 0 must be the exam sign-up notice. A
        // click on its information_adapter view must start NewsDetailActivity with the string id
        // "1" and a URL ending in that article's html file.
        clickItem(list, 0);
        View pinned = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(pinned).contains("建造师考试报名通知"));
        pinned.findViewById(R.id.information_adapter).performClick();
        Intent detail = started(a, NewsDetailActivity.class);
        assertEquals("1", detail.getStringExtra("id"));
        assertTrue(detail.getStringExtra(IntentConfig.INTENT_DATA).endsWith("/file/news1.html"));
    }

    @Test // J69: the state is read (a view counted), then like, favourite and unfavourite, and share
    public void articleIsLikedFavouritedAndShared() {
        signIn(1);
        Hawk.put("user", new UserInfoBean());
        NewsDetailActivity a = open(NewsDetailActivity.class, new Intent().putExtra(IntentConfig.INTENT_DATA,
                backend.host() + "/file/news2.html").putExtra("title", "会计行业新规解读").putExtra("id", "2"));
        // Opening the article must raise the stored count of news 2; reaching 257 is how the
        // counted view is observed.
        waitFor(() -> Store.i(backend.store.byId("news", 2), "count") == 257);
        a.findViewById(R.id.ll_good).performClick();
        waitFor(() -> a.findViewById(R.id.img_good).isSelected());
        // Likes are stored under the newslike type, while favourites use the news type.
        assertTrue(backend.store.isCollected(1, "newslike", 2));
        a.findViewById(R.id.ll_save).performClick();
        waitFor(() -> a.findViewById(R.id.img_save).isSelected());
        a.findViewById(R.id.ll_save).performClick();
        waitFor(() -> !a.findViewById(R.id.img_save).isSelected());
        assertFalse(backend.store.isCollected(1, "news", 2));
        a.findViewById(R.id.right_image).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the friends item must close the share popup.
        share.getContentView().findViewById(R.id.ll_friend).performClick();
        assertFalse(share.isShowing());
    }

    @Test // J70: Q&A opens its page without like or favourite
    public void questionsOpenTheirPage() {
        clickItem(startHome().findViewById(R.id.recyclerView_jingang), 6);
        AskListActivity a = follow(main, AskListActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        clickItem(list, 0);
        NewsDetailActivity detail = follow(a, NewsDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("问答详情"));
        // The Q&A detail hides the like control and loads the question's html page, as the WebView
        // shadow's last loaded URL shows.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_good).getVisibility());
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/file/qa1.html"));
    }

    @Test // J71: Mine → 邀请好友: the invite text and QR code; save, QQ, WeChat and Moments
    public void inviteShowsCodeAndShares() {
        signInCached(1);
        startHome();
        main.tabHost.setCurrentTab(3);
        waitFor(() -> main.findViewById(R.id.layout_invite_friend) != null);
        main.findViewById(R.id.layout_invite_friend).performClick();
        AskFriendActivity a = follow(main, AskFriendActivity.class);
        TextView content = a.findViewById(R.id.tv_content);
        // The invite text is filled once the user's name has loaded, and the QR code must then be
        // a bitmap drawable.
        waitFor(() -> content.getText().toString().startsWith("我是学员小张，"));
        assertEquals("学员小张", text(a, R.id.tv_name));
        assertTrue(((ImageView) a.findViewById(R.id.img_code)).getDrawable() instanceof BitmapDrawable);
        a.findViewById(R.id.ll_save).performClick();
        assertEquals("保存成功", lastToast());
        // Saving must write exactly one file to the app's external pictures directory.
        assertEquals(1, a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
        a.findViewById(R.id.ll_qq).performClick();
        // The QQ share starts a wrapping intent: the ACTION_SEND intent sits in EXTRA_INTENT and
        // targets the package named in the assertion.
        Intent qq = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, qq.getAction());
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        a.findViewById(R.id.ll_wx).performClick();
        a.findViewById(R.id.ll_circle).performClick();
        // The WeChat and Moments taps must leave the invite page open.
        assertFalse(a.isFinishing());
    }
}
