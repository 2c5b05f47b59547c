/*
 * Static helpers that build, show and dismiss a CustomProgressDialog while guarding against null
 * dialogs, missing windows and exceptions. Creation returns null when the context is null. Show
 * and dismiss do nothing when the dialog is already in the target state.
 */
package com.jr.education.utils.update;

import android.app.ProgressDialog;
import android.content.Context;

public class RequestProgressDialogWrap {

    public static ProgressDialog createProgressDialog(Context context, int theme, String message, boolean isCancelable) {
        CustomProgressDialog progressDialog = null;
        if (context != null) {
            // A theme of 0 selects CustomProgressDialog's default theme; any other value is passed
            // through as the theme.
            if (theme == 0) {
                progressDialog = CustomProgressDialog.createDialog(context);
            } else {
                progressDialog = CustomProgressDialog.createDialog(context, theme);
            }
            if (progressDialog == null) {
                return null;
            }

            progressDialog.setMessage(progressDialog, message);
            progressDialog.setCancelable(isCancelable);
            // One flag controls both back-key cancelling and cancelling on outside touch.
            progressDialog.setCanceledOnTouchOutside(isCancelable);

        }
        return progressDialog;
    }

    public static ProgressDialog createProgressDialog(Context context, int resId, boolean isCancelable) {
        if (context != null) {
            // This overload always uses the default theme, with the message read from a string
            // resource.
            return createProgressDialog(context, 0, context.getString(resId), isCancelable);
        } else {
            return null;
        }

    }

    public static void dismissProgressDialog(ProgressDialog progressDialog) {

        // A dialog that is not showing or has no window is left alone, and an exception from
        // dismiss is printed rather than thrown.
        if (progressDialog == null || !progressDialog.isShowing() || progressDialog.getWindow() == null) {
            return;
        }
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog == null || progressDialog.isShowing()) {
            return;
        }
        try {
            if (progressDialog.getWindow() == null){
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {

            // Any exception from show is swallowed without logging.
            progressDialog.show();
        } catch (Exception e) {

        }
    }
}
