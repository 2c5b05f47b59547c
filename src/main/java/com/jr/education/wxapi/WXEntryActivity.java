/*
 * Receives WeChat SDK callbacks: every intent delivered to the activity, first or new, goes to the
 * IWXAPI handler, which calls onReq or onResp back. Authorization responses become a WXLoginEvent
 * on the default EventBus, carrying a status and, on success, the auth code. The activity finishes
 * after any response, whatever its type.
 */
package com.jr.education.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jr.education.bean.event.WXLoginEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信授权（登录、绑定）及分享结果回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";//微信appid
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once here and reused by onNewIntent, which relies on onCreate having run first.
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest delivery when this activity instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 授权结果：0 失败，3 取消，4 拒绝，1 成功（带code）
     */
    @Override
    public void onResp(BaseResp resp) {
        // Other response types post nothing but still reach finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast is needed to read the code, and it holds only because the type
                    // check above matched send-auth.
                    EventBus.getDefault().post(new WXLoginEvent(1, ((SendAuth.Resp) resp).code));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post(new WXLoginEvent(3, null));
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    EventBus.getDefault().post(new WXLoginEvent(4, null));
                    break;
                // Any error code not listed above is reported as status 0.
                default:
                    EventBus.getDefault().post(new WXLoginEvent(0, null));
                    break;
            }
        }
        // Finishing here on every response means the activity lives only as long as it takes to
        // handle the callback.
        finish();
    }
}
