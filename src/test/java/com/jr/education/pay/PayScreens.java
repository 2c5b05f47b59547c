package com.jr.education.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jr.education.AppTest;
import com.jr.education.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** What the payment tests share: list rows, the last order, and WeChat's pay answer. */
public abstract class PayScreens extends AppTest {

    /** Waits until the list shows n rows and returns row i's view. */
    protected static View row(Activity a, int listId, int n, int i) {
        RecyclerView list = a.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() > i);
        return list.getChildAt(i);
    }

    protected JsonObject lastOrder() {
        List<JsonObject> all = backend.store.list("orders");
        return all.get(all.size() - 1);
    }

    /** WeChat hands its pay answer to WXPayEntryActivity, as the WeChat app does after a payment. */
    protected void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, pkg));
        open(WXPayEntryActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
