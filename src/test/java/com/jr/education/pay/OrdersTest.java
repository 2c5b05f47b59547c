/*
 * Tests the order list and order detail: the states of orders, the payment countdown, paying an
 * unpaid order again, cancelling it, and the refusal to pay a cancelled one. Orders are changed in
 * backend.store before the list opens, so the screens load the state each test needs. The same
 * unpaid order, D202401010003, is used throughout and its state is read back from the store after
 * each action.
 */
package com.jr.education.pay;

import android.view.View;

import com.google.gson.JsonObject;
import com.jr.education.R;
import com.jr.education.ui.course.PayActivity;
import com.jr.education.ui.mine.OrderListActivity;
import com.jr.education.ui.mine.order.OrderDetailActivity;
import com.jr.education.utils.payUtils.payweixin.WeixinPay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Store;

import static backend.Store.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** J37 my orders: view, pay, cancel, buy again, the order detail with its countdown. */
public class OrdersTest extends PayScreens {

    @Test
    public void viewPayAndCancelAnOrder() {
        signIn(1);
        JsonObject unpaid = backend.store.order("D202401010003");
        // Stamping the order time as now leaves the full 30 minutes, so the countdown begins with
        // 29:.
        unpaid.addProperty("orderTime", Store.now());                  // ordered just now: 30 minutes to pay
        OrderListActivity list = open(OrderListActivity.class);
        View first = row(list, R.id.recyclerview, 3, 0);
        assertEquals("未支付", text(first, R.id.textView_order_list_state));
        // The second fragment is the paid tab; its child count counts laid-out rows and must reach
        // two.
        View paidTab = list.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) paidTab.findViewById(R.id.recyclerview)).getChildCount() == 2);

        click(first);
        // The detail screen is built through an ActivityController so the test can destroy it
        // after moving on to pay.
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class,
                started(list, OrderDetailActivity.class)).setup();
        waitFor(() -> text(detail.get(), R.id.textView_order_detail_count_down).startsWith("剩余支付时间 29:"));
        assertEquals("未支付", text(detail.get(), R.id.textView_order_detail_state));
        click(detail.get(), R.id.textView_order_detail_commit);
        WeixinPay.callBack = null;
        PayActivity pay = follow(detail.get(), PayActivity.class);
        detail.destroy();
        // Paying again uses the existing order's 169.0 amount.
        assertEquals("¥169.0", text(pay, R.id.tv_pay_price));
        click(pay, R.id.ll_wx);
        click(pay, R.id.tv_pay);
        waitFor(() -> WeixinPay.callBack != null);                     // WeChat asked to pay the same order
        // The pay call alone leaves the order notpay.
        assertEquals("notpay", s(unpaid, "state"));

        // The row view captured earlier is still used for cancel, and the list is fetched again to
        // see the new state.
        click(first.findViewById(R.id.textView_order_list_cancel));
        waitFor(() -> "已取消".equals(text(row(list, R.id.recyclerview, 3, 0), R.id.textView_order_list_state)));
        assertEquals("cancel", s(unpaid, "state"));
    }

    @Test
    public void cancelledOrderCannotBePaid() {
        signIn(1);
        backend.store.order("D202401010003").addProperty("state", "cancel");
        OrderListActivity list = open(OrderListActivity.class);
        View first = row(list, R.id.recyclerview, 3, 0);
        assertEquals("已取消", text(first, R.id.textView_order_list_state));
        click(first.findViewById(R.id.textView_order_list_buy));      // 重新购买: a new order
        // Buying again starts PayActivity without an orderNumber extra, so it makes a new order
        // rather than reusing the cancelled one.
        assertNull(started(list, PayActivity.class).getStringExtra("orderNumber"));

        click(first);
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        assertEquals("已取消", text(detail, R.id.textView_order_detail_state));
        click(detail, R.id.textView_order_detail_commit);
        PayActivity pay = follow(detail, PayActivity.class);
        click(pay, R.id.ll_wx);
        click(pay, R.id.tv_pay);
        // Paying the cancelled order from its detail is refused by a toast, the screen stays open
        // and the order stays cancel.
        waitFor(() -> "订单已取消，请重新下单".equals(lastToast()));
        assertFalse(pay.isFinishing());
        assertEquals("cancel", s(backend.store.order("D202401010003"), "state"));
    }
}
