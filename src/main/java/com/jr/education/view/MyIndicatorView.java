/*
 * A row of dot images that follows a ViewPager. setViewPager adds one dot per page, highlights the
 * dot at the selected page index, and sets every other dot to normal.
 */
package com.jr.education.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jr.education.R;
import com.jr.education.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class MyIndicatorView extends LinearLayout {
    private Context context;
    private List<ImageView> views;

    public MyIndicatorView(Context context) {
        this(context, null);
    }

    public MyIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MyIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();

    }

    private void init() {
        views = new ArrayList<>();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     *
     * @param viewPager
     * @param count 轮播图个数
     */
    public void setViewPager(ViewPager viewPager, int count) {
        // Each call appends count more dots and registers another page listener, so repeated calls
        // on one view add to what is already there.
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            // 3dp of left and right padding, converted to pixels and truncated to int, spaces the
            // dots apart.
            imageView.setPadding((int) DeviceInfoUtil.dipToPx(context, 3), 0, (int) DeviceInfoUtil.dipToPx(context, 3), 0);
            // Dot 0 starts highlighted to match a pager on page 0. Nothing updates the dots until
            // a page selection fires.
            if (i == 0) {
                imageView.setImageResource(R.drawable.ic_indicator_select);
            } else {
                imageView.setImageResource(R.drawable.ic_indicator_normal);
            }
            views.add(imageView);
            addView(imageView);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: with three dots and page 1 selected, the dots become normal, selected,
                // normal. A position at or beyond views.size() leaves no dot highlighted.
                for (int i = 0; i < views.size(); i++) {
                    if (i == position) {
                        views.get(i).setImageResource(R.drawable.ic_indicator_select);
                    } else {
                        views.get(i).setImageResource(R.drawable.ic_indicator_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
