package com.gy.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first. The Application adds each one when it is created and removes
 * it when it is destroyed.
 */
public class ActivityManagers {

    private static final ActivityManagers sInstance = new ActivityManagers();
    private final List<Activity> mActivities = new ArrayList<>();
    private Context mAppContext;

    private ActivityManagers() {
    }

    public static ActivityManagers getInstance() {
        return sInstance;
    }

    /**
     * Called by the Application when it starts; the list starts empty.
     */
    public void init(Context appContext) {
        mAppContext = appContext.getApplicationContext();
        mActivities.clear();
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Starts cls from the top activity, or from the application context in a new task when no
     * activity is open.
     */
    public void startActivity(Class<?> cls) {
        Activity top = mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
        if (top != null) {
            top.startActivity(new Intent(top, cls));
        } else if (mAppContext != null) {
            Intent intent = new Intent(mAppContext, cls);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mAppContext.startActivity(intent);
        }
    }

    /**
     * Finishes every activity except self.
     */
    public void removeElseSelf(Activity self) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity != self && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity.
     */
    public void logoutActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
