/*
 * Binds quick-learn entries into course-study cards with a cover image, title, collect count and
 * collect icon, routing taps on ll_save to the host's child-click listener.
 */
package com.jr.education.adapter.course;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.QuickLearnBean;
import com.jr.education.utils.GlideRoundedCornersTransform;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class QuickLearnAdapter extends BaseQuickAdapter<QuickLearnBean, BaseViewHolder> {
    public QuickLearnAdapter(@Nullable List<QuickLearnBean> data) {
        super(R.layout.adapter_course_study, data);
        addChildClickViewIds(R.id.ll_save);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuickLearnBean data) {
        ImageView img_bg = holder.getView(R.id.img_bg);
        // Unlike CourseStudyAdapter, this passes the TOP_LEFT_TOP_RIGHT corner type along with the
        // value 4.
        GlideUtil.loadOval(getContext(), img_bg, data.imgUrl, 4, GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT);
        holder.setText(R.id.tv_title, data.title).setText(R.id.tv_person, data.collectCount + "人已收藏");
        // The collect icon is set to the selected state regardless of the item's data, so every
        // row appears collected.
        holder.setImageResource(R.id.img_save, R.drawable.ic_save_select);
    }
}
