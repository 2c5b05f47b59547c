/*
 * Lays its children out in rows from left to right and starts a new row when the next child would
 * pass the usable width. onLayout repeats the wrap rule of onMeasure, so the two must agree on
 * margins and gaps. setLabels fills the view with styled TextViews whose Integer tag is their list
 * position, and mLabels and mSelects are indexed by that tag. With a row limit, onMeasure stops at
 * the last allowed row and reports overflow through notifyDaYu, and onLayout gives the cut-off
 * children an empty frame. Taps go through onClick, which drives the click and single-select
 * listeners.
 */
package com.jr.education.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jr.education.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签: lays its children out in rows, wrapping at the right edge. setLabels builds one
 * TextView per item; other children (addView) are laid out the same way. With max lines above 0
 * the rows after it are hidden and the exceeding-max-lines listener hears whether any were.
 * A tap on a label goes to the click listener; once a select listener is set a tap also selects
 * that one label (single choice).
 */
public class LablesView extends ViewGroup implements View.OnClickListener {

    /**
     * Data items in setLabels order; a label's tag is its index here, which onClick uses to look
     * up the data.
     */
    private List<Object> mLabels = new ArrayList<>();
    /**
     * Positions shown as selected; setSelects may put several here, while a tap on an unselected
     * label with a select listener set leaves only that one.
     */
    private List<Integer> mSelects = new ArrayList<>();
    /**
     * 0 means no row limit; a positive value caps the rows in both measure and layout.
     */
    private int mMaxLines;
    /**
     * Gap after each child in a row and gap between rows, both 10dp from the constructor.
     */
    private int mWordMargin;
    private int mLineMargin;
    /**
     * Inner padding of each label built by setLabels: 10dp at the sides, 4dp at top and bottom.
     */
    private int mTextPaddingH;
    private int mTextPaddingV;
    /**
     * 上一次通知的是否超过最大行数, null until the first layout
     */
    private Boolean mDaYu;

    private OnLabelClickListener mOnLabelClickListener;
    private OnLabelSelectChangeListener mOnLabelSelectChangeListener;
    private OnLabelDaYuMaxLinesListener mOnLabelDaYuMaxLinesListener;

    public LablesView(Context context) {
        this(context, null);
    }

    public LablesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LablesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWordMargin = dp(10);
        mLineMargin = dp(10);
        mTextPaddingH = dp(10);
        mTextPaddingV = dp(4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The usable row width is the spec size minus the horizontal padding; with UNSPECIFIED
        // there is no limit, so all children share the first row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int lines = 1;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        boolean daYu = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // A child wraps only when the row already holds something, so a child wider than
            // maxWidth gets a row of its own rather than leaving an empty row before it.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                // 换行
                if (mMaxLines > 0 && lines >= mMaxLines) {
                    // At the limit, measuring stops: later children are not measured or counted in
                    // the height, and daYu records that some were cut.
                    daYu = true;
                    break;
                }
                // Closing a row adds its tallest child plus the row gap; the last row is added
                // after the loop without a trailing gap.
                contentHeight += lineHeight + mLineMargin;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            // lineWidth carries a trailing gap after every child, which contentWidth subtracts;
            // example with 100px children and a 30px gap: after two children lineWidth is 260 and
            // contentWidth 230.
            lineWidth += childWidth + mWordMargin;
            lineHeight = Math.max(lineHeight, childHeight);
            contentWidth = Math.max(contentWidth, lineWidth - mWordMargin);
        }
        contentHeight += lineHeight;
        // resolveSize caps the wanted size at an AT_MOST limit and takes an EXACTLY size as given.
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        notifyDaYu(daYu);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are in the view's own coordinates, and the wrap uses the same margin and gap
        // sums as onMeasure so rows break where the height was measured.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lines = 1;
        int lineHeight = 0;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // x > getPaddingLeft() plays the part of lineWidth > 0 in onMeasure; once hidden is
            // set the test is skipped, so every later child stays hidden, even one narrow enough
            // to fit.
            if (!hidden && x > getPaddingLeft() && x + childWidth > maxRight) {
                if (mMaxLines > 0 && lines >= mMaxLines) {
                    hidden = true;
                } else {
                    x = getPaddingLeft();
                    y += lineHeight + mLineMargin;
                    lines++;
                    lineHeight = 0;
                }
            }
            // Hidden children get a zero-size frame instead of GONE, so their visibility is
            // untouched and they return when the row limit is raised.
            if (hidden) {
                // 超过最大行数的不显示
                child.layout(0, 0, 0, 0);
                continue;
            }
            // The child's own margins offset it inside its slot; x then moves past the whole slot
            // and the word gap.
            int left = x + params.leftMargin;
            int top = y + params.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth + mWordMargin;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    private void notifyDaYu(boolean daYu) {
        // Only a change from the last reported value is passed on, so repeated measure passes with
        // the same result make no calls; a null mDaYu forces the next report.
        if (mDaYu != null && mDaYu == daYu) {
            return;
        }
        mDaYu = daYu;
        if (mOnLabelDaYuMaxLinesListener != null) {
            // 不在测量中改别的控件
            post(() -> {
                // The listener is checked again when the posted runnable runs, since it can be
                // replaced or cleared between posting and running.
                if (mOnLabelDaYuMaxLinesListener != null) {
                    mOnLabelDaYuMaxLinesListener.onLabelDaYu(daYu);
                }
            });
        }
    }

