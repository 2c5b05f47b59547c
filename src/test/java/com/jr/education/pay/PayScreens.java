package com.jr.education.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jr.education.AppTest;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.wxapi.WXPayEntryActivity;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

/** What the payment tests share: opening screens, reading and tapping views, and WeChat's pay answer. */
public abstract class PayScreens extends AppTest {

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent() : intent).setup().get();
    }

    /** Opens the screen that this one started last, with the intent it was started with. */
    protected <T extends Activity> T follow(Activity from, Class<T> screen) {
        waitForStarted(from, screen);
        return open(screen, Shadows.shadowOf(from).getNextStartedActivity());
    }

    /** Signs in and caches the user as the app does once the Mine tab has loaded it. */
    protected JsonObject signInCached(int userId) {
        JsonObject u = signIn(userId);
        Hawk.put("user", new Gson().fromJson(backend.store.userView(u), UserInfoBean.class));
        return u;
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the replies in flight arrive. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps after the base activity's double-tap guard (500 ms) has passed. */
    protected static void click(View v) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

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
    protected static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, pkg));
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
