/*
 * Lets the user choose Alipay or WeChat for a VIP purchase, fetches payment parameters from the
 * server and passes them to that payment SDK. The choice lives in payType, which the two option
 * rows toggle so that at most one is checked. WeChat results come back through callBack. For
 * Alipay, startPayAli runs PayTask on a new thread and posts the result map to mHandler for
 * handling. On both success paths, paySuccess shows a dialog whose action posts a refresh event
 * and closes the activity.
 */
package com.jr.education.ui.mine;

import android.annotation.SuppressLint;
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
import com.jr.education.bean.course.PayInfoBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.databinding.ActVipPayBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.DialogUtils;
import com.jr.education.utils.ListViewItemListener;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.utils.payUtils.WexinAliPayRsultCallBack;
import com.jr.education.utils.payUtils.ali.PayResult;
import com.jr.education.utils.payUtils.payweixin.WeixinPay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 支付界面
 */
public class VIPPayActivity extends BaseActivity {
    ActVipPayBinding mBinding;

    /**
     * Price text from INTENT_DATA, shown with a per-year suffix.
     */
    private String strPrice;
    /**
     * "alipay", "wechat", or empty/null when no option is checked; the pay button refuses to start
     * when it is empty.
     */
    private String payType;
    private WeixinPay weixinPay;
    /**
     * Read from INTENT_ID, 0 when the extra is absent.
     */
    private int id;

    /**
     * Tag set on the Alipay result message.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Given to WeixinPay in initData; the WeChat result ends in one of these three methods.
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
    /**
     * Created by the no-argument constructor while the activity is built, so it handles messages
     * on that thread; it receives the result map that startPayAli's worker thread produces.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                showToast("支付成功");
                paySuccess();
            } else {
                showToast("支付失败");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("开通会员");
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActVipPayBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        strPrice = getIntent().getStringExtra(IntentConfig.INTENT_DATA);
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        weixinPay = new WeixinPay(callBack);
    }

    @Override
    public void setListener() {
        super.setListener();
        // The activity itself is the listener for the three views whose ids doClick switches on.
        mBinding.llAli.setOnClickListener(this);
        mBinding.llWx.setOnClickListener(this);
        mBinding.tvPay.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        // For example, a price of "199" displays as "199元/年".
        mBinding.tvPrice.setText(strPrice+"元/年");
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.ll_ali:
                // Tapping the checked option clears the choice; tapping the unchecked one selects
                // it and unchecks the other, keeping payType in step with the checkboxes.
                if (mBinding.imgAli.isChecked()) {
                    payType = "";
                    mBinding.imgAli.setChecked(false);
                } else {
                    mBinding.imgAli.setChecked(true);
                    payType = "alipay";
                    mBinding.imgWx.setChecked(false);
                }
                break;
            case R.id.ll_wx:
                if (mBinding.imgWx.isChecked()) {
                    payType = "";
                    mBinding.imgWx.setChecked(false);
                } else {
                    mBinding.imgWx.setChecked(true);
                    payType = "wechat";
                    mBinding.imgAli.setChecked(false);
                }
                break;
            case R.id.tv_pay:
                // isEmpty is true for null as well as "", so pressing pay before any option was
                // ever tapped is also stopped here.
                if (TextUtils.isEmpty(payType)) {
                    showToast("请选择支付方式");
                    return;
                }
                // Any non-empty value other than "wechat" goes to Alipay; "alipay" is the only
                // other value doClick sets.
                if ("wechat".equals(payType)) {
                    requestPayWx();
                } else {
                    requestPayAli();
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void requestPayWx() {
        showLoadDialog();
        Map<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("id", 0);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getVIPPayWX(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<PayInfoBean>>() {
                    @Override
                    public void onResponse(BaseResponse<PayInfoBean> response) {
                        hideLoadDialog();

                        // Keys read by WeixinPay.sendPayReq; the package value is the fixed
                        // "Sign=WXPay" rather than a server field.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("appid", response.data.appid);
                        map.put("partnerid", response.data.partnerid);
                        map.put("prepayid", response.data.prepayid);
                        map.put("noncestr", response.data.noncestr);
                        map.put("timestamp", response.data.timestamp);
                        map.put("packagevalue", "Sign=WXPay");
                        map.put("sign", response.data.sign);

                        weixinPay.sendPayReq(VIPPayActivity.this, map);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();

                        return super.onFailure(code, msg);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void requestPayAli() {
        showLoadDialog();
        Map<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("id", 0);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getVIPPayALi(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> response) {
                        hideLoadDialog();

                        try {
                            // URL-encodes the server's order string, turns encoded '=' and '&'
                            // back into literals, then re-encodes literal "==": "a=1&b=x=="
                            // becomes "a%3D1%26b%3Dx%3D%3D", then "a=1&b=x==", then
                            // "a=1&b=x%3D%3D".
                            String encode = URLEncoder.encode(response.data, "UTF-8").replaceAll("%3D", "=").replaceAll("%26", "&").replaceAll("==", "%3D%3D");
                            // Only the last encoded plus is turned back into a literal '+', with
                            // the substring skipping its three characters: "a%2Bb%2Bc" becomes
                            // "a%2Bb+c".
                            int addIndex = encode.lastIndexOf("%2B");
                            if (addIndex != -1) {
                                encode = encode.substring(0, addIndex) + "+" + encode.substring(addIndex + 3, encode.length());
                            }

                            startPayAli(encode);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();

                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * payV2 runs on a new thread so the UI thread is not held while it waits. Its result goes back
     * through mHandler, which shows the toast and the success dialog.
     */
    private void startPayAli(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VIPPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void paySuccess() {
        // The dialog action posts REFRESH_PAY_VIP_SUCCESS on EventBus and then finishes this
        // activity.
        DialogUtils.showPaySuccessDialog(this, "您已成功开通学到在线VIP会员", new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object object, int position, int position1, String type) {
                EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_PAY_VIP_SUCCESS));
                finish();
            }
        });
    }
}
