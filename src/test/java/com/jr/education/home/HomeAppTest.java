package com.jr.education.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jr.education.AppTest;
import com.jr.education.R;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.home.HomeClassFragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The home tab as the app shows it: MainActivity's first tab, and the screens it starts. */
public abstract class HomeAppTest extends AppTest {

    protected MainActivity main;

    /** Starts the main screen and waits for the sections of the first home tab. */
    protected View startHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> firstTab() != null && ((ViewGroup) firstTab().findViewById(R.id.ll_main)).getChildCount() > 0);
        return firstTab();
    }

    protected View firstTab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeClassFragment && f.getArguments().getInt("index") == 0 && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The screen that the activity started last, with the intent it got. */
    protected static Intent started(Activity from, Class<?> screen) {
        waitForStarted(from, screen);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    protected static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
