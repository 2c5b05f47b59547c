/*
 * Keeps the parent's SDK setup but replaces its response handling: a WeChat pay response goes to
 * the callback stored in WeixinPay.callBack as success, cancel or failure. The activity finishes
 * either way.
 */
package com.jr.education.wxapi;

import com.jr.education.utils.payUtils.WexinAliPayRsultCallBack;
import com.jr.education.utils.payUtils.payweixin.WeixinPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付结果回调 (the WeChat API is set up as in WXEntryActivity)
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        // Read once into a local, so the null check and the calls below use the same object.
        WexinAliPayRsultCallBack callBack = WeixinPay.callBack;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && callBack != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                callBack.onSucceed();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callBack.onCancel();
            } else {
                callBack.onFailure();
            }
        }
        finish();
    }
}
