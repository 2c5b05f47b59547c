/*
 * A plus/minus counter widget that inflates its own layout of two buttons around a number box,
 * starting at 1. Each click re-reads the box, steps the value, writes it back and reports it to
 * the optional OnAddLisener. The minus button refuses to go from 1 to 0.
 */
package com.jr.education.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jr.education.R;

public class AddView extends LinearLayout {
    private String number;
    private Button jia;
    private Button jian;
    private EditText et_num;
    private int num = 1;
    private OnAddLisener onAddLisener;

    public AddView(Context context) {
        this(context, null);
    }

    public AddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        //从布局属性中获取数量
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddView);
        // Index 0 is the first attribute in the AddView styleable, read as a string into number.
        number = typedArray.getString(0);
        typedArray.recycle();
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // findViewById calls below find the buttons and the box.
        View inflate = View.inflate(context, R.layout.layout_addview, this);
        jia = findViewById(R.id.btn_jia);
        jian = findViewById(R.id.btn_jian);
        et_num = findViewById(R.id.et_num);
        jia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is re-read from the text box on each click, so typed edits are
                // counted. An emptied box keeps the last value.
                num = TextUtils.isEmpty(et_num.getText()) ? num : Integer.parseInt(et_num.getText().toString());
                num++;
                // The box is updated before the callback, so a listener reading the box sees the
                // same value it is given.
                et_num.setText(num + "");
                if (onAddLisener != null) {
                    onAddLisener.numLisener(num);
                }
            }
        });
        jian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                num = TextUtils.isEmpty(et_num.getText()) ? num : Integer.parseInt(et_num.getText().toString());
                num--;
                // Example: with the box at 1, minus gives 0, which resets num to 1 and shows the
                // toast. The early return leaves the box unchanged and skips the listener.
                if (num == 0) {
                    num = 1;
                    Toast.makeText(context, "不能再减了", Toast.LENGTH_SHORT).show();
                    return;
                }

                et_num.setText(num + "");
                if (onAddLisener != null) {
                    onAddLisener.numLisener(num);
                }
            }
        });

    }

    public void setOnAddLisener(OnAddLisener onAddLisener) {
        this.onAddLisener = onAddLisener;
    }

    public interface OnAddLisener {
        void numLisener(int nun);
    }
}
