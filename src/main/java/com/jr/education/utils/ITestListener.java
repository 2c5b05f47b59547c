/*
 * Five no-argument callbacks except initView, which takes a Context.
 */
package com.jr.education.utils;

import android.content.Context;

public interface ITestListener {
    void initView(Context context);
    void initData();
    void setListener();
    void checkResut();
    void onDestroy();
}
