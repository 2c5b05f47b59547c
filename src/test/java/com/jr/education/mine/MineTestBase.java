package com.jr.education.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jr.education.AppTest;
import com.jr.education.bean.mine.UserInfoBean;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the mine area's tests: views by text, laid-out list rows, the cached user. */
abstract class MineTestBase extends AppTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the screen; it is destroyed after the test, so no screen stays registered with EventBus. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Signs in and caches the user as MineFragment does after user/getCurrUser. */
    protected void signInCached(int userId) {
        signIn(userId);
        Hawk.put("user", new Gson().fromJson(backend.store.userView(backend.store.user(userId)), UserInfoBean.class));
    }

    /** The first shown view whose text is this one, under the root. */
    protected static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    protected static View byText(Activity a, String text) {
        return byText(a.getWindow().getDecorView(), text);
    }

    /** The row at this position of the list, after laying the list out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static int count(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
