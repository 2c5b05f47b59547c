/*
 * Binds exam answer options into radio-button rows, numbering each by its position and checking
 * one option chosen by position.
 */
package com.jr.education.adapter.exam;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.exam.ExamPaperOptionsBean;

import java.util.List;

public class ExamPaperAdapter extends BaseQuickAdapter<ExamPaperOptionsBean, BaseViewHolder> {
    /**
     * Public type codes meant for setType: 1 for loading and 0 for finished.
     */
    public static int TYPE_LOADING = 1;
    public static int TYPE_FINISH = 0;

    private int type;

    public ExamPaperAdapter(@Nullable List<ExamPaperOptionsBean> data) {
        super(R.layout.adapter_exam_paper, data);
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExamPaperOptionsBean data) {
        RadioButton radioButton = holder.getView(R.id.single_choice_sequence);
        // Numbers start at 1: the option at binding position 0 is labelled 1, the next 2.
        holder.setText(R.id.single_choice_sequence,"" + (holder.getBindingAdapterPosition() + 1));
        holder.setText(R.id.single_choice_content,"马克思列宁");
        // Only the row at absolute position 1, the second row, is checked; every other row is
        // explicitly unchecked so recycled buttons keep no stale check.
        if(holder.getAbsoluteAdapterPosition() == 1){
            radioButton.setChecked(true);
        }else{
            radioButton.setChecked(false);
        }
    }
}
