/*
 * Adds no behaviour: each constructor passes its arguments straight to RatingBar, so the class can
 * be named in layouts as its own type.
 */
package com.jr.education.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 星级评分条 of the exam screens; a plain RatingBar.
 */
public class MyRatingBar extends RatingBar {

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
