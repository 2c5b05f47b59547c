/*
 * Starts a WeChat Pay request from parameters prepared by the server. The caller's callback is
 * parked in a static field so the payment result screen can reach it. sendPayReq copies the
 * instance callback into that field before sending, so the callback of the latest request is the
 * one that gets answered.
 */
package com.jr.education.utils.payUtils.payweixin;

import android.app.Activity;

import com.jr.education.utils.payUtils.WexinAliPayRsultCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 微信支付，结果由 wxapi.WXPayEntryActivity 回调 callBack
 */
public class WeixinPay {
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";//微信appid
    // 当前支付的回调，供 WXPayEntryActivity 使用
    public static WexinAliPayRsultCallBack callBack;
    private WexinAliPayRsultCallBack mCallBack;

    public WeixinPay(WexinAliPayRsultCallBack callBack) {
        this.mCallBack = callBack;
    }

    public void sendPayReq(Activity activity, HashMap<String, String> params) {
        callBack = mCallBack;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID);
        api.registerApp(WECHAT_APP_ID);
        PayReq req = new PayReq();
        // Keys must be the lowercase names shown here; a missing key leaves that request field
        // null.
        req.appId = params.get("appid");
        req.partnerId = params.get("partnerid");
        req.prepayId = params.get("prepayid");
        req.nonceStr = params.get("noncestr");
        req.timeStamp = params.get("timestamp");
        req.packageValue = params.get("packagevalue");
        req.sign = params.get("sign");
        api.sendReq(req);
    }
}
