/*
 * Applies the same text-colour selection as the category adapter, but over plain strings. It
 * inflates the same row layout and recolours only the row at the selected position.
 */
package com.jr.education.adapter.home;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;

import java.util.List;

public class CourseClassifyTypeAdapterNew extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0. After setSelect, the caller must refresh the adapter for the new highlight to
     * appear.
     */
    private int select;

    public void setSelect(int select) {
        this.select = select;
    }

    public CourseClassifyTypeAdapterNew(@Nullable List<String> data) {
        super(R.layout.adapter_course_classify_type_new, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        if (select == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#2ABD9C"));
        } else {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#72777C"));
        }
    }
}
