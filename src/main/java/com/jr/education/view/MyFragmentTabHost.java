/*
 * A FragmentTabHost whose tab switches can be vetoed. onTabChanged asks the OnTabClickListener
 * first and calls the base switch only when it returns true.
 */
package com.jr.education.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

public class MyFragmentTabHost   extends FragmentTabHost{

    //区分每个item点击的事件
    private OnTabClickListener mOnTabClickListener=null;
    /**
     * Keeps the last listener result between calls. With no listener ever set it stays false, so
     * base tab switching never runs.
     */
    private boolean isClickLinstener=false;



    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onTabChanged(String tabId) {
        if(mOnTabClickListener!=null){
            isClickLinstener=mOnTabClickListener.onTabClick(tabId);
        }
        if(isClickLinstener) {
            super.onTabChanged(tabId);
        }
    }

    //设置 Item 点击事件
    public void setOnTabClickListener(OnTabClickListener listener){
        this.mOnTabClickListener=listener;
    }

    public interface OnTabClickListener{
         boolean onTabClick(String id);

    }
}
