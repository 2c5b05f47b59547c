/*
 * Declares a RecyclerView adapter that inflates the question-bank row layout for each
 * QuestionBankBean.
 */
package com.jr.education.adapter.course;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.course.QuestionBankBean;

import java.util.List;

public class QuestionBankAdapter extends BaseQuickAdapter<QuestionBankBean, BaseViewHolder> {
    public QuestionBankAdapter(@Nullable List<QuestionBankBean> data) {
        super(R.layout.adapter_question_bank, data);
    }

    /**
     * Binds nothing from the item, so every row shows the layout's default content.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuestionBankBean data) {
    }
}
