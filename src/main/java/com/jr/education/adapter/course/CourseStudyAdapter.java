/*
 * Binds video detail items into course cards showing a cover image, title, collect count and a
 * collect icon, and registers the ll_save view so taps on it reach the host's child-click listener
 * instead of the row click.
 */
package com.jr.education.adapter.course;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class CourseStudyAdapter extends BaseQuickAdapter<VideoDetailBean, BaseViewHolder> {
    public CourseStudyAdapter(@Nullable List<VideoDetailBean> data) {
        super(R.layout.adapter_find_course_study, data);
        // Registering ll_save lets BaseQuickAdapter route taps on it to the child-click listener
        // the host sets.
        addChildClickViewIds(R.id.ll_save);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoDetailBean data) {
        ImageView img_bg = holder.getView(R.id.img_bg);
        GlideUtil.loadOval(getContext(), img_bg, data.imgUrl, 4);
        // The count gets the suffix "人已收藏", so a collectCount of 12 shows as 12人已收藏.
        holder.setText(R.id.tv_title, data.title).setText(R.id.tv_person, data.collectCount + "人已收藏");

        // Only the exact string "yes" picks the selected icon; null, empty or any other value
        // falls to the white icon, and both branches set it so a recycled row never keeps the old
        // icon.
        if (!TextUtils.isEmpty(data.isCollect) && "yes".equals(data.isCollect)) {
            holder.setImageResource(R.id.img_save, R.drawable.ic_save_select);
        } else {
            holder.setImageResource(R.id.img_save, R.drawable.ic_save_normal_white);
        }
    }
}
