/*
 * Application entry point that sets up the shared libraries and tracks activities through
 * lifecycle callbacks. SharedPrefUtil is ready before any request can run, which matters because
 * the request interceptor reads the token from it. ActivityManagers is cleared before the
 * callbacks start adding activities. It also keeps a SettingBean that is set and read through its
 * accessors.
 */
package com.jr.education;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.gy.library.network.RetrofitUtil;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.bean.home.SettingBean;
import com.jr.education.bean.study.UserLearnTimeBean;
import com.jr.education.http.UrlConfig;
import com.orhanobut.hawk.Hawk;

import cn.jpush.android.api.JPushInterface;

public class App extends Application {

    /** JVM system property that points the app at another API base URL (the local stand-in). */
    public static final String PROPERTY_BASE_URL = "api.base_url";

    /**
     * Set at the start of onCreate; getContext and getInstance return null before that.
     */
    private static App sInstance;

    /** Started and not yet stopped activities; above 0 while the app is in the foreground. */
    public int mActivityCount;
    private SettingBean mSettingBean;
    private UserLearnTimeBean mLearnBean;

    public static Context getContext() {
        return sInstance;
    }

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Hawk.init(this).build();
        SharedPrefUtil.init(this);
        // The system property, when set, takes precedence over UrlConfig.BASE_URL; whichever is
        // used must end with "/" for Retrofit to accept it.
        RetrofitUtil.init(System.getProperty(PROPERTY_BASE_URL, UrlConfig.BASE_URL));
        JPushInterface.init(this);
        ActivityManagers.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Adding on create and removing on destroy keeps ActivityManagers' list in
                // creation order, so its last entry is the newest live activity.
                ActivityManagers.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Start and stop pair up per activity, so the count drops to 0 only when every
                // activity is stopped. When switching screens, the next activity starts before the
                // previous one stops, so the count stays above 0.
                mActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManagers.getInstance().removeActivity(activity);
            }
        });
    }

    public SettingBean getSettingBean() {
        return mSettingBean;
    }

    public void setSettingBean(SettingBean settingBean) {
        mSettingBean = settingBean;
    }

    public void setLearnBean(UserLearnTimeBean learnBean) {
        mLearnBean = learnBean;
    }
}
