/*
 * Tests the 学到币 screens: the balance and ledger rows, the links to rules and earning, the earning
 * tasks for users with and without finished tasks, and how paging recovers from a failed load.
 * failedLoadMoreIsAskedForAgain wraps the backend's ledger route so it records every pageNo asked
 * for and fails the second call, then pulls the list up twice with synthetic touches. goesTo
 * clicks a view and checks which screen was started.
 */
package com.jr.education.pay;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jr.education.R;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.ui.course.AskFriendActivity;
import com.jr.education.ui.mine.CoinListActivity;
import com.jr.education.ui.mine.UserInfoActivity;
import com.jr.education.ui.mine.coin.GetCoinActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J40 the 学到币 balance and its history, J41 earning 学到币. */
public class CoinsTest extends PayScreens {

    private static void goesTo(android.app.Activity from, int button, Class<?> screen) {
        click(from, button);
        started(from, screen);
    }

    @Test
    public void balanceAndHistory() {
        signIn(1);
        CoinListActivity coins = open(CoinListActivity.class);
        // User 1 starts with 50 coins and a single ledger row, the +50 registration reward.
        waitFor(() -> "50".equals(text(coins, R.id.textView_coin_num)));
        View first = row(coins, R.id.recyclerview, 1, 0);
        assertEquals("注册奖励", text(first, R.id.textView_coin_adapter_title));
        assertEquals("+50", text(first, R.id.textView_coin_adapter_num));
        goesTo(coins, R.id.textView_white_right, WebViewActivity.class);   // 规则
        goesTo(coins, R.id.textView_get_coin, GetCoinActivity.class);
    }

    @Test // rule: a load that fails ends the gesture, and the next load asks for the same page again
    public void failedLoadMoreIsAskedForAgain() {
        signIn(1);
        List<String> pages = Collections.synchronizedList(new ArrayList<>());
        // The original route is kept so the wrapper can delegate to it; the synchronized list
        // guards pages if the route and the waitFor check run on different threads.
        Backend.Route ledger = backend.routes.get("money/getUserMoneyOrder");
        backend.routes.put("money/getUserMoneyOrder", r -> {
            pages.add(r.str("pageNo"));
            // Worked calls: call 1 loads page 1, call 2 asks for page 2 and fails, and call 3,
            // from the second pull, asks for page 2 again, giving [1, 2, 2].
            if (pages.size() == 2) throw new Backend.ApiError(Backend.BAD_REQUEST, "网络异常");
            return ledger.handle(r);
        });
        CoinListActivity coins = open(CoinListActivity.class);
        // Waiting for the first page's one row before pulling makes load-more start from page 1.
        row(coins, R.id.recyclerview, 1, 0);
        pullUp(coins.findViewById(R.id.refreshLayout));
        waitFor(() -> "网络异常".equals(lastToast()));
        // A second pull is needed because the failure ended the first gesture.
        pullUp(coins.findViewById(R.id.refreshLayout));
        waitFor(() -> pages.size() == 3);
        assertEquals(Arrays.asList("1", "2", "2"), pages);
    }

    /** Pulls the list up by 200 px and lets go. */
    private static void pullUp(View v) {
        // All three events share down time t, so they form one gesture: down at y 210, move to 110
        // and up at 10, 200 px upward over 200 ms.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 210, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 110, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 10, 0));
    }

    @Test
    public void waysToEarn() {
        // User 2 has an incomplete profile and no purchases, so every task shows its go button.
        signIn(2);                                                     // profile not complete, nothing bought
        GetCoinActivity earn = open(GetCoinActivity.class);
        waitFor(() -> "完善个人信息 学到币+20".equals(text(earn, R.id.textView_get_coin_content)));
        assertEquals("购买课程 学到币+5", text(earn, R.id.text_integral));
        assertEquals("邀请好友 学到币+30", text(earn, R.id.invitation_integral));
        // The go buttons get their listeners only once the task states arrive, and a click before
        // that would start nothing.
        waitFor(() -> earn.findViewById(R.id.buy_go).hasOnClickListeners());   // the user's task states have arrived
        goesTo(earn, R.id.textView_get_coin_go, UserInfoActivity.class);
        goesTo(earn, R.id.buy_go, MainActivity.class);
        goesTo(earn, R.id.invitation_go, AskFriendActivity.class);
    }

    @Test
    public void doneTasksAreMarked() {
        signIn(1);
        GetCoinActivity earn = open(GetCoinActivity.class);
        waitFor(() -> "已完善".equals(text(earn, R.id.textView_get_coin_go)));
        assertEquals("已购买", text(earn, R.id.buy_go));
        // A finished purchase task is shown as done and its button is disabled.
        assertFalse(earn.findViewById(R.id.buy_go).isEnabled());
    }
}
