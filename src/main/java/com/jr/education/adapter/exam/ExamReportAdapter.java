/*
 * Binds exam report answer-sheet entries into rows that show only a 1-based sequence number.
 */
package com.jr.education.adapter.exam;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.exam.ExamReportSheetBean;

import java.util.List;

public class ExamReportAdapter extends BaseQuickAdapter<ExamReportSheetBean, BaseViewHolder> {
    public static int TYPE_LOADING = 1;
    public static int TYPE_FINISH = 0;

    /**
     * Stored by setType; TYPE_LOADING and TYPE_FINISH are the named values.
     */
    private int type;

    public ExamReportAdapter(@Nullable List<ExamReportSheetBean> data) {
        super(R.layout.adapter_exam_report, data);
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExamReportSheetBean data) {
        // Uses the binding adapter position plus one, so the first entry shows 1 and the tenth
        // shows 10.
        holder.setText(R.id.sequence_no,"" + (holder.getBindingAdapterPosition() + 1));
    }
}
