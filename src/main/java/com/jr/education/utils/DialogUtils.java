/*
 * Shows a non-cancelable payment-success dialog. Its confirm view is the only way out: it
 * dismisses the dialog, then notifies the listener with null, zero and empty-string arguments.
 */
package com.jr.education.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.jr.education.databinding.DialogPaySuccessBinding;

/**
 * 支付成功弹框
 */
public class DialogUtils {

    public static void showPaySuccessDialog(Context context, String msg, ListViewItemListener listener) {
        DialogPaySuccessBinding binding = DialogPaySuccessBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(msg);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
        binding.tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            // The listener is called without a null check.
            listener.doPassActionListener(null, 0, 0, "");
        });
        dialog.show();
    }
}
