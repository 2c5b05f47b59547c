// Stand-in for bigkoo Android-PickerView (not served by any registry): a dialog holding a DatePicker; 确定 hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private Calendar mDate = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate) {
        mContext = context;
        mListener = listener;
        if (startDate != null && endDate != null && startDate.after(endDate)) {
            mStartDate = endDate;
            mEndDate = startDate;
        } else {
            mStartDate = startDate;
            mEndDate = endDate;
        }
    }

    public void setDate(Calendar date) {
        mDate = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    public void show() {
        // Only year, month and day can be picked here, through the platform DatePicker, and the
        // Date handed to the listener is midnight of that day in the default time zone; the
        // library's own wheels can also offer hours, minutes and seconds.
        final DatePicker picker = new DatePicker(mContext);
        if (mStartDate != null) {
            picker.setMinDate(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null) {
            picker.setMaxDate(mEndDate.getTimeInMillis());
        }
        Calendar initial = (Calendar) mDate.clone();
        if (mStartDate != null && initial.before(mStartDate)) {
            initial = (Calendar) mStartDate.clone();
        }
        if (mEndDate != null && initial.after(mEndDate)) {
            initial = (Calendar) mEndDate.clone();
        }
        picker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        Dialog dialog = new AlertDialog.Builder(mContext)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (mListener != null) {
                        mListener.onTimeSelect(chosen.getTime(), picker);
                    }
                })
                .create();
        dialog.show();
    }
}
