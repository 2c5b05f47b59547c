/*
 * Renders a downloadable course catalog as an outer list of chapters, each row holding a nested
 * RecyclerView of its lessons driven by a fresh DownloadCatalogClassAdapter. The host must call
 * setShowData with one entry per chapter and setItemListener before rows are bound or tapped, and
 * setEdit before binding for it to reach the nested rows. A lesson tap flips that lesson's
 * isSelect in the shared chapter data and reports the chapter and lesson positions back to the
 * host.
 */
package com.jr.education.adapter.course;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.utils.ListViewItemListener;

import java.util.List;

public class DownloadCatalogAdapter extends BaseQuickAdapter<CatalogChapterBean, BaseViewHolder> {
    /**
     * Copied into each nested adapter at bind time, so a change takes effect only after the rows
     * are rebound.
     */
    private boolean isEdit = true;
    private ListViewItemListener itemListener;
    /**
     * Per-chapter expand flags indexed by layout position: 0 collapses that chapter's lesson list,
     * any other value expands it.
     */
    private List<Integer> showData;

    public DownloadCatalogAdapter(@Nullable List<CatalogChapterBean> data) {
        super(R.layout.adapter_course_catalog, data);
        addChildClickViewIds(R.id.ll_content);
    }

    public void setShowData(List<Integer> showData) {
        this.showData = showData;
    }

    public void setItemListener(ListViewItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CatalogChapterBean item) {
        if (getItemCount() == 0) {
            helper.setVisible(R.id.ll_content, false);
        } else {
            helper.setVisible(R.id.ll_content, true);
            // Chapter labels come from position, not data: the row at position 0 reads 第1章, and a
            // chapter with 3 lessons reads 共3讲.
            helper.setText(R.id.tv_index, "第" + (helper.getLayoutPosition() + 1) + "章")
                    .setText(R.id.tv_title, item.chapterName).setText(R.id.tv_count, "共" + item.curriculumHourDtoList.size() + "讲");
        }

        RecyclerView recyclerview = helper.getView(R.id.recyclerview);

        // A new nested adapter is built on every bind around the chapter's own lesson list, so
        // selection changes made through it write straight into the item data.
        final DownloadCatalogClassAdapter classAdapter = new DownloadCatalogClassAdapter(item.curriculumHourDtoList);
        classAdapter.setEdit(isEdit);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(classAdapter);

        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (item.curriculumHourDtoList.get(position).isSelect) {
                    item.curriculumHourDtoList.get(position).isSelect = false;
                } else {
                    item.curriculumHourDtoList.get(position).isSelect = true;
                }
                // Redraws the nested list so the tapped lesson's check icon follows its new
                // isSelect value.
                classAdapter.notifyDataSetChanged();

                // Passes the chapter position as the second argument and the lesson position as
                // the third, with null for the first and last.
                itemListener.doPassActionListener(null, helper.getLayoutPosition(), position, null);
            }
        });

        // Visibility and arrow are set in both branches so a recycled holder never keeps the
        // previous chapter's expanded state.
        if (showData.get(helper.getLayoutPosition()) == 0) {
            recyclerview.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_arrow, R.drawable.ic_arrow_bottom);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.img_arrow, R.drawable.ic_arrow_top);
        }
    }
}
