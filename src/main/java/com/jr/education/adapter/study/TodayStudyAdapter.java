/*
 * Fills each today-study row with the course name, lesson name and course time, copied straight
 * from the record.
 */
package com.jr.education.adapter.study;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.study.TodayStudyBean;

import java.util.List;

public class TodayStudyAdapter extends BaseQuickAdapter<TodayStudyBean, BaseViewHolder> {
    public TodayStudyAdapter(List<TodayStudyBean> data) {
        super(R.layout.adapter_today_study, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TodayStudyBean item) {
        helper.setText(R.id.tv_title, item.curriculumName)
                .setText(R.id.tv_name, item.hourName)
                .setText(R.id.tv_time, item.curriculumTime);
    }
}
