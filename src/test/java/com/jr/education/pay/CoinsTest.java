package com.jr.education.pay;

import android.view.View;

import com.jr.education.R;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.ui.course.AskFriendActivity;
import com.jr.education.ui.mine.CoinListActivity;
import com.jr.education.ui.mine.UserInfoActivity;
import com.jr.education.ui.mine.coin.GetCoinActivity;

import org.junit.Test;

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
        waitFor(() -> "50".equals(text(coins, R.id.textView_coin_num)));
        View first = row(coins, R.id.recyclerview, 1, 0);
        assertEquals("注册奖励", text(first, R.id.textView_coin_adapter_title));
        assertEquals("+50", text(first, R.id.textView_coin_adapter_num));
        goesTo(coins, R.id.textView_white_right, WebViewActivity.class);   // 规则
        goesTo(coins, R.id.textView_get_coin, GetCoinActivity.class);
    }

    @Test
    public void waysToEarn() {
        signIn(2);                                                     // profile not complete, nothing bought
        GetCoinActivity earn = open(GetCoinActivity.class);
        waitFor(() -> "完善个人信息 学到币+20".equals(text(earn, R.id.textView_get_coin_content)));
        assertEquals("购买课程 学到币+5", text(earn, R.id.text_integral));
        assertEquals("邀请好友 学到币+30", text(earn, R.id.invitation_integral));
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
        assertFalse(earn.findViewById(R.id.buy_go).isEnabled());
    }
}
