/*
 * Shows a user's planned courses using the adapter_trophy layout. Each row shows a status tag
 * (finished or in progress), cover, title, lesson count and planned days. Its study button opens
 * the course detail screen for that course.
 */
package com.jr.education.adapter.study;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.study.UserCurriculumBean;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.config.IntentConfig;

import java.util.List;

public class UserCurriculumPlanAdapter extends BaseQuickAdapter<UserCurriculumBean, BaseViewHolder> {
    public UserCurriculumPlanAdapter(List<UserCurriculumBean> data) {
        super(R.layout.adapter_trophy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCurriculumBean item) {
        //完成度等于100显示已学完，否则显示学习中及百分比
        if (item.percentage.intValue() == 100) {
            helper.setText(R.id.tv_status, "已学完");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_r4_c4c6cd);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ffffff"));
        } else {
            helper.setText(R.id.tv_status, "学习中 " + item.percentage + "%");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_r4_d4f2eb_left_bottom);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#2ABD9C"));
        }

        ImageView img_bg = helper.getView(R.id.img_bg);
        GlideUtil.loadOval(mContext, img_bg, item.curriculumImgUrl);

        // With curriculumNum 12 and planDay 30 the line reads "共12节 | 预计学习30天".
        helper.setText(R.id.tv_title, item.curriculumName)
                .setText(R.id.tv_number, "共" + item.curriculumNum + "节 | 预计学习" + item.planDay + "天");

        TextView tv_study = helper.getView(R.id.tv_study);
        // A new listener is set on each bind and captures this row's item. A reused holder
        // therefore opens the course it currently shows, passing item.id under
        // IntentConfig.INTENT_ID.
        tv_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), CourseDetailActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID,item.id);
                view.getContext().startActivity(intent);
            }
        });
    }
}
