/*
 * Ignores repeat clicks. The first click runs onClickLimit and closes a gate, and a background
 * thread reopens it after the lock time, so clicks within that window are ignored.
 */
package com.jr.education.utils;

import android.view.View;

/**
 * 防限点击
 */

public abstract class OnClickLimitListener implements View.OnClickListener {
    boolean isAllClicked = true;
    int time;
    @Override
    public void onClick(View view) {
        if (isAllClicked) {
            isAllClicked = false;// 点击后暂时不能再点击
            onClickLimit(view);// 点击事件
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 等待，时长可通过 setTime 设置
                    try {
                        // A time of 0, the default, means a 500 ms lock.
                        if(time == 0) {
                            Thread.sleep(500);
                        }else{
                            Thread.sleep(time);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        isAllClicked = true;
                    }
                    isAllClicked = true;
                }
            }).start();
        }
    }

    public abstract void onClickLimit(View view);

    /**
     * Sets the lock time in milliseconds; it applies to clicks made after the call.
     */
    public void setTime(int time) {
        this.time = time;
    }
}
