/*
 * Draws CODE_LENGTH outlined boxes in a row and lays a full-size EditText on top, so the user
 * types into the EditText while seeing the boxes. After every edit the watcher puts one character
 * into each box, clears the rest and calls onCodeChange with the whole text. The default
 * onCodeChange calls onInput on every change and onComplete only when the length reaches
 * CODE_LENGTH; a subclass that overrides it replaces this unless it calls super.
 */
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 短信验证码输入框: one box per digit over a hidden EditText. Every change calls onInput, and a
 * full code (CODE_LENGTH digits) then calls onComplete. Subclasses hand the code on in onCodeChange.
 */
public class VerificationCodeInputView extends FrameLayout {

    /**
     * Sets the box count, the LengthFilter limit and the completion length together; with 4, a
     * fifth digit is rejected by the filter.
     */
    protected static final int CODE_LENGTH = 4;

    private EditText mEditText;
    private TextView[] mBoxes = new TextView[CODE_LENGTH];
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
            // Width 0 with weight 1 splits the row equally among the boxes; each is 48dp tall with
            // 8dp at both sides.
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
        // The LengthFilter caps input at CODE_LENGTH, which keeps the code within the box array in
        // afterTextChanged.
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
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Boxes past the typed length are cleared, so deleting a digit empties its
                    // box.
                    mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                onCodeChange(code);
            }
        });
    }

    protected void onCodeChange(String code) {
        if (mOnInputListener != null) {
            mOnInputListener.onInput();
            // onComplete fires on each change that leaves exactly CODE_LENGTH digits, so deleting
            // and retyping a digit reports the code again.
            if (code.length() == CODE_LENGTH) {
                mOnInputListener.onComplete(code);
            }
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.mOnInputListener = listener;
    }

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }
}
