/*
 * Builds prompt dialogs from two data-bound layouts and passes both through show. show wraps the
 * caller's listener so that either button dismisses its own dialog before calling back. The latest
 * dialog is kept statically, so diolagDismiss can close it and showApplyExamDialog can return it.
 */
package com.jr.education.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jr.education.databinding.DialogApplyExamBinding;
import com.jr.education.databinding.UserDialogBinding;

/**
 * 通用提示框，点击任一按钮都会先关闭弹框再回调
 */
public class DialogUtil {
    /**
     * Holds only the most recently shown dialog; showing another one replaces it, so diolagDismiss
     * cannot reach earlier dialogs.
     */
    private static AlertDialog dialog;

    /**
     * @param type 0 两个按钮，2 只有确定按钮
     */
    public static void showDialog(Context context, String title, String content, String sure, String cancel, int type, View.OnClickListener listener) {
        UserDialogBinding binding = UserDialogBinding.inflate(LayoutInflater.from(context));
        binding.textTetlie.setText(title);
        // A null or empty title hides the title view instead of leaving a blank gap; the content
        // view follows the same rule.
        binding.textTetlie.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // 内容只展示，不可编辑
        binding.editName.setText(content);
        binding.editName.setKeyListener(null);
        binding.editName.setFocusable(false);
        binding.editName.setBackground(null);
        binding.editName.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        binding.dialogSure.setText(sure);
        binding.dialogCancelTv.setText(cancel);
        // Any type other than 2, including 0, keeps both buttons.
        if (type == 2) {
            binding.dialogCancel.setVisibility(View.GONE);
        }
        show(context, binding.getRoot(), binding.dialogSure, binding.dialogCancel, listener);
    }

    private static void show(Context context, View root, View sure, View cancel, View.OnClickListener listener) {
        AlertDialog current = new AlertDialog.Builder(context).setView(root).create();
        dialog = current;
        // Dismisses the captured dialog rather than the static field, so a later call cannot
        // redirect this click to a different dialog.
        View.OnClickListener clickListener = v -> {
            current.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        };
        sure.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
        dialog.show();
    }

    public static void diolagDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 考试申请结果弹框
     */
    public static AlertDialog showApplyExamDialog(Context context, String percent, String subject, String beforeUrl, String sureText, View.OnClickListener listener) {
        DialogApplyExamBinding binding = DialogApplyExamBinding.inflate(LayoutInflater.from(context));
        // percent must parse as a float and is truncated, so "87.9" shows progress 87. A null or
        // non-numeric string throws before any dialog appears.
        binding.learningProgress.setProgress((int) Float.parseFloat(percent));
        binding.tvTitleDiolag.setText(subject);
        binding.tvMessageDiolag.setText(beforeUrl);
        binding.dialogSure.setText(sureText);
        show(context, binding.getRoot(), binding.dialogSure, binding.dialogCancel, listener);
        // This is the dialog that show just created.
        return dialog;
    }
}
