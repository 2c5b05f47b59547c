/*
 * Drives the home search screen against the in-process backend. Each test starts the home tab,
 * taps the search bar, follows into HomeSearchActivity and searches through the private search
 * helper. The hotSearch counts in backend.store are read before and after a search, so the tests
 * check both what the screen shows and what the backend recorded. One test follows a job result
 * and the course list behind the course link into their detail screens. The other checks that a
 * blank query changes neither the history, the hot counts nor the store.
 */
package com.jr.education.home;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jr.education.R;
import com.jr.education.ui.home.HomeSearchActivity;
import com.jr.education.ui.home.RecruitDetaislActivity;
import com.jr.education.ui.home.RecyclerActivity;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.utils.config.IntentConfig;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

import static backend.Store.first;
import static backend.Store.i;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeSearchTest extends HomeAppTest {

    private HomeSearchActivity search;

    /**
     * Puts focus on the box before sending IME_ACTION_SEARCH, as a real keyboard sends the action
     * only to the focused field.
     */
    private void search(String word) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(word);
        Shadows.shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Reads the count field of the first hotSearch row stored for the word.
     */
    private int hotCount(String word) {
        return i(first(backend.store.where("hotSearch", "word", word)), "count");
    }

    @Test // J16
    public void keywordFindsCoursesJobsAndNews() {
        startHome();
        main.findViewById(R.id.view_search).performClick();
        search = follow(main, HomeSearchActivity.class);
        waitFor(() -> texts(search.findViewById(R.id.label_hot)).containsAll(Arrays.asList("建造师", "会计", "识图")));
        int before = hotCount("会计");
        search("会计");
        // Waits on the third result counter only; the asserts that follow then expect all three
        // counters to read one.
        waitFor(() -> text(search, R.id.text_size2).equals("1"));
        assertEquals(before + 1, hotCount("会计"));
        assertEquals(Arrays.asList("1", "1", "1"), Arrays.asList(text(search, R.id.text_size), text(search, R.id.text_size1), text(search, R.id.text_size2)));
        assertEquals(Arrays.asList("会计"), texts(search.findViewById(R.id.label_history)));
        // The first job result must open RecruitDetaislActivity with its id passed as the string
        // "2", not as an int extra.
        clickItem(search.findViewById(R.id.recyclerview_recruitment), 0);
        assertEquals("2", started(search, RecruitDetaislActivity.class).getStringExtra(IntentConfig.INTENT_ID));

        search.findViewById(R.id.kecheng).performClick();
        RecyclerActivity more = follow(search, RecyclerActivity.class);
        RecyclerView list = more.findViewById(R.id.recyclerview);
        // The adapter is attached later, so the wait checks it for null before counting one
        // course.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        clickItem(list, 0);
        assertEquals(2, started(more, CourseDetailActivity.class).getIntExtra(IntentConfig.INTENT_ID, 0));
    }

    @Test // rule: a blank search keeps the history and hot words, and asks nothing
    public void blankSearchKeepsHistoryOnly() {
        startHome();
        main.findViewById(R.id.view_search).performClick();
        search = follow(main, HomeSearchActivity.class);
        search("识图");
        waitFor(() -> text(search, R.id.text_size).equals("1"));
        int count = hotCount("识图");
        // Three spaces count as a blank query: afterwards the history must hold only the earlier
        // word, the hot count must be unchanged, and no row may exist for the spaces.
        search("   ");
        waitFor(() -> search.findViewById(R.id.ll_conent).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.seach_recy).getVisibility());
        assertEquals(Arrays.asList("识图"), texts(search.findViewById(R.id.label_history)));
        assertEquals(1, ((ViewGroup) search.findViewById(R.id.label_history)).getChildCount());
        assertEquals(count, hotCount("识图"));
        assertTrue(backend.store.where("hotSearch", "word", "   ").isEmpty());
    }
}
