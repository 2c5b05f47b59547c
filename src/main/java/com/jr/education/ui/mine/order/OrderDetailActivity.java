/*
 * Shows one order's details from the order serialized in the "detail" extra, which both order-list
 * tabs send, and lets the user pay for it or open its course. setView fills every field once and
 * picks the header look, state label and buttons from the order state. For an unpaid order it
 * computes the time left in a 30-minute payment window and hands it to CountDownUtils. It then
 * starts a one-second timer whose text is posted to the countdown view on the UI thread, and
 * onDestroy stops that timer.
 */
package com.jr.education.ui.mine.order;

import android.content.Intent;
import android.view.View;

import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.bean.mine.UserOrderBean;
import com.jr.education.databinding.ActivityOrderDetailBinding;
import com.jr.education.ui.course.PayActivity;
import com.jr.education.utils.CountDownUtils;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.TimeUtil;
import com.jr.education.utils.config.IntentConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class OrderDetailActivity extends BaseActivity {

    private ActivityOrderDetailBinding mBinding;
    /**
     * Read once from the intent in setView and used afterwards by both click handlers.
     */
    private UserOrderBean orderBean;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.layoutWhiteTop.imageViewWhiteBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.layoutWhiteTop.textViewWhiteTitle.setText("订单详情");
        // Every field below comes from this one bean; no order data is requested on this screen.
        orderBean = (UserOrderBean) getIntent().getSerializableExtra("detail");
        GlideUtil.loadOval(getBaseContext(), mBinding.imageViewOrderList, orderBean.curriculumImgUrl, 4);
        mBinding.textViewOrderListName.setText(orderBean.curriculumName);
        mBinding.textViewOrderListNum.setText(orderBean.purchaseNumber + "人加入学习");

        // A zero coupon amount shows the "none" label, and any other amount is shown with a
        // leading minus sign, so 5 becomes "-5"; the score line below follows the same rule.
        if(orderBean.couponMoney == 0) {
            mBinding.textViewOrderDiscountPrice.setText("无");
        }else {
            mBinding.textViewOrderDiscountPrice.setText("-" + orderBean.couponMoney);
        }

        if(orderBean.score == 0){
            mBinding.textViewOrderDetailScore.setText("无");
        }else {
            mBinding.textViewOrderDetailScore.setText("-" + orderBean.score);
        }

        mBinding.textViewPrice.setText("¥" + orderBean.payMoney);
        mBinding.textViewOrderDetailOrderNum.setText(orderBean.orderNo);
        // "wechat" and "alipay" get their own labels; every other pay type falls through to the
        // third label.
        if(orderBean.payType.equals("wechat")){
            mBinding.textViewOrderDetailPayType.setText("微信");
        }else if(orderBean.payType.equals("alipay")) {
            mBinding.textViewOrderDetailPayType.setText("支付宝");
        }else {
            mBinding.textViewOrderDetailPayType.setText("学到币");
        }
        mBinding.textViewOrderDetailOrderTime.setText(orderBean.orderTime);

        // States outside the four case labels leave the header, label and buttons as the layout
        // defines them.
        switch (orderBean.state) {

            case "notpay":
                mBinding.layoutTop.setBackground(getResources().getDrawable(R.drawable.ic_order_detail_red_bg));
                mBinding.textViewOrderDetailState.setText("未支付");
                mBinding.textViewOrderDetailState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_order_detail_cancel),null,null,null);
                mBinding.textViewOrderDetailCountDown.setVisibility(View.VISIBLE);
                mBinding.textViewOrderDetailCommit.setVisibility(View.VISIBLE);
                long time = TimeUtil.DateToMillis(orderBean.orderTime);
                // The payment window ends 30 minutes (1,800,000 ms) after orderTime; for an order
                // placed 12 minutes ago, 1,080,000 ms remain, so 1080 seconds go to
                // CountDownUtils.
                long timeEnd = time + 30*60*1000;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                long currentMillis = calendar.getTimeInMillis();
                // Once the window has passed, no timer starts and the pay button is hidden.
                if(currentMillis < timeEnd) {
                    CountDownUtils.initData((timeEnd - currentMillis) / 1000);
                    startTimer();
                }else {
                    mBinding.textViewOrderDetailCommit.setVisibility(View.GONE);
                }

                break;

            case "payment":
            case "pay":
                mBinding.layoutTop.setBackground(getResources().getDrawable(R.drawable.ic_certificate_detail_bg));
                mBinding.textViewOrderDetailState.setText("已支付");
                mBinding.textViewOrderDetailState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_order_detail_success),null,null,null);
                mBinding.textViewOrderDetailCountDown.setVisibility(View.GONE);
                mBinding.textViewOrderDetailCommit.setVisibility(View.GONE);

                break;

            // A cancelled order keeps the pay button visible, unlike a paid one.
            case "cancel":
                mBinding.layoutTop.setBackground(getResources().getDrawable(R.drawable.ic_order_detail_yellow_bg));
                mBinding.textViewOrderDetailState.setText("已取消");
                mBinding.textViewOrderDetailState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_order_detail_no_pay),null,null,null);
                mBinding.textViewOrderDetailCountDown.setVisibility(View.GONE);
                mBinding.textViewOrderDetailCommit.setVisibility(View.VISIBLE);

                break;

        }

        // Uses the same extras as the buy button in the list tabs: course id, series flag,
        // "online" type, order number and the whole order bean.
        mBinding.textViewOrderDetailCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderDetailActivity.this, PayActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID,orderBean.curriculumId);
                intent.putExtra("isCurriculumSeries",orderBean.isCurriculumSeries);
                intent.putExtra(IntentConfig.INTENT_TYPE,"online");
                intent.putExtra("orderNumber",orderBean.orderNo);
                intent.putExtra("orderBean",orderBean);
                startActivity(intent);
            }
        });

        mBinding.courseInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentConfig.startCourseDetail(OrderDetailActivity.this, orderBean.isCurriculumSeries, orderBean.curriculumForm, orderBean.curriculumId);
            }
        });


    }

    /**
     * These belong to each instance, so each screen cancels only its own timer.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private void startTimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                String currentTime = CountDownUtils.startCount();
                runOnUiThread(()-> {
                    mBinding.textViewOrderDetailCountDown.setText(currentTime);
                });
            }
        };
        // The first tick runs at once and then every 1000 ms on the Timer's own thread, which is
        // why each string is posted back with runOnUiThread before it touches the view.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling both here stops ticks once the screen is gone; the null checks cover orders
        // that never started a timer, such as paid or cancelled ones.
        super.onDestroy();
        if(mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if(mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
