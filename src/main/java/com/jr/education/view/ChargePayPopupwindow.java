/*
 * Full-screen popup for choosing a payment type and confirming a charge. The constructor runs
 * initData, then initView, then setView; setView must come after initView because it uses the
 * views that initView finds. Choosing a row stores 0 or 1 in payType and swaps the two check
 * icons. The charge button reports payType through the listener and closes the popup.
 */
package com.jr.education.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gy.library.util.statusbar.StatusBarUtil;
import com.jr.education.R;
import com.jr.education.utils.ListViewItemListener;

/**
 * 充值支付弹框
 */
public class ChargePayPopupwindow extends PopupWindow {

    private View contentView;
    private Context context;
    private TextView tvCancel, tvCharge;
    private LinearLayout llWX, llAli;
    private ImageView imgWX, imgAli;
    // 0 微信支付
    private int payType;
    private ListViewItemListener listener;

    public ChargePayPopupwindow(Context context, ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;
        initData();
        initView();
        setView();
    }

    private void initView() {
        // 创建需要显示的布局
        contentView = View.inflate(context, R.layout.pop_charge_pay, null);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCharge = contentView.findViewById(R.id.tv_charge);
        llWX = contentView.findViewById(R.id.ll_wx);
        llAli = contentView.findViewById(R.id.ll_ali);
        imgAli = contentView.findViewById(R.id.img_cb_ali);
        imgWX = contentView.findViewById(R.id.img_cb_wx);
        // 设置PopupWindow的View
        setContentView(contentView);
        // 设置PopupWindow弹出窗体的宽
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        setHeight(StatusBarUtil.getContentHeight((Activity) context));
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // With clipping off, the window is not limited to the screen bounds.
        this.setClippingEnabled(false);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#60000000"));
        // 设置PopupWindow的背景
        this.setBackgroundDrawable(dw);
    }

    private void setView() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        llWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row click sets one icon to selected and the other to normal, so exactly one
                // row appears chosen.
                imgWX.setImageResource(R.drawable.ic_cb_select);
                imgAli.setImageResource(R.drawable.ic_cb_normal);
                payType = 0;
            }
        });
        llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgWX.setImageResource(R.drawable.ic_cb_normal);
                imgAli.setImageResource(R.drawable.ic_cb_select);
                payType = 1;
            }
        });
        tvCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the second argument carries data, the chosen payType; the others are null
                // or 0.
                listener.doPassActionListener(null, payType, 0, null);
                dismiss();
            }
        });
    }

    private void initData() {

    }

    public void showPop(View view) {
        // Anchored at the top with no offset, so with full width and content height the popup
        // covers the content area.
        this.showAtLocation(view, Gravity.TOP, 0, 0);
    }

}
