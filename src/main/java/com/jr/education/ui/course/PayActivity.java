/*
 * Runs a course purchase screen in one of two modes: paying an existing order passed in as the
 * "orderBean" extra, or buying a course whose price details are fetched from the server. In fetch
 * mode the response fills infoBean, and calculationPrice derives the amount due from the price,
 * the chosen coupon and the optional balance deduction. The pay button then claims the course for
 * free, creates an order number first, or goes straight to WeChat or Alipay. WeChat results return
 * through callBack, and Alipay results through a worker thread that posts to mHandler. Every
 * success path ends in paySuccess, which opens the admission notice screen, posts a refresh event
 * and finishes.
 */
package com.jr.education.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.bean.course.CouponBean;
import com.jr.education.bean.course.PayCourseInfoBean;
import com.jr.education.bean.course.PayInfoBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.mine.UserOrderBean;
import com.jr.education.databinding.ActivityPayBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.utils.DialogUtil;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.NumberUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.utils.payUtils.WexinAliPayRsultCallBack;
import com.jr.education.utils.payUtils.ali.PayResult;
import com.jr.education.utils.payUtils.payweixin.WeixinPay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付订单
 */
public class PayActivity extends BaseActivity {

    /**
     * Set only in getRootLayoutId; every view access in this class goes through it.
     */
    private ActivityPayBinding mBinding;

    /**
     * Server price data for fetch mode; null in order mode and until requestCourseInfo responds.
     * calculationPrice writes payPrice and payMoney back into it.
     */
    private PayCourseInfoBean infoBean;
    /**
     * Non-null only in order mode, where the coupon row and balance checkbox are locked and the
     * amounts come from this order.
     */
    private UserOrderBean orderBean;
    private int id;
    /**
     * Coupon id the server first recommended, kept so a later pick can be checked against it to
     * show or hide the "best" tag.
     */
    private String couponBestId;
    private String name, remark;
    private String courseClassification;
    private String isCurriculumSeries;
    /**
     * Comes from the intent or from requestOrderNum; while empty, the pay button creates an order
     * before paying.
     */
    private String orderNumber;
    /**
     * Coupon sent with receive and order-creation requests; kept in step with infoBean.couponsId.
     */
    private String couponsId;

    private WeixinPay weixinPay;
    /**
     * Either "wechat", "alipay" or empty; the payment toggles set it, and empty blocks payment
     * with a toast.
     */
    private String payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("购买课程");

