/*
 * Shows teacher entries as rows with a circular avatar, a name and a title, built on the Aliyun
 * short-video common BaseQuickAdapter rather than the chad library base used by the other adapters
 * here.
 */
package com.jr.education.adapter.course;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class CourseTeacherAdapter extends BaseQuickAdapter<CoursesBean.NormalBean, BaseViewHolder> {
    public CourseTeacherAdapter(@Nullable List<CoursesBean.NormalBean> data) {
        super(R.layout.adapter_course_teacher, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CoursesBean.NormalBean data) {
        ImageView imageView = holder.getView(R.id.img_header);
        // This base class exposes the context as the mContext field instead of getContext(); the
        // avatar URL is handed to GlideUtil.loadUrlCircle.
        GlideUtil.loadUrlCircle(mContext, imageView, data.imgUrl);
        holder.setText(R.id.tv_teacher_name, data.name).setText(R.id.tv_teacher_title, data.title);
    }
}
