/*
 * PopupWindow whose setup methods have no body; showPop places it at the top of the window holding
 * the given view, with no offset.
 */
package com.jr.education.view;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 支付
 */
public class PayPopupwindow extends PopupWindow {

    private void initData() {

    }

    private void initView() {

    }

    private void setView() {

    }

    public void showPop(View view) {
        this.showAtLocation(view, Gravity.TOP, 0, 0);
    }

}
