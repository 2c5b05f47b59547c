/*
 * Progress dialog whose content is a custom layout holding an animated image and an optional
 * message line. createDialog builds the dialog with a given or default theme, shows it, sets the
 * layout, and starts the image's frame animation. setMessage shows or hides the message text on
 * the dialog it is given.
 */
package com.jr.education.utils.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jr.education.R;

/**
 * 自定义下载   进度条
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgressDialog createDialog(Context context,int rid) {

        // A theme id of 0 selects R.style.CustomProgressDialog.
        CustomProgressDialog  customProgressDialog = new CustomProgressDialog(context, rid != 0 ? rid : R.style.CustomProgressDialog);
       // Any exception while showing or inflating is printed, and the dialog is still returned,
       // possibly without the custom layout.
       try {
           if (!customProgressDialog.isShowing()) {
               customProgressDialog.show();

           }
           // The layout is set after show(); the animation lookup below relies on it.
           customProgressDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_customprogress, null));
       }catch (Exception e){
           e.printStackTrace();
       }


        // If the layout was not set, findViewById finds no image and startAnimation just returns.
        startAnimation(customProgressDialog);

        return customProgressDialog;
    }

    public static CustomProgressDialog createDialog(Context context) {

        return createDialog(context,0);
    }

    /**
     * 开始动画
     *
     * @param customProgressDialog
     */
    public static void startAnimation(CustomProgressDialog customProgressDialog) {

        if (customProgressDialog == null) {
            return;
        }

        ImageView imageView = (ImageView) customProgressDialog.findViewById(R.id.load_animi);

        if (imageView == null){
            return ;
        }

        // The cast requires the image's background in the layout to be an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();

    }

    /**
     * 设置提示信息，信息为空时隐藏
     *
     * @return 传入的对话框
     */
    public CustomProgressDialog setMessage(CustomProgressDialog customProgressDialog, String msg) {

        // Works on the dialog passed in, not on this instance; a null or empty msg hides the text
        // view.
        TextView txt = (TextView) customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
        if (txt != null && !TextUtils.isEmpty(msg)) {
            txt.setVisibility(View.VISIBLE);
            txt.setText(msg);
        }else if (txt != null){
            txt.setVisibility(View.GONE);
        }
        return customProgressDialog;
    }
}
