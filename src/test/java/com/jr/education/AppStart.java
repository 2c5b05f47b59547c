/*
 * Launches the app from its launcher intent under Robolectric, then follows each activity the app
 * starts by itself, building the next screen from the intent it was started with, for up to ten
 * screens. Each screen gets up to sixty looper ticks to start another. The test then prints the
 * last screen's class name and its visible texts instead of asserting anything.
 */
package com.jr.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "Start the app"): the backend stand-in on 127.0.0.1 (AppTest), the launcher intent under
 * Robolectric, the app left to go on by itself (each started screen is built in turn), then the screen it reaches.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity current = null;
        // The step cap stops an endless chain of screens. The loop also ends once a screen starts
        // nothing within its wait.
        for (int step = 0; step < 10 && intent != null; step++) {
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            for (int tick = 0; tick < 60 && intent == null; tick++) {
                // Each tick moves the main looper's clock on by 100 ms and runs what is due, then
                // sleeps 20 ms of real time so background threads can post back. Sixty ticks come
                // to about six seconds of looper time.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                intent = Shadows.shadowOf(current).getNextStartedActivity();
            }
        }
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + current.getClass().getName() + "\nTexts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped whole, so the list holds only what the user could see.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
