/*
 * Shows a list of strings as rows built from the adapter_course_study_best layout, with the
 * BaseQuickAdapter base class creating a holder for each row and passing each item to convert.
 */
package com.jr.education.adapter.course;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;

import java.util.List;

public class CourseStudyBestAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public CourseStudyBestAdapter(List<String> data) {
        super(R.layout.adapter_course_study_best, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
