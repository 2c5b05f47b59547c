package com.jr.education.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jr.education.utils.payUtils.WexinAliPayRsultCallBack;
import com.jr.education.utils.payUtils.payweixin.WeixinPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeixinPay.WECHAT_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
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
