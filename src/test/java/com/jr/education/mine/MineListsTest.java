/*
 * Checks three list screens against rows placed in the backend store: notifications, favourites on
 * a four-page pager, and offline course sign-ups. Each test adds or collects records first, then
 * opens the screen and waits for row counts. It then taps row controls and checks the store. The
 * add helper returns the same JSON object it inserts, so later reads of that object see changes
 * the backend makes to it.
 */
package com.jr.education.mine;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jr.education.R;
import com.jr.education.ui.course.CourseOfflineDetailActivity;
import com.jr.education.ui.mine.CollectionListActivity;
import com.jr.education.ui.mine.EnrollListActivity;
import com.jr.education.ui.mine.MessageListActivity;
import com.jr.education.ui.mine.OnlineServiewWebViewActivity;
import com.jr.education.ui.mine.collection.CollectionCertificateFragment;
import com.jr.education.ui.mine.collection.CollectionCourseFragment;
import com.jr.education.ui.mine.collection.CollectionNewsFragment;
import com.jr.education.ui.mine.collection.CollectionQuickStudyFragment;

import org.junit.Test;

import backend.Store;

import static org.junit.Assert.assertEquals;

/** J51 messages, J52 favourites, J53 offline sign-ups. */
public class MineListsTest extends MineTestBase {

    @Test
    public void messagesReadOneReadAllAndDelete() {
        signIn(1);
        // Adds a third, unread notice for account 1 next to its existing two, which makes three
        // rows.
        JsonObject newest = add("notices", "{id:'3',userId:1,content:'新课上线',state:'notread',createTime:'2024-04-01 09:00:00'}");
        JsonObject first = backend.store.where("notices", "id", "1").get(0);
        MessageListActivity a = open(MessageListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> count(rv) == 3);

        // Tapping row 1's content marks notice "1" read.
        row(rv, 1).findViewById(R.id.content).performClick();
        waitFor(() -> "read".equals(Store.s(first, "state")));
        // 全部已读 marks every notice read, the added one included.
        find(a, "全部已读").performClick();
        waitFor(() -> "read".equals(Store.s(newest, "state")));
        // The row's right-hand action deletes it, and the store's count for account 1 drops to 2
        // as well.
        row(rv, 0).findViewById(R.id.right).performClick();
        waitFor(() -> count(rv) == 2);
        assertEquals(2, backend.store.where("notices", "userId", 1).size());
    }

    @Test
    public void favouritesOfFourKinds() {
        signIn(1);
        // Five favourites of five kinds; curriculum and live both land on the course page, which
        // is why it shows two rows.
        backend.store.collect(1, "curriculum", 3);
        backend.store.collect(1, "live", 1);
        backend.store.collect(1, "quick", 1);
        backend.store.collect(1, "news", 1);
        backend.store.collect(1, "certificate", 1);
        CollectionListActivity a = open(CollectionListActivity.class);
        ViewPager pager = a.findViewById(R.id.viewPager);

        waitFor(() -> count(list(a, CollectionCourseFragment.class)) == 2);
        RecyclerView courses = list(a, CollectionCourseFragment.class);
        assertEquals("施工安全线下实训", ((TextView) row(courses, 0).findViewById(R.id.textView_collection_course_name)).getText().toString());
        // The first row's buy button opens the offline course detail.
        row(courses, 0).findViewById(R.id.textView_collection_course_buy).performClick();
        waitForStarted(a, CourseOfflineDetailActivity.class);

        // Pages 1 to 3 hold quick study, news and certificates, with one row each.
        pager.setCurrentItem(1);
        waitFor(() -> count(list(a, CollectionQuickStudyFragment.class)) == 1);
        // Tapping save on a collected quick-study item removes the favourite from the store.
        row(list(a, CollectionQuickStudyFragment.class), 0).findViewById(R.id.ll_save).performClick();
        waitFor(() -> !backend.store.isCollected(1, "quick", 1));

        pager.setCurrentItem(2);
        waitFor(() -> count(list(a, CollectionNewsFragment.class)) == 1);
        pager.setCurrentItem(3);
        waitFor(() -> count(list(a, CollectionCertificateFragment.class)) == 1);
    }

    @Test
    public void offlineSignUpsShowTheirState() {
        signIn(1);
        // An unpaid offline order for course 3 is the only sign-up, shown as 未支付.
        add("orders", "{id:900,orderNo:'D900',userId:1,courseId:3,courseClassification:'offline',state:'notpay',orderTime:'2024-04-01 10:00:00'}");
        EnrollListActivity a = open(EnrollListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> count(rv) == 1);
        assertEquals("施工安全线下实训", ((TextView) row(rv, 0).findViewById(R.id.textView_enroll_name)).getText().toString());
        assertEquals("未支付", ((TextView) row(rv, 0).findViewById(R.id.layout_enroll_state)).getText().toString());
        row(rv, 0).findViewById(R.id.textView_enroll_Assistant).performClick();
        waitForStarted(a, OnlineServiewWebViewActivity.class);
    }

    private JsonObject add(String kind, String json) {
        // Gson's JsonParser is lenient, so callers can pass single-quoted strings and unquoted
        // keys.
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        // Appending to the store's list makes the record visible to the backend at once, and
        // returning the same object lets callers watch its fields.
        backend.store.list(kind).add(o);
        return o;
    }

    private static RecyclerView list(CollectionListActivity a, Class<? extends Fragment> page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only a fragment of the requested class whose view exists counts; null comes back
            // until the pager creates that page.
            if (page.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recyclerview);
        }
        return null;
    }
}
