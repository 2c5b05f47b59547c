/*
 * Lists industries as a side menu in which one selected row gets a visible flag view, a different
 * text colour and a different background. setSelect chooses that row by layout position.
 */
package com.jr.education.adapter.home;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.HomeIndustryBean;

import java.util.List;

public class CourseClassifyTypeAdapter extends BaseQuickAdapter<HomeIndustryBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted row. It is 0 by default, so the first industry starts
     * selected.
     */
    private int select;

    public void setSelect(int select) {
        this.select = select;
    }

    public CourseClassifyTypeAdapter(@Nullable List<HomeIndustryBean> data) {
        super(R.layout.adapter_course_classify_type, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeIndustryBean item) {
        helper.setText(R.id.tv_content, item.industryName);
        // Every branch sets the flag, the text colour and the background, because a recycled row
        // may still carry the selected look from an earlier position.
        if (select == helper.getLayoutPosition()) {
            helper.setVisible(R.id.view_flag, true);
            helper.setTextColor(R.id.tv_content, Color.parseColor("#2ABD9C"));
            helper.setBackgroundColor(R.id.cl_main, Color.parseColor("#ffffff"));
        } else {
            helper.setVisible(R.id.view_flag, false);
            helper.setTextColor(R.id.tv_content, Color.parseColor("#72777C"));
            helper.setBackgroundColor(R.id.cl_main, Color.parseColor("#F7F7F7"));
        }
    }
}
