/*
 * Soft keyboard helpers: one detects whether the keyboard is shown from the window's visible
 * frame, and the others hide it through InputMethodManager.
 */
package com.gy.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {

    /**
     * The soft keyboard is taken as shown when it covers more than a third of the window.
     */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: a decor height of 1920 with a visible bottom of 1100 leaves 820 px covered,
        // above 640, so the keyboard counts as shown; a bottom of 1800 leaves 120 px, so it does
        // not.
        return screenHeight - rect.bottom > screenHeight / 3;
    }

    public static void hintKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void inputClose(View view, Context context) {
        // view only supplies the window token and need not hold focus; flag 0 hides the keyboard
        // however it was opened.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
