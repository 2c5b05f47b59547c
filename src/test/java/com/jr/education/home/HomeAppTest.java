package com.jr.education.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jr.education.AppTest;
import com.jr.education.R;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.home.HomeClassFragment;

/** The home tab as the app shows it: MainActivity's first tab, and the screens it starts. */
public abstract class HomeAppTest extends AppTest {

    protected MainActivity main;

    /** Starts the main screen and waits for the sections of the first home tab. */
    protected View startHome() {
        main = open(MainActivity.class);
        waitFor(() -> firstTab() != null && ((ViewGroup) firstTab().findViewById(R.id.ll_main)).getChildCount() > 0);
        return firstTab();
    }

    protected View firstTab() {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(main.mainTabs[0].tag);
        if (home == null || !home.isAdded()) return null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeClassFragment && f.getArguments().getInt("index") == 0 && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
