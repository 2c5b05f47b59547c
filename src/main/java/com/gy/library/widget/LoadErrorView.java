/*
 * Builds a white, centered error or empty-state panel in code: an icon, a message below it, and a
 * fixed-size action button below the message, chained together by the view ids given to the icon
 * and the message. Callers pick one of four Status cases through a setStatus overload, which swaps
 * the icon and text and toggles setEnabled. The richer overloads also take a custom icon id and
 * either hide the action button or relabel it and attach its click handler. The three child views
 * are created once in the constructor and reused by every later setStatus call.
 */
package com.gy.library.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gy.library.R;
import com.gy.library.util.DpiHelper;

/**
 * 加载数据错误显示view 界面
 */
public class LoadErrorView extends RelativeLayout {

    /**
     * Icon view; its id R.id.load_error_img is what the message view anchors below.
     */
    private ImageView errorImg;
    /**
     * Message view; its id R.id.load_error_msg is what the action button anchors below.
     */
    private TextView errorTxt;
    /**
     * Action button, shown with its preset label until the four-argument setStatus hides it or the
     * five-argument one relabels it.
     */
    private TextView tvHand;

    public LoadErrorView(Context context) {
        super(context);
        init(context);
    }

    public LoadErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor, so all three child views exist before any setStatus call
     * dereferences them; the white background covers whatever lies behind the panel.
     */
    private void init(Context context) {
        setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        addErrorImg(context);
        addErrorTxt(context);
        addErrorHanld(context);
    }

    private void addErrorTxt(Context context) {
        errorTxt = new TextView(context);
        errorTxt.setId(R.id.load_error_msg);
        errorTxt.setTextColor(ContextCompat.getColor(context, R.color.common_text_color2));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored below the icon by id and centered horizontally, so the icon and the text form
        // one centered column.
        layoutParams.addRule(RelativeLayout.BELOW,R.id.load_error_img);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Gap between icon and message; the 18 goes through DpiHelper.dip2px, as do the button's
        // size and margin.
        layoutParams.topMargin = DpiHelper.dip2px(18);
        addView(errorTxt, layoutParams);
    }

    private void addErrorImg(Context context) {
        errorImg = new ImageView(context);
        errorImg.setId(R.id.load_error_img);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(errorImg, layoutParams);
    }