        orderBean = (UserOrderBean) getIntent().getSerializableExtra("orderBean");
        if (orderBean != null) {
            mBinding.llCoupon.setClickable(false);
            mBinding.cbBalance.setClickable(false);

            if (orderBean.couponMoney > 0) {
                // Shows the amount as an integer when it has no fraction: 5.0 truncates to 5 and
                // matches, showing "-5", while 5.5 truncates to 5, fails the check and shows
                // "-5.5".
                int couponPrice = (int) orderBean.couponMoney.doubleValue();
                if (couponPrice == orderBean.couponMoney) {
                    mBinding.tvCouponPrice.setText("-" + String.valueOf(couponPrice));
                } else {
                    mBinding.tvCouponPrice.setText("-" + String.valueOf(orderBean.couponMoney));
                }
                mBinding.tvCouponBest.setVisibility(View.VISIBLE);
            }
            // Same integer-or-decimal display for the balance deduction stored in score.
            if (orderBean.score > 0) {
                int balancePirce = (int) orderBean.score.doubleValue();
                if (balancePirce == orderBean.score) {
                    mBinding.tvBalance.setText("-" + String.valueOf(balancePirce));
                } else {
                    mBinding.tvBalance.setText("-" + String.valueOf(orderBean.score));
                }
                // Only marks that balance was used; the change listener skips calculationPrice
                // here because infoBean is null in order mode.
                mBinding.cbBalance.setChecked(true);
            }
            mBinding.tvPayPrice.setText("¥" + orderBean.payMoney);

            // 课程信息
            GlideUtil.loadOval(this, mBinding.imgCourse, orderBean.curriculumImgUrl);
            mBinding.tvTitle.setText(orderBean.curriculumName);
            // Rebuilds the original price from the order's parts, e.g. 80 paid + 10 coupon + 10
            // balance shows ¥100.0.
            mBinding.tvCoursePrice.setText("¥" + (orderBean.payMoney + orderBean.couponMoney + orderBean.score));
        } else {
            // 请求信息
            requestCourseInfo();
        }
    }

    @Override
    public View getRootLayoutId() {
        // Inflates the binding and hands its root to the base class as the content view.
        mBinding = ActivityPayBinding.inflate(getLayoutInflater());

        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        // 课程ID
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        isCurriculumSeries = getIntent().getStringExtra("isCurriculumSeries");
        courseClassification = getIntent().getStringExtra(IntentConfig.INTENT_TYPE);
        // 姓名
        name = getIntent().getStringExtra("name");
        remark = getIntent().getStringExtra("remark");
        // 订单号
        orderNumber = getIntent().getStringExtra("orderNumber");

        // callBack is a field initializer, so it already exists when the constructor has run and
        // is never null here.
        weixinPay = new WeixinPay(callBack);
    }

    @Override
    public void setListener() {
        super.setListener();

        mBinding.llCoupon.setOnClickListener(this);
        mBinding.llWx.setOnClickListener(this);
        mBinding.llAli.setOnClickListener(this);
        mBinding.tvPay.setOnClickListener(this);

        // Recomputes only in fetch mode, where each toggle re-derives payPrice from the full
        // price.
        mBinding.cbBalance.setOnCheckedChangeListener((compoundButton, b) -> {
            if (infoBean != null) {
                calculationPrice();
            }
        });

        // 价格明细
        mBinding.tvPayPrice.setOnClickListener(this);
        mBinding.llPayDetail.setOnClickListener(this);

        // 返回
        mRootView.showBackImg(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back arrow goes through the same confirmation dialog as the hardware
                // back key.
                clickBack();
            }
        });
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);

        switch (v.getId()) {
            // 选择优惠卷
            case R.id.ll_coupon:
                // The coupon picker opens only for paid courses in fetch mode; it gets the price,
                // current coupon and course id, and its result arrives in onActivityResult.
                if (infoBean != null && "pay".equals(infoBean.type)) {
                    Intent intent = new Intent(this, CouponSelectionActivity.class);
                    intent.putExtra(IntentConfig.INTENT_DATA, infoBean.price);
                    intent.putExtra("couponId", infoBean.couponsId);
                    intent.putExtra("courseId", id);
                    startActivityForResult(intent, IntentConfig.INTENT_REQUEST);
                }
                break;
            // 微信
            case R.id.ll_wx:
                // Tapping the checked option clears payType; otherwise WeChat is checked and
                // Alipay unchecked. payType changes only for a "pay" course or in order mode, so
                // for a "receive" course the box toggles while payType stays as it was.
                if (mBinding.imgWx.isChecked()) {
                    payType = "";
                    mBinding.imgWx.setChecked(false);
                } else {
                    mBinding.imgWx.setChecked(true);
                    if (infoBean != null && "pay".equals(infoBean.type)) {
                        payType = "wechat";
                    }
                    if (orderBean != null) {
                        payType = "wechat";
                    }
                    mBinding.imgAli.setChecked(false);
                }
                break;
            // 支付宝
            case R.id.ll_ali:
                // Mirrors the WeChat toggle for Alipay.
                if (mBinding.imgAli.isChecked()) {
                    payType = "";
                    mBinding.imgAli.setChecked(false);
                } else {
                    mBinding.imgAli.setChecked(true);
                    if (infoBean != null && "pay".equals(infoBean.type)) {
                        payType = "alipay";
                    }
                    if (orderBean != null) {
                        payType = "alipay";
                    }
                    mBinding.imgWx.setChecked(false);
                }
                break;
            // 去支付
            case R.id.tv_pay:
                // Fetch-mode payment: a "receive" course, or a payPrice of 0 because coupon and
                // balance cover everything, is claimed without choosing a method. Otherwise a
                // method is required, and requestOrderNum runs first when there is no order
                // number, then continues into the chosen payment itself.
                if (infoBean != null) {
                    if ("receive".equals(infoBean.type)) {
                        // 免费课程领取
                        requestReceive();
                    } else {
                        if (infoBean.payPrice == 0) {
                            // 无需支付，直接领取
                            requestReceive();
                        } else {
                            // 支付
                            if (TextUtils.isEmpty(payType)) {
                                showToast("请选择支付方式");
                                // Returning leaves doClick entirely, so the order-mode block below
                                // is not reached.
                                return;
                            }
                            if (TextUtils.isEmpty(orderNumber)) {
                                requestOrderNum();
                            } else {
                                if ("wechat".equals(payType)) {
                                    requestPayWx();
                                } else {
                                    requestPayAli();
                                }
                            }
                        }
                    }
                }
                // 订单支付
                if (orderBean != null) {
                    // Order mode pays with the orderNumber extra directly; infoBean stays null in
                    // this mode, so the block above never ran.
                    if (TextUtils.isEmpty(payType)) {
                        showToast("请选择支付方式");
                        return;
                    }
                    if ("wechat".equals(payType)) {
                        requestPayWx();
                    } else {
                        requestPayAli();
                    }
                }
                break;
            // Price breakdown panel. In order mode the full price is rebuilt from the parts; in
            // fetch mode the balance line shows payMoney, which calculationPrice sets to the
            // balance actually deducted.
            case R.id.tv_pay_price:
                if (orderBean != null) {
                    mBinding.llPayDetail.setVisibility(View.VISIBLE);
                    mBinding.tvDetailPrice.setText("¥" + (orderBean.payMoney + orderBean.couponMoney + orderBean.score));
                    mBinding.tvDetailCoupon.setText("¥" + orderBean.couponMoney);
                    mBinding.tvDetailBalance.setText("¥" + orderBean.score);
                    mBinding.tvDetailPay.setText("¥" + orderBean.payMoney);
                } else if (infoBean != null) {
                    mBinding.llPayDetail.setVisibility(View.VISIBLE);
                    mBinding.tvDetailPrice.setText("¥" + infoBean.price);
                    mBinding.tvDetailCoupon.setText("-" + infoBean.couponsDetailsMoney);
                    mBinding.tvDetailBalance.setText("-" + infoBean.payMoney);
                    mBinding.tvDetailPay.setText("¥" + infoBean.payPrice);
                }
                break;
            // 隐藏明细
            case R.id.ll_pay_detail:
                // Tapping the open panel hides it again.
                mBinding.llPayDetail.setVisibility(View.GONE);
                break;
        }
    }

    // 计算价格
    private void calculationPrice() {
        // 现价格
        infoBean.payPrice = infoBean.price;

        // payPrice was just reset to the full price, so each call starts fresh and repeated
        // toggles or coupon changes never stack deductions.
        if (!TextUtils.isEmpty(infoBean.couponsId)) {
            // 优惠卷抵扣
            infoBean.payPrice = infoBean.payPrice - infoBean.couponsDetailsMoney;
        }

        if (mBinding.cbBalance.isChecked()) {
            // Worked case: price 100 and coupon 20 leave 80. Balance 50 gives payMoney 50 and
            // payPrice 30; balance 90 gives payMoney 80 and payPrice 0.
            if (infoBean.payPrice <= infoBean.money) {
                // 余额抵扣
                infoBean.payMoney = infoBean.payPrice;
                // 需要支付 0
                infoBean.payPrice = 0;
            } else {
                // 余额不够
                infoBean.payMoney = infoBean.money;
                // The whole balance is used and the rest remains to be paid.
                infoBean.payPrice = infoBean.payPrice - infoBean.money;
            }
        } else {
            // With the box unchecked no balance is taken and payPrice keeps the coupon-only value.
            infoBean.payMoney = 0;
        }

        // 避免负数
        if (infoBean.payPrice < 0) {
            // A coupon larger than the price, e.g. price 10 and coupon 15, gives -5, which is
            // clamped to 0 and so routes the pay button to requestReceive.
            infoBean.payPrice = 0;
        }
        // 格式化价格
        infoBean.payPrice = NumberUtil.formatPrice(infoBean.payPrice);

        // The same payPrice shown here decides in doClick whether a payment method is needed.
        mBinding.tvPayPrice.setText("¥" + infoBean.payPrice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with INTENT_RESULT is treated as the coupon picker's answer. infoBean
        // is non-null because the picker opens only when it is set.
        if (resultCode == IntentConfig.INTENT_RESULT) {
            // 优惠卷回调
            if (data != null) {
                CouponBean bean = (CouponBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
                // The "best" tag stays only when the pick matches the coupon the server first
                // recommended.
                if (!TextUtils.isEmpty(couponBestId) && couponBestId.equals(bean.id)) {
                    mBinding.tvCouponBest.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvCouponBest.setVisibility(View.GONE);
                }
                infoBean.couponsId = bean.id;
                couponsId = bean.id;
                infoBean.couponsDetailsMoney = bean.money;
                mBinding.tvCouponPrice.setText("-" + String.valueOf(bean.money));

            } else {
                // No data means the coupon was removed: both coupon ids are cleared and the
                // deduction drops to zero.
                mBinding.tvCouponBest.setVisibility(View.GONE);
                infoBean.couponsId = null;
                couponsId = null;
                infoBean.couponsDetailsMoney = 0;
                mBinding.tvCouponPrice.setText("");
            }

            // Re-derives the amount due with the new coupon and the current balance choice.
            calculationPrice();
        }
    }

    /**
     * 请求支付详情
     */
    private void requestCourseInfo() {
        // Loads price, balance and coupon data for the course; the loading dialog is hidden on
        // both success and failure.
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("courseClassification", courseClassification);
        params.put("courseId", id);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestOrderInfo(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<PayCourseInfoBean>>() {
                    @Override
                    public void onResponse(BaseResponse<PayCourseInfoBean> response) {
                        hideLoadDialog();
                        // Replaces infoBean entirely, so any earlier local coupon or balance
                        // changes are dropped; this is also the refresh used after a failed Alipay
                        // payment.
                        infoBean = response.data;
                        // 设置最佳优惠卷ID
                        couponBestId = infoBean.couponsId;

                        setData();
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    private void setData() {
        // 课程信息
        GlideUtil.loadOval(this, mBinding.imgCourse, infoBean.cover);
        mBinding.tvTitle.setText(infoBean.currName);
        // Same integer-or-decimal display as in onCreate: a balance of 12.0 shows "-12" and 12.5
        // shows "-12.5".
        int balancePirce = (int) infoBean.money;
        if (balancePirce == infoBean.money) {
            mBinding.tvBalance.setText("-" + String.valueOf(balancePirce));
        } else {
            mBinding.tvBalance.setText("-" + String.valueOf(infoBean.money));
        }
        mBinding.tvCoursePrice.setText("¥" + infoBean.price);

        // 免费课程
        if ("receive".equals(infoBean.type)) {
            // Free course: the button label changes and balance is disabled; no recalculation runs
            // because the pay path ignores payPrice for "receive".
            mBinding.tvPay.setText("免费领取");
            mBinding.cbBalance.setEnabled(false);

            couponsId = infoBean.couponsId;
        } else {
            // 优惠券ID
            couponsId = infoBean.couponsId;
            // A coupon pre-selected by the server is shown as the best one; calculationPrice just
            // below redoes the deduction together with the balance choice.
            if (!TextUtils.isEmpty(infoBean.couponsId)) {
                mBinding.tvCouponBest.setVisibility(View.VISIBLE);
                mBinding.tvCouponPrice.setText("-" + String.valueOf(infoBean.couponsDetailsMoney));
                // 优惠卷抵扣
                infoBean.payPrice = infoBean.price - infoBean.couponsDetailsMoney;
            }
            calculationPrice();
        }

    }

    /**
     * 免费课程领取
     */
    private void requestReceive() {
        // Claims the course without payment, sending the coupon only when one is selected, plus
        // name and remark; success goes through the same paySuccess path as a paid order.
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("courseClassification", courseClassification);
        params.put("courseId", id);
        if (!TextUtils.isEmpty(couponsId)) {
            params.put("couponsId", couponsId);
        }
        params.put("name", name);
        params.put("remark", remark);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestOrderReceive(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast("领取成功");

                        paySuccess();
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    /**
     * 创建订单
     */
    private void requestOrderNum() {
        // The loading dialog opened here stays up through the chained payment request, whose
        // response hides it.
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("courseClassification", courseClassification);
        params.put("courseId", id);
        // 支付方式
        params.put("payType", payType);
        if (!TextUtils.isEmpty(couponsId)) {
            params.put("couponsId", couponsId);
        }
        // 是否使用余额
        if (mBinding.cbBalance.isChecked()) {
            // The server is told "yes" or "no" for balance use, following the checkbox at the
            // moment of ordering.
            params.put("isBalance", "yes");
        } else {
            params.put("isBalance", "no");
        }
        params.put("name", name);
        params.put("remark", remark);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestOrderNumber(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> response) {
                        // The number is kept, so a later tap on the pay button skips creation and
                        // pays this order directly.
                        orderNumber = response.data;
                        // 支付
                        if ("wechat".equals(payType)) {
                            requestPayWx();
                        } else {
                            requestPayAli();
                        }
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    // -----------------------------------微信支付-------------------------------------
    private void requestPayWx() {
        // Asks the server for a signed WeChat prepay request for the current orderNumber.
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("orderNumber", orderNumber);
        params.put("payType", "wechat");

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestPayWX(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<PayInfoBean>>() {
                    @Override
                    public void onResponse(BaseResponse<PayInfoBean> response) {
                        hideLoadDialog();
                        // Copies the server-signed fields into the map the WeChat sender expects,
                        // with packagevalue fixed to "Sign=WXPay".
                        HashMap<String, String> params = new HashMap<>();
                        params.put("appid", response.data.appid);
                        params.put("partnerid", response.data.partnerid);
                        params.put("prepayid", response.data.prepayid);
                        params.put("noncestr", response.data.noncestr);
                        params.put("timestamp", response.data.timestamp);
                        params.put("packagevalue", "Sign=WXPay");
                        params.put("sign", response.data.sign);

                        weixinPay.sendPayReq(PayActivity.this, params);
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    /**
     * WeChat outcome handler: success runs paySuccess, while cancel and failure only show a toast
     * and leave the screen open for a retry.
     */
    private WexinAliPayRsultCallBack callBack = new WexinAliPayRsultCallBack() {
        @Override
        public void onSucceed() {
            paySuccess();
            showToast("支付成功");
        }

        @Override
        public void onCancel() {
            showToast("支付已取消");
        }

        @Override
        public void onFailure() {
            showToast("支付失败");
        }
    };

    // ------------------------------阿里支付-------------------------------------------
    private void requestPayAli() {
        // Asks the server for the Alipay order string for the current orderNumber.
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("orderNumber", orderNumber);
        params.put("payType", "alipay");

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestPayAli(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> response) {
                        hideLoadDialog();
                        // URL 编码
                        try {
                            // URL-encodes the whole string as UTF-8, restores the = and &
                            // separators, re-encodes each "==" as %3D%3D, then turns only the last
                            // %2B back into "+". For example, "a=b+c&d=e+f==" becomes
                            // "a=b%2Bc&d=e+f%3D%3D".
                            String replace = URLEncoder.encode(response.data, "UTF-8").replaceAll("%3D", "=").replaceAll("%26", "&").replaceAll("==", "%3D%3D");
                            int index = replace.lastIndexOf("%2B");
                            if (index >= 0) {
                                String substring = replace.substring(0, index);
                                String substring1 = replace.substring(index + 3, replace.length());
                                replace = substring + "+" + substring1;
                            }
                            startPayAli(replace);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });

    }

    /**
     * Tag set on Alipay result messages; handleMessage does not read msg.what.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * results from the pay thread are handled where toasts and navigation can run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the result map returned by payV2 on the pay thread.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            if (TextUtils.equals(resultStatus, "9000")) {
                // 判断resultStatus 为9000则代表支付成功
                showToast("支付成功");
                paySuccess();
            } else {
                // 判断resultStatus 为非9000则代表可能支付失败
                showToast("支付失败");
                // In fetch mode a failure reloads course info, which resets infoBean and the shown
                // prices; order mode only shows the toast.
                if (orderBean == null) {
                    requestCourseInfo();
                }
            }
        }
    };

    /**
     * 调用支付宝
     */
    private void startPayAli(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result
        // reaches mHandler as a message.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付成功回调
     */
    private void paySuccess() {
        // 跳转录取通知书
        Intent intent = new Intent(this, AdmissionNoticeActivity.class);
        // The title comes from whichever bean is present, and orderBean wins if both are set
        // because it is written last.
        if (infoBean != null) {
            // 课程名称
            intent.putExtra(IntentConfig.INTENT_TITLE, infoBean.currName);
        }
        if (orderBean != null) {
            // 课程名称
            intent.putExtra(IntentConfig.INTENT_TITLE, orderBean.curriculumName);
        }
        // 课程id
        intent.putExtra("id", id);
        // 是否为系列课程
        intent.putExtra("isCurriculumSeries", isCurriculumSeries);
        // 课程形式
        intent.putExtra("curriculumForm", courseClassification);
        // After the notice screen starts, a REFRESH_PAY_SUCCESS event lets subscribers reload, and
        // finish removes this screen from the back stack.
        startActivity(intent);

        // 通知支付成功
        EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_PAY_SUCCESS));
        finish();
    }

    private void clickBack() {
        // Confirmation dialog: the dialog_cancel button closes this screen, while dialog_sure only
        // dismisses the dialog and keeps the payment open.
        DialogUtil.showDialog(this, "确认要放弃付款吗？",
                "放弃后订单将不会进行记录，请确认您的选择", "继续支付", "暂时放弃", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.dialog_cancel:
                                finish();
                                break;
                            case R.id.dialog_sure:
                                DialogUtil.diolagDismiss();
                                break;
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; it always goes through the confirmation
        // dialog.
        clickBack();
    }

    /**
     * Receives EventRefreshBean posts, but the only listed type, REFRESH_COUPON_SELECTED, does
     * nothing; coupon changes arrive only through onActivityResult.
     */
    @Subscribe
    public void onEvent(EventRefreshBean eventBean) {
        switch (eventBean.type) {
            case EventRefreshBean.REFRESH_COUPON_SELECTED:
                break;
        }
    }
}
