package com.jr.education.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jr.education.databinding.LayoutAddviewBinding;
import com.jr.education.utils.ListViewItemListener;

/**
 * 增减器: a plus/minus counter over layout_addview. The value lives in the et_num text box, is
 * at least 1, and each step reports the new value to the listener as its second argument.
 */
public class AddAndSubView extends LinearLayout {

    private LayoutAddviewBinding mBinding;
    private int mValue = 1;
    private ListViewItemListener mListener;

    public AddAndSubView(Context context) {
        this(context, null);
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAndSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutAddviewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.etNum.setText(mValue + "");
        mBinding.btnJia.setOnClickListener(v -> change(1));
        mBinding.btnJian.setOnClickListener(v -> change(-1));
    }

    private void change(int step) {
        // 先读输入框, so typed values are counted; text that is no number keeps the last value
        try {
            mValue = Integer.parseInt(mBinding.etNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            // keep mValue
        }
        if (mValue + step < 1) {
            Toast.makeText(getContext(), "不能再减了", Toast.LENGTH_SHORT).show();
            return;
        }
        mValue += step;
        mBinding.etNum.setText(mValue + "");
        if (mListener != null) {
            mListener.doPassActionListener(this, mValue, step, null);
        }
    }

    public void setInitValue(int value) {
        mValue = value;
        mBinding.etNum.setText(value + "");
    }

    public void setListener(ListViewItemListener listener) {
        this.mListener = listener;
    }
}
