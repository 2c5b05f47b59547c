/*
 * Routes a banner tap by the bean's jump type: a login banner opens the login screen, and any
 * other banner with a non-empty link opens the web view screen with the banner name as its title.
 */
package com.jr.education.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.gy.library.util.SharedPrefUtil;
import com.jr.education.bean.home.BannerBean;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.ui.login.LoginActivity;

/**
 * 轮播图点击跳转
 */
public class BannerUtil {

    public static void clickJump(Context context, BannerBean bean) {
        if ("appLogin".equals(bean.jumpType)) {
            // 跳转登录
            if (!SharedPrefUtil.get("isLogin", false)) {
                // Skipped when the stored login flag is set, so a logged-in user's tap on a login
                // banner does nothing.
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } else if (!TextUtils.isEmpty(bean.jumpUrl)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", bean.name);
            intent.putExtra("skip", bean.jumpUrl);
            context.startActivity(intent);
        }
    }
}
