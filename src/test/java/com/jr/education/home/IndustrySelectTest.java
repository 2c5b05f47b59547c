/*
 * Checks the industry picker reached from the home menu. A fourth industry is added to the store,
 * so four are offered, and the signed-in user starts with one. Each pick writes through to the
 * user's industries array in the store, which stops growing at three. In edit mode, removal stops
 * at one with a toast. Leaving edit mode saves the choice, closes the picker and leaves the home
 * pager with a single tab.
 */
package com.jr.education.home;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jr.education.R;
import com.jr.education.ui.home.IndustrySelectActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IndustrySelectTest extends HomeAppTest {

    // J17 and its rules: at most three industries, at least one; the home tabs follow the choice
    @Test
    public void choosesAtMostThreeAndAtLeastOneIndustry() {
        JsonObject user = signIn(1);
        JsonObject extra = new JsonObject();
        extra.addProperty("id", 4);
        extra.addProperty("industryName", "电子商务");
        backend.store.list("industries").add(extra);
        startHome();
        main.findViewById(R.id.img_menu).performClick();
        IndustrySelectActivity select = follow(main, IndustrySelectActivity.class);
        RecyclerView all = select.findViewById(R.id.recyclerview), mine = select.findViewById(R.id.recyclerview_mine);
        waitFor(() -> all.getAdapter().getItemCount() == 4 && mine.getAdapter().getItemCount() == 1);
        clickItem(all, 1);
        waitFor(() -> user.get("industries").toString().equals("[1,2]"));
        clickItem(all, 2);
        waitFor(() -> user.get("industries").toString().equals("[1,2,3]"));
        // A fourth pick is refused: the mine list stays at three entries and the store still holds
        // [1,2,3].
        clickItem(all, 3);
        waitFor(() -> mine.getAdapter().getItemCount() == 3);
        assertEquals("[1,2,3]", user.get("industries").toString());

        select.findViewById(R.id.tv_edit).performClick();
        clickItem(mine, 0);
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        clickItem(mine, 0);
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        // Removing the only remaining industry is refused with a toast, and the list keeps its one
        // entry.
        clickItem(mine, 0);
        waitFor(() -> "请至少选择一个行业".equals(lastToast()));
        assertEquals(1, mine.getAdapter().getItemCount());

        // The second tap on tv_edit ends editing. The remaining id 3 must then reach the store
        // before the picker finishes.
        select.findViewById(R.id.tv_edit).performClick();
        waitFor(() -> user.get("industries").toString().equals("[3]"));
        assertTrue(select.isFinishing());
        waitFor(() -> ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount() == 1);
    }
}
