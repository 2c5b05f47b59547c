/*
 * Opens PayActivity with the extras the course screens send, waits for the price, then drives
 * coupon, 学到币 balance and pay-type choices and checks the prices shown and the orders, coupons and
 * users in backend.store. A WeChat payment takes three steps: the pay click leaves the order
 * unpaid and sets WeixinPay.callBack, weChatAnswers hands WeChat's result to WXPayEntryActivity,
 * and backend.store.markPaid confirms the order. WeixinPay.callBack is static, so each pay flow
 * clears it first and then waits for it to become non-null as the sign that the pay request was
 * made.
 */
package com.jr.education.pay;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jr.education.R;
import com.jr.education.adapter.mine.EnrollListAdapter;
import com.jr.education.bean.mine.ApplyBean;
import com.jr.education.ui.course.AdmissionNoticeActivity;
import com.jr.education.ui.course.CouponSelectionActivity;
import com.jr.education.ui.course.CourseSeriesDetailActivity;
import com.jr.education.ui.course.PayActivity;
import com.jr.education.ui.mine.CoinListActivity;
import com.jr.education.ui.mine.EnrollListActivity;
import com.jr.education.ui.study.UpdatePlanActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.utils.payUtils.payweixin.WeixinPay;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

import static backend.Store.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J33 buy a course, J34 pick or redeem a coupon at checkout, J35 the admission notice, J25 a paid offline sign-up. */
public class CheckoutTest extends PayScreens {

    /** PayActivity as the course screens start it, once the order info has loaded. */
    private PayActivity checkout(int courseId) {
        // The static callback would otherwise carry over from an earlier test and satisfy the
        // later waitFor at once.
        WeixinPay.callBack = null;
        // Course 4 is sent as a series course ("yes") and every other id as a single course, all
        // of them online.
        PayActivity pay = open(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra(IntentConfig.INTENT_ID, courseId).putExtra("isCurriculumSeries", courseId == 4 ? "yes" : "no")
                .putExtra(IntentConfig.INTENT_TYPE, "online"));
        // The price view stays empty until the order info has loaded, so it marks when the screen
        // is ready.
        waitFor(() -> !text(pay, R.id.tv_course_price).isEmpty());
        return pay;
    }

    @Test
    public void buyWithCouponBalanceAndWeChat() {
        signIn(1);
        PayActivity pay = checkout(4);
        assertEquals("一级建造师系列课", text(pay, R.id.tv_title));
        // Worked numbers: the 10.0 coupon takes the price to 159.0, so the course costs 169.0; the
        // 50 学到币 balance then brings it to 109.0.
        assertEquals("-10.0", text(pay, R.id.tv_coupon_price));       // the best coupon, preselected
        assertEquals("¥159.0", text(pay, R.id.tv_pay_price));
        click(pay, R.id.cb_balance);                                   // 50 学到币
        assertEquals("¥109.0", text(pay, R.id.tv_pay_price));

        click(pay, R.id.tv_pay);
        // Paying without choosing a method is refused before any order is made.
        assertEquals("请选择支付方式", lastToast());
        click(pay, R.id.ll_wx);
        click(pay, R.id.tv_pay);
        waitFor(() -> WeixinPay.callBack != null);
        JsonObject order = lastOrder();
        // Placing the order already uses the coupon and the balance (money 0.0), while the order
        // itself stays notpay until the payment is confirmed.
        assertEquals("notpay", s(order, "state"));                     // the pay call leaves it unpaid
        assertEquals("109.0", s(order, "payMoney"));
        assertEquals("used", s(backend.store.where("coupons", "id", "1").get(0), "state"));
        assertEquals("0.0", s(backend.store.user(1), "money"));

        weChatAnswers(0);                                              // WeChat reports the payment
        assertTrue(backend.store.markPaid(s(order, "orderNo")));        // and the billing service confirms it
        assertEquals("支付成功", lastToast());
        Intent notice = Shadows.shadowOf(pay).getNextStartedActivity();
        assertEquals(AdmissionNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("一级建造师系列课", notice.getStringExtra(IntentConfig.INTENT_TITLE));
        assertTrue(pay.isFinishing());
        assertTrue(backend.store.isBought(1, 4));
        // Worked: a balance of 0.0 plus the reward of 5 gives 5.0.
        assertEquals("5.0", s(backend.store.user(1), "money"));         // the purchase reward
        UpdatePlanActivity plans = open(UpdatePlanActivity.class);       // and the course joins the study plan
        waitFor(() -> "我的学习计划 | 3门课".equals(text(plans, R.id.tv_plan_size)));
    }

    @Test
    public void paidOfflineSignUpKeepsNameAndRemark() {
        signIn(1);
        WeixinPay.callBack = null;
        // An offline sign-up also carries the entrant's name and remark, which must survive into
        // 我的报名.
        PayActivity pay = open(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class) // as the sign-up form starts it
                .putExtra(IntentConfig.INTENT_ID, 3).putExtra("isCurriculumSeries", "no").putExtra(IntentConfig.INTENT_TYPE, "offline")
                .putExtra("name", "王大力").putExtra("remark", "需要发票"));
        waitFor(() -> !text(pay, R.id.tv_course_price).isEmpty());
        click(pay, R.id.ll_wx);
        click(pay, R.id.tv_pay);
        waitFor(() -> WeixinPay.callBack != null);
        weChatAnswers(0);
        assertTrue(backend.store.markPaid(s(lastOrder(), "orderNo")));
        EnrollListActivity enroll = open(EnrollListActivity.class);     // 我的报名
        // Waiting for exactly one row ensures the adapter holds the sign-up before getItem(0) is
        // read.
        row(enroll, R.id.recyclerview, 1, 0);
        ApplyBean sign = ((EnrollListAdapter) ((RecyclerView) enroll.findViewById(R.id.recyclerview)).getAdapter()).getItem(0);
        assertEquals("王大力", sign.name);
        assertEquals("需要发票", sign.remark);
    }

