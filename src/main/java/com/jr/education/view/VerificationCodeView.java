/*
 * Passes each code change from the input boxes to one listener: onTextChange on every change, then
 * onComplete as well when the text is exactly CODE_LENGTH characters long. With no listener set,
 * changes are dropped.
 */
package com.jr.education.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 验证码输入: the boxes of VerificationCodeInputView. Every change calls onTextChange, and four
 * characters then call onComplete.
 */
public class VerificationCodeView extends VerificationCodeInputView {

    /**
     * Null until setOnCodeFinishListener is called; it holds a single listener, and a later call
     * replaces the earlier one.
     */
    private OnCodeFinishListener mOnCodeFinishListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCodeChange(String content) {
        if (mOnCodeFinishListener != null) {
            mOnCodeFinishListener.onTextChange(this, content);
            // Equality, not >=, so onComplete fires each time the content is exactly that long,
            // always after onTextChange for the same content.
            if (content.length() == CODE_LENGTH) {
                mOnCodeFinishListener.onComplete(this, content);
            }
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.mOnCodeFinishListener = listener;
    }

    public interface OnCodeFinishListener {
        void onComplete(View view, String content);

        void onTextChange(View view, String content);
    }
}
