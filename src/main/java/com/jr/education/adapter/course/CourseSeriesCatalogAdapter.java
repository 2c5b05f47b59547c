/*
 * Binds the chapter list of a series course. The purchase state lives in the adapter, not in the
 * beans. dataSetChanged stores it and redraws every row, so each row's trial badge is worked out
 * again from the new value.
 */
package com.jr.education.adapter.course;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.bean.course.CatalogClassBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

/**
 * 系列课目录: one card per chapter with its first lesson; 试看 when that lesson is watchable and the
 * course is not bought.
 */
public class CourseSeriesCatalogAdapter extends BaseQuickAdapter<CatalogChapterBean, BaseViewHolder> {
    /**
     * Compared only with "yes". A null value, as before dataSetChanged is first called, counts as
     * not bought.
     */
    private String isBuy;

    public CourseSeriesCatalogAdapter(@Nullable List<CatalogChapterBean> data) {
        super(R.layout.adapter_course_series_catalog, data);
    }

    public void dataSetChanged(String isBuy) {
        this.isBuy = isBuy;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CatalogChapterBean item) {
        ImageView imgClassBg = holder.getView(R.id.img_class_bg);
        GlideUtil.loadOval(getContext(), imgClassBg, item.curriculumImgUrl, 4);
        // Chapter numbers come from the row position plus one, so position 0 reads 第1章. They
        // follow list order, not any field of the bean.
        holder.setText(R.id.tv_title, "第" + (holder.getLayoutPosition() + 1) + "章")
                .setText(R.id.tv_class_name, item.chapterName)
                .setText(R.id.tv_class_des, item.description)
                .setText(R.id.tv_number, "共" + item.curriculumHourDtoList.size() + "讲");
        // A chapter with no lessons gets empty texts and no badge, not an index error.
        CatalogClassBean first = item.curriculumHourDtoList.isEmpty() ? null : item.curriculumHourDtoList.get(0);
        holder.setText(R.id.tv_des, first == null ? "" : first.curriculumHourTitle)
                .setText(R.id.tv_class_person, first == null ? "" : first.watchNum + "人已学习")
                .setGone(R.id.tv_try, first == null || "yes".equals(isBuy) || !"yes".equals(first.isWatch));
    }
}