    @Test
    public void couponAndBalanceCoverThePrice() {
        signIn(1);
        PayActivity pay = checkout(5);                                 // 49.90: below the 满50 coupon's threshold
        assertEquals("¥49.9", text(pay, R.id.tv_pay_price));
        // 49.9 is below the 50 threshold, so no coupon applies and the best-coupon badge is
        // hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.tv_coupon_best).getVisibility());
        click(pay, R.id.cb_balance);
        assertEquals("¥0.0", text(pay, R.id.tv_pay_price));
        // When balance covers the whole price, paying needs no method, and the order is marked
        // payment straight away with no WeChat step.
        click(pay, R.id.tv_pay);                                       // no pay type needed
        waitFor(() -> pay.isFinishing());
        assertEquals("领取成功", lastToast());
        assertTrue(backend.store.isBought(1, 5));
        assertEquals("payment", s(lastOrder(), "state"));
        assertEquals("5.1", s(backend.store.user(1), "money"));         // 50 - 49.90 + 5 purchase reward
        // checkout(4) also clears WeixinPay.callBack; the -5.1 it offers is the 5.1 left after
        // this purchase.
        assertEquals("-5.1", text(checkout(4), R.id.tv_balance));        // the balance that the checkout offers
        CoinListActivity coins = open(CoinListActivity.class);           // is the one 我的学到币 shows
        waitFor(() -> "5.1".equals(text(coins, R.id.textView_coin_num)));
    }

    @Test
    public void pickOrRedeemCouponAtCheckout() {
        signIn(1);
        PayActivity pay = checkout(4);
        click(pay, R.id.ll_coupon);
        // peek leaves the intent queued so follow can open the selection screen from it, and the
        // saved request lets the result be delivered back later.
        Intent request = Shadows.shadowOf(pay).peekNextStartedActivityForResult().intent;
        CouponSelectionActivity select = follow(pay, CouponSelectionActivity.class);
        row(select, R.id.recyclerview, 1, 0);
        assertEquals("已选择1张可减", text(select, R.id.tv_select_number));

        type(select, R.id.et_code, "XD2024");
        click(select, R.id.tv_exchange);
        waitFor(() -> "兑换成功".equals(lastToast()));
        // Redeeming adds a 20 coupon at the top of the list, yet the selected total stays 10.0
        // because the preselected coupon is still checked.
        row(select, R.id.recyclerview, 2, 0);                          // the new 20 coupon, listed first; the 10 coupon stays checked
        assertEquals("¥10.0", text(select, R.id.tv_price));
        click(select, R.id.tv_use);
        assertTrue(select.isFinishing());

        // The selection screen's result code and intent are passed back by hand, since no real
        // activity stack returns them.
        Shadows.shadowOf(pay).receiveResult(request, Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        assertEquals("-10.0", text(pay, R.id.tv_coupon_price));
        // The same 10.0 coupon comes back, so the price stays at 159.0.
        assertEquals("¥159.0", text(pay, R.id.tv_pay_price));
    }

    @Test
    public void unpaidWeChatOrderStaysUnpaid() {
        signIn(1);
        PayActivity pay = checkout(4);
        click(pay, R.id.ll_wx);
        click(pay, R.id.tv_pay);
        waitFor(() -> WeixinPay.callBack != null);
        weChatAnswers(-2);                                             // the user backs out in WeChat
        assertEquals("支付已取消", lastToast());
        // After a cancel the screen stays open for another try, and neither the order nor the
        // purchase changes.
        assertFalse(pay.isFinishing());
        assertEquals("notpay", s(lastOrder(), "state"));
        assertFalse(backend.store.isBought(1, 4));
    }

    @Test
    public void admissionNotice() {
        signInCached(1);
        AdmissionNoticeActivity notice = open(AdmissionNoticeActivity.class, new Intent().putExtra(IntentConfig.INTENT_TITLE, "一级建造师系列课")
                .putExtra("id", 4).putExtra("isCurriculumSeries", "yes").putExtra("curriculumForm", "online"));
        assertEquals("学员小张", text(notice, R.id.tv_name));
        assertEquals("一级建造师系列课", text(notice, R.id.tv_course_name));

        click(notice, R.id.right_image);                               // share: the notice as an image
        File dir = notice.getExternalFilesDir(null);
        // Sharing saves the notice as a .jpg in the app's external files directory, and exactly
        // one such file must exist.
        assertEquals(1, dir.listFiles((d, n) -> n.endsWith(".jpg")).length);
        PopupWindow share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(share.getContentView().findViewById(R.id.ll_friend));    // to WeChat Moments
        // Picking Moments closes the share popup.
        assertFalse(share.isShowing());
        click(notice, R.id.tv_receive);
        waitForStarted(notice, CourseSeriesDetailActivity.class);
    }
}