    private void addErrorHanld(Context context) {
        tvHand = new TextView(context);
        tvHand.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvHand.setText("去首页看看");
        tvHand.setTextSize(15);
        tvHand.setGravity(Gravity.CENTER);
        tvHand.setBackgroundResource(R.drawable.shape_error_bg);
        // The button has a fixed 206 by 46 size through DpiHelper.dip2px, unlike the wrap-content
        // icon and text.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                DpiHelper.dip2px(206),
                DpiHelper.dip2px(46));
        // Placed below the message by its id, with a gap of 50 through dip2px, and centered like
        // the other children.
        layoutParams.addRule(RelativeLayout.BELOW,R.id.load_error_msg);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = DpiHelper.dip2px(50);
        addView(tvHand, layoutParams);
    }

    /**
     * Uses the fixed drawable and string for each case and leaves the action button untouched.
     * NO_COLLECT and NO_NETWORK end enabled, NO_DATA and NO_INDENT disabled; a disabled view does
     * not deliver clicks, so only the first two let a click listener set on this panel (such as
     * RootView's retry listener) fire.
     */
    public void setStatus(Status status) {
        switch (status) {
            case NO_COLLECT:
                errorImg.setImageResource(R.drawable.icon_no_collect);
                errorTxt.setText(R.string.load_collect);
                setEnabled(true);
                break;
            case NO_NETWORK:
                errorImg.setImageResource(R.drawable.error_network);
                errorTxt.setText(R.string.load_no_network);
                setEnabled(true);
                break;
            case NO_DATA:
                errorImg.setImageResource(R.drawable.error_empty);
                errorTxt.setText(R.string.load_no_data);
                setEnabled(false);
                break;
            case NO_INDENT:
                errorImg.setImageResource(R.drawable.error_indent);
                errorTxt.setText("暂无订单");
                setEnabled(false);
                break;
        }
    }


    /**
     * Same icons and enabled states as the one-argument form, but shows the caller's text instead
     * of a string resource; RootView routes here when it is given an icon id of 0.
     */
    public void setStatus(Status status, String txt) {
        switch (status) {
            case NO_COLLECT:
                errorImg.setImageResource(R.drawable.icon_no_collect);
                errorTxt.setText(txt);
                setEnabled(true);
                break;
            case NO_NETWORK:
                errorImg.setImageResource(R.drawable.error_network);
                errorTxt.setText(txt);
                setEnabled(true);
                break;
            case NO_DATA:
                errorImg.setImageResource(R.drawable.error_empty);
                errorTxt.setText(txt);
                setEnabled(false);
                break;
            case NO_INDENT:
                errorImg.setImageResource(R.drawable.error_indent);
                errorTxt.setText(txt);
                setEnabled(false);
                break;
        }
    }

    /**
     * An iconid above zero replaces the case's default icon; zero or a negative value falls back
     * to a per-case drawable. NO_COLLECT, NO_NETWORK and NO_DATA end enabled, NO_INDENT disabled.
     * Example: (NO_NETWORK, 0, "x") shows error_network with the text "x".
     */
    public void setStatus(Status status, int iconid, String txt) {
        switch (status) {
            case NO_COLLECT:
                if (iconid > 0) {
                    errorImg.setImageResource(iconid);
                } else {
                    errorImg.setImageResource(R.drawable.icon_no_collect);
                }
                errorTxt.setText(txt);
                setEnabled(true);
                break;
            case NO_NETWORK:
                if (iconid > 0) {
                    errorImg.setImageResource(iconid);
                }else {
                    errorImg.setImageResource(R.drawable.error_network);
                }
                errorTxt.setText(txt);
                setEnabled(true);
                break;
            case NO_DATA:
                if (iconid > 0) {
                    errorImg.setImageResource(iconid);
                }else{
                    errorImg.setImageResource(R.drawable.icon_no_collect);
                }
                errorTxt.setText(txt);
                setEnabled(true);
                break;
            case NO_INDENT:
                if (iconid > 0) {
                    errorImg.setImageResource(iconid);
                } else {
                    errorImg.setImageResource(R.drawable.commit_success);
                }
                errorTxt.setText(txt);
                setEnabled(false);
                break;
        }
        // Runs after every case, so this overload always leaves the action button hidden, whatever
        // the status.
        tvHand.setVisibility(GONE);
    }

    /**
     * Same icon fallbacks and enabled states as the three-argument form, but keeps the action
     * button and wires it up instead of hiding it.
     */
    public void setStatus(Status status, int iconid, String txt,String text,OnClickListener onClickListener ) {
        switch (status) {
            case NO_COLLECT:
                if (iconid > 0) {
                    errorImg.setImageResource(iconid);
                } else {
                    errorImg.setImageResource(R.drawable.icon_no_collect);
                }
                errorTxt.setText(txt);
                setEnabled(true);
                break;
            case NO_NETWORK:
                if (iconid > 0) {
                    errorImg.setImageResource(iconid);
                }else {
                    errorImg.setImageResource(R.drawable.error_network);
                }
                errorTxt.setText(txt);
                setEnabled(true);
                break;
            case NO_DATA:
                if (iconid > 0) {
                    errorImg.setImageResource(iconid);
                }else{
                    errorImg.setImageResource(R.drawable.icon_no_collect);
                }
                errorTxt.setText(txt);
                setEnabled(true);
                break;
            case NO_INDENT:
                if (iconid > 0) {
                    errorImg.setImageResource(iconid);
                } else {
                    errorImg.setImageResource(R.drawable.commit_success);
                }
                errorTxt.setText(txt);
                setEnabled(false);
                break;
        }
        // A null or empty label keeps the button's current text, for example the preset "去首页看看" if
        // the button was never relabeled.
        if (!TextUtils.isEmpty(text)){
            tvHand.setText(text);
        }
        // Set even when the listener is null, which replaces any earlier click handler on the
        // button.
        tvHand.setOnClickListener(onClickListener);
    }

    /**
     * Cases that each setStatus overload maps to an icon, a message and an enabled state.
     */
    public enum Status {
        NO_COLLECT,NO_NETWORK,NO_DATA,NO_INDENT
    }
}
