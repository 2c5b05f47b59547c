/*
 * Lists course chapters, and each row holds a nested list of its lessons in an inner adapter. The
 * caller supplies showData, which convert reads to show or collapse each lesson list. The caller
 * also calls dataSetChanged to pass the purchase state and the current chapter and lesson, which
 * rebinds every row. Lesson taps go to itemListener with the chapter and lesson index, while taps
 * on R.id.ll_content go to the child click listener set by the caller.
 */
package com.jr.education.adapter.course;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jr.education.R;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.bean.course.CatalogClassBean;
import com.jr.education.utils.ListViewItemListener;

import java.util.List;

/**
 * 课程目录: chapters with their lessons; showData holds one 0/1 expand flag per chapter.
 */
public class CourseCatalogAdapter extends BaseQuickAdapter<CatalogChapterBean, BaseViewHolder> {
    /**
     * Must be set before any lesson is tapped, because each tap calls it directly.
     */
    private ListViewItemListener itemListener;
    /**
     * Indexed by chapter position; it must have an entry for every chapter before rows are bound.
     */
    private List<Integer> showData;
    private String isCurriculumSeries;
    /**
     * Compared with "yes"; any other value, null included, counts as not bought.
     */
    private String isBuy;
    /**
     * -1 means no lesson is current, so no playing tag shows in any chapter.
     */
    private int curChapter = -1;
    private int curSection = -1;

    public CourseCatalogAdapter(@Nullable List<CatalogChapterBean> data) {
        super(R.layout.adapter_course_catalog, data);
        // Registers the header view for child clicks, so the caller's item-child click listener
        // receives taps on it.
        addChildClickViewIds(R.id.ll_content);
    }

    public void setShowData(List<Integer> showData) {
        this.showData = showData;
    }

    public void setItemListener(ListViewItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void dataSetChanged(String isCurriculumSeries, String isBuy, int curChapter, int curSection) {
        this.isCurriculumSeries = isCurriculumSeries;
        this.isBuy = isBuy;
        this.curChapter = curChapter;
        this.curSection = curSection;
        // All chapters rebind, and each builds a fresh inner adapter with the new state.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CatalogChapterBean item) {
        // The layout position is the chapter index used for the label, the expand flag and the
        // click; position 0 shows "第1章".
        int chapter = helper.getLayoutPosition();
        helper.setText(R.id.tv_index, "第" + (chapter + 1) + "章")
                .setText(R.id.tv_title, item.chapterName).setText(R.id.tv_count, "共" + item.curriculumHourDtoList.size() + "讲");

        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // Only the current chapter passes curSection down. Every other chapter gets -1, so none of
        // its lessons matches.
        ClassAdapter classAdapter = new ClassAdapter(item.curriculumHourDtoList, chapter == curChapter ? curSection : -1);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(classAdapter);
        // chapter is captured per bind, so a recycled row reports the chapter it was last bound
        // to.
        classAdapter.setOnItemClickListener((adapter, view, position) -> itemListener.doPassActionListener(null, chapter, position, null));

        // 0 collapses the lessons and shows a down arrow; any other value expands them and shows
        // an up arrow.
        if (showData.get(chapter) == 0) {
            recyclerview.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_arrow, R.drawable.ic_arrow_bottom);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.img_arrow, R.drawable.ic_arrow_top);
        }
    }

    /**
     * 课时: 试看 / lock when not bought, the playing tag on the current lesson.
     */
    private class ClassAdapter extends BaseQuickAdapter<CatalogClassBean, BaseViewHolder> {
        /**
         * Lesson index to mark as playing, or -1 for none.
         */
        private int section;

        ClassAdapter(List<CatalogClassBean> data, int section) {
            super(R.layout.adapter_course_catalog_class, data);
            this.section = section;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CatalogClassBean item) {
            // Read from the outer adapter at bind time, so the value set by dataSetChanged applies
            // to the lessons too.
            boolean bought = "yes".equals(isBuy);
            boolean current = holder.getLayoutPosition() == section;
            // When bought, neither the trial label nor the lock shows. Otherwise isWatch "yes"
            // shows the trial label and hides the lock, and any other value shows the lock
            // instead. The divider is hidden only on the last lesson.
            holder.setText(R.id.tv_title, item.curriculumHourTitle)
                    .setText(R.id.tv_content, item.duration)
                    .setGone(R.id.tv_try, bought || !"yes".equals(item.isWatch))
                    .setGone(R.id.lock, bought || "yes".equals(item.isWatch))
                    .setGone(R.id.playing_tag, !current)
                    .setGone(R.id.divider, holder.getLayoutPosition() == getItemCount() - 1);
            // The selected state marks the current lesson's title for state-dependent styling.
            holder.getView(R.id.tv_title).setSelected(current);
            DonutProgress progress = holder.getView(R.id.learning_progress);
            progress.setProgress(item.hourProgress);
        }
    }
}