    /**
     * These overrides give every child MarginLayoutParams, which onMeasure and onLayout cast to.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, null, 0);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        setLabels(labels, provider, 0);
    }

    /**
     * Each label shows iconRes on its left.
     */
    public void setLabels(List labels, int iconRes) {
        // The raw list is cast unchecked; with no provider each item is shown through
        // String.valueOf.
        setLabels((List<Object>) labels, null, iconRes);
    }

    /**
     * Rebuilds from scratch: children, data and selections are dropped first, so a null list
     * leaves the view empty.
     */
    private <T> void setLabels(List<T> labels, LabelTextProvider<T> provider, int iconRes) {
        removeAllViews();
        mLabels.clear();
        mSelects.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(mTextPaddingH, mTextPaddingV, mTextPaddingH, mTextPaddingV);
            label.setSingleLine(true);
            // Without a provider the text is String.valueOf(data), so a null item shows as the
            // word null.
            label.setText(provider != null ? provider.getLabelText(label, i, data) : String.valueOf(data));
            if (iconRes != 0) {
                label.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                label.setCompoundDrawablePadding(dp(4));
            }
            // The tag is the list index, read back by onClick and setSelects to reach mLabels and
            // mSelects.
            label.setTag(i);
            label.setOnClickListener(this);
            // Every new label starts in the unselected style.
            showSelected(label, false);
            mLabels.add(data);
            addView(label);
        }
    }

    /**
     * Selects the labels at these positions (others are cleared) without calling the select
     * listener.
     */
    public void setSelects(int... positions) {
        mSelects.clear();
        for (int position : positions) {
            // Out-of-range positions are dropped; a duplicate changes nothing, since styling only
            // asks contains.
            if (position >= 0 && position < mLabels.size()) {
                mSelects.add(position);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children without an Integer tag, such as views added through addView, are left as
            // they are.
            if (child.getTag() instanceof Integer && child instanceof TextView) {
                showSelected((TextView) child, mSelects.contains((Integer) child.getTag()));
            }
        }
    }

    /**
     * 0 = 不限行数
     */
    public void setMaxLines(int maxLines) {
        // Layout is requested only when the limit really changes.
        if (mMaxLines != maxLines) {
            mMaxLines = maxLines;
            requestLayout();
        }
    }

    public int getMaxLines() {
        return mMaxLines;
    }

    @Override
    public void onClick(View v) {
        TextView label = (TextView) v;
        // The click listener is told first, before any selection change.
        int position = (Integer) v.getTag();
        Object data = mLabels.get(position);
        if (mOnLabelClickListener != null) {
            mOnLabelClickListener.onLabelClick(label, data, position);
        }
        // Selection happens only with a select listener set and only for an unselected label, so
        // tapping the selected one neither deselects it nor fires events.
        if (mOnLabelSelectChangeListener != null && !mSelects.contains(position)) {
            // 单选: 先取消原来的, 再选中点击的
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != v && child.getTag() instanceof Integer && mSelects.contains((Integer) child.getTag())) {
                    int old = (Integer) child.getTag();
                    // The cast to Integer makes List.remove remove by value, not by index.
                    mSelects.remove((Integer) old);
                    showSelected((TextView) child, false);
                    // Each previously selected label gets its false event before the tapped label
                    // gets its true event.
                    mOnLabelSelectChangeListener.onLabelSelectChange((TextView) child, mLabels.get(old), false, old);
                }
            }
            mSelects.add(position);
            showSelected(label, true);
            mOnLabelSelectChangeListener.onLabelSelectChange(label, data, true, position);
        }
    }

    private void showSelected(TextView label, boolean selected) {
        label.setSelected(selected);
        // Selected labels use the accent colour for text and stroke over a light fill; unselected
        // ones get grey text and fill with no stroke.
        int color = selected ? ContextCompat.getColor(getContext(), R.color.color_2ABD9C) : Color.parseColor("#666666");
        label.setTextColor(color);
        // A new GradientDrawable per call, so labels never share one background.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(13));
        background.setColor(selected ? Color.parseColor("#E9F8F5") : Color.parseColor("#F5F6F8"));
        if (selected) {
            // Math.max keeps the half-dp stroke visible: at density 0.75 dp(0.5f) is 0 and is
            // raised to 1px.
            background.setStroke(Math.max(1, dp(0.5f)), color);
        }
        label.setBackground(background);
    }

    private int dp(float value) {
        // Converts dp to pixels with rounding; example: dp(10) at density 2.75 is round(27.5) =
        // 28.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.mOnLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.mOnLabelSelectChangeListener = listener;
    }

    public void setOnLabelDaYuMaxLinesListener(OnLabelDaYuMaxLinesListener listener) {
        this.mOnLabelDaYuMaxLinesListener = listener;
        // Clearing mDaYu and relaying out makes the new listener hear the current overflow state
        // even if it has not changed.
        mDaYu = null;
        requestLayout();
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /**
     * dayu = 标签超过了最大行数
     */
    public interface OnLabelDaYuMaxLinesListener {
        void onLabelDaYu(boolean dayu);
    }
}
