/*
 * Inflates every generated view-binding class, found by listing the databinding source directory,
 * by calling its static inflate by reflection into a fresh FrameLayout. Every failure is collected
 * into one assertion message, so the test does not stop at the first.
 */
package com.jr.education;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every layout inflates through its binding class: a missing or mistyped view makes bind() throw. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Applied before any inflation, so the theme attributes that layouts refer to resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        String[] names = new File("src/main/java/com/jr/education/databinding").list();
        for (String name : names) {
            // A source file name maps to a class name by dropping .java: FooBinding.java gives
            // com.jr.education.databinding.FooBinding.
            String cls = "com.jr.education.databinding." + name.replace(".java", "");
            try {
                FrameLayout parent = new FrameLayout(activity);
                Class<?> c = Class.forName(cls);
                try {
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
            } catch (Throwable e) {
                // Reflection wraps what the binding threw in an InvocationTargetException, so the
                // cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(cls + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Checked after the failures, so an extra or missing binding file fails the test even when
        // every file found inflated.
        assertEquals(212, names.length);
    }
}
