/*
 * Tests buying VIP through WeChat and the VIP purchase history. payWithWeChat clears the static
 * WeixinPay.callBack, chooses WeChat, pays and returns the first vipOrders row once the pay
 * request has been made. The order grants VIP only after weChatAnswers and PayRoutes.markVipPaid,
 * and then the success dialog closes the pay screen.
 */
package com.jr.education.pay;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jr.education.R;
import com.jr.education.ui.mine.OpenVipActivity;
import com.jr.education.ui.mine.VIPHistoryActivity;
import com.jr.education.ui.mine.VIPPayActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.utils.payUtils.payweixin.WeixinPay;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.PayRoutes;

import static backend.Store.i;
import static backend.Store.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J38 open or renew VIP, J39 the VIP purchase history. */
public class VipTest extends PayScreens {

    private JsonObject payWithWeChat(VIPPayActivity pay) {
        WeixinPay.callBack = null;
        click(pay, R.id.ll_wx);
        click(pay, R.id.tv_pay);
        waitFor(() -> WeixinPay.callBack != null);
        // The first vipOrders row is returned; the history test shows exactly one order exists
        // after one pay call.
        return backend.store.list("vipOrders").get(0);
    }

    @Test
    public void openVipWithWeChat() {
        signIn(1);
        OpenVipActivity vip = open(OpenVipActivity.class);
        waitFor(() -> "每日仅需 0.54元".equals(text(vip, R.id.textView_open_vip_money_day)));  // the VIP info has arrived
        assertEquals("当前未购买VIP", text(vip, R.id.textView_open_vip_time));
        click(vip, R.id.tv_pay);
        VIPPayActivity pay = follow(vip, VIPPayActivity.class);
        assertEquals("198元/年", text(pay, R.id.tv_price));
        click(pay, R.id.tv_pay);
        assertEquals("请选择支付方式", lastToast());

        JsonObject order = payWithWeChat(pay);
        // Before confirmation the order's payResult stays notpay and the user is not yet VIP.
        assertEquals("notpay", s(order, "payResult"));                 // the pay call grants nothing
        assertFalse(backend.store.isVip(backend.store.user(1)));
        weChatAnswers(0);
        assertTrue(PayRoutes.markVipPaid(backend.store, i(order, "id")));  // the billing service confirms it
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("您已成功开通学到在线VIP会员", text(done.findViewById(android.R.id.content), R.id.tv_message));
        // Confirming the success dialog finishes the pay screen, and the VIP screen that is still
        // open refreshes to show an expiry date.
        click(done.findViewById(R.id.tv_sure));
        assertTrue(pay.isFinishing());
        waitFor(() -> text(vip, R.id.textView_open_vip_time).endsWith("到期"));
    }

    @Test
    public void vipHistoryCancelAndBuy() {
        signIn(1);
        // VIPPayActivity is opened directly, with the price passed as INTENT_DATA "198".
        JsonObject order = payWithWeChat(open(VIPPayActivity.class, new Intent().putExtra(IntentConfig.INTENT_DATA, "198")));
        VIPHistoryActivity history = open(VIPHistoryActivity.class);
        View first = row(history, R.id.recyclerview, 1, 0);
        assertEquals("未支付", text(first, R.id.tv_status));
        click(first.findViewById(R.id.tv_buy));
        waitForStarted(history, VIPPayActivity.class);

        click(first.findViewById(R.id.tv_cancel));
        // The row is looked up again because the list reloads after cancel, and the store's order
        // turns cancel.
        waitFor(() -> "已取消".equals(text(row(history, R.id.recyclerview, 1, 0), R.id.tv_status)));
        assertEquals("cancel", s(order, "payResult"));
    }
}
