/*
 * Lists course categories by sortName and colours the text of one selected row differently from
 * the rest. The selected position is passed in through setSelect.
 */
package com.jr.education.adapter.home;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.ClassifyAndTypeBean;

import java.util.List;

public class CourseClassifyAdapter extends BaseQuickAdapter<ClassifyAndTypeBean.ClassifyBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until setSelect is called.
     */
    private int select;

    /**
     * Only stores the index. Rows already on screen keep their old colour until the caller
     * re-binds them, for example with notifyDataSetChanged.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public CourseClassifyAdapter(@Nullable List<ClassifyAndTypeBean.ClassifyBean> data) {
        super(R.layout.adapter_course_classify_type_new, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ClassifyAndTypeBean.ClassifyBean item) {
        helper.setText(R.id.tv_content, item.sortName);
        if (select == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#2ABD9C"));
        } else {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#72777C"));
        }
    }
}
