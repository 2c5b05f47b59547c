/*
 * Builds a full-width popup from the share binding and shows it at the bottom of the window. Each
 * of the three share rows closes the popup and then hands the tapped view to the caller's
 * listener, which tells them apart by view id; cancel only closes.
 */
package com.jr.education.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jr.education.databinding.PopShareBinding;

/**
 * 分享: taps on 微信, 朋友圈 and QQ go to the listener (by view id), then the popup closes.
 */
public class SharePopupwindow extends PopupWindow {

    private Context mContext;
    private View.OnClickListener mListener;
    private PopShareBinding mBinding;

    public SharePopupwindow(Context context, View.OnClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
        initView();
        setListener();
    }

    private void initView() {
        mBinding = PopShareBinding.inflate(LayoutInflater.from(mContext));
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a transparent background, so a tap outside the
        // content dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setListener() {
        View.OnClickListener shareListener = v -> {
            // Dismiss runs before the callback, so the listener sees the popup already closed.
            dismiss();
            if (mListener != null) {
                mListener.onClick(v);
            }
        };
        mBinding.llWx.setOnClickListener(shareListener);
        mBinding.llFriend.setOnClickListener(shareListener);
        mBinding.llQq.setOnClickListener(shareListener);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Shows at the bottom of the window that view belongs to.
     */
    public void showPop(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
