/*
 * Shows a list of choices as chips. The chip at the selected position gets the filled background
 * and white text, and every other row gets the light background and dark text.
 */
package com.jr.education.adapter.mine;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.LoginQuestionBean;

import java.util.List;

/**
 * 第一个问题适配器
 */

public class QuestionFirstAdapter extends BaseQuickAdapter<LoginQuestionBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted before any selection is made.
     */
    private int select;

    public QuestionFirstAdapter(List<LoginQuestionBean> data) {
        super(R.layout.adapter_question_item, data);
    }

    /**
     * Redraws all rows so that the old highlight is cleared along with the new one being drawn.
     */
    public void setSelect(int position){
        this.select = position;
        notifyDataSetChanged();
    }

    public int getSelect(){
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginQuestionBean item) {
        // industryName is used when it is non-empty; null or empty falls back to name.
        if (!TextUtils.isEmpty(item.industryName)){
            helper.setText(R.id.tv_content, item.industryName);
        }else {
            helper.setText(R.id.tv_content, item.name);
        }
        // Both branches set background and color, so recycled rows never keep the highlight.
        if (select == helper.getLayoutPosition()){
            helper.setBackgroundResource(R.id.tv_content,R.drawable.shape_r24_2abd9c);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(),R.color.white));
        }else {
            helper.setBackgroundResource(R.id.tv_content,R.drawable.shape_r24_f7f7f7);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(),R.color.color_383C3F));
        }
    }
}
