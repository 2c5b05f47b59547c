package com.jr.education.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入: four boxes over a hidden EditText. Every change calls onTextChange, and four
 * characters then call onComplete.
 */
public class VerificationCodeView extends FrameLayout {

    private static final int CODE_LENGTH = 4;

    private EditText mEditText;
    private TextView[] mBoxes = new TextView[CODE_LENGTH];
    private OnCodeFinishListener mOnCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#383C3F"));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(4 * density);
            background.setStroke((int) density, Color.parseColor("#C4C6CD"));
            box.setBackground(background);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            params.setMargins((int) (8 * density), 0, (int) (8 * density), 0);
            boxLayout.addView(box, params);
            mBoxes[i] = box;
        }
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 透明的输入框盖在格子上, 负责弹出键盘和接收输入
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    mBoxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
                }
                if (mOnCodeFinishListener != null) {
                    mOnCodeFinishListener.onTextChange(VerificationCodeView.this, content);
                    if (content.length() == CODE_LENGTH) {
                        mOnCodeFinishListener.onComplete(VerificationCodeView.this, content);
                    }
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.mOnCodeFinishListener = listener;
    }

    public interface OnCodeFinishListener {
        void onComplete(View view, String content);

        void onTextChange(View view, String content);
    }
}
