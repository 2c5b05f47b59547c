/*
 * Binds a chapter's lessons into download rows with title, duration and size, a check icon, and
 * either a progress percentage or a downloaded marker. Each row's look is picked from isDownload
 * first, then progress, then isSelect.
 */
package com.jr.education.adapter.course;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.course.CatalogClassBean;

import java.util.List;

public class DownloadCatalogClassAdapter extends BaseQuickAdapter<CatalogClassBean, BaseViewHolder> {
    /**
     * Defaults to true; the parent adapter overrides it before attaching this adapter.
     */
    private boolean isEdit = true;

    public DownloadCatalogClassAdapter(@Nullable List<CatalogClassBean> data) {
        super(R.layout.adapter_download_catalog_class, data);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CatalogClassBean item) {
        holder.setText(R.id.tv_title, item.curriculumHourTitle)
                .setText(R.id.tv_content, item.duration + " | " + item.videoSize);

        if (isEdit) {
            holder.setVisible(R.id.img_check, true);
        } else {
            holder.setVisible(R.id.img_check, false);
        }

        if (item.isDownload) {
            // Exactly 100 counts as finished: progress text hides, the check shows the gray
            // selected icon and a downloaded drawable sits left of the content text. Any other
            // value, such as 42, shows 42% and clears that drawable.
            if (item.progress == 100) {
                holder.setVisible(R.id.tv_progress, false);
                //已下载 选中状态
                holder.setImageResource(R.id.img_check, R.drawable.ic_cb_select_gray);
                Drawable nav_up = getContext().getResources().getDrawable(R.drawable.ic_has_download);
                TextView tv_content = holder.getView(R.id.tv_content);
                tv_content.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
            } else {
                holder.setVisible(R.id.tv_progress, true);
                holder.setImageResource(R.id.img_check, R.drawable.ic_cb_normal_gray);
                TextView tv_content = holder.getView(R.id.tv_content);
                tv_content.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.setText(R.id.tv_progress, item.progress + "%");
            }
        } else {
            // Not downloaded: progress hides and the left drawable is cleared because a recycled
            // row may have shown one; the check icon then follows isSelect, which the parent's
            // click handler toggles.
            holder.setVisible(R.id.tv_progress, false);
            TextView tv_content = holder.getView(R.id.tv_content);
            tv_content.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            //防止复用
            if (item.isSelect) {
                holder.setImageResource(R.id.img_check, R.drawable.ic_cb_select);
            } else {
                holder.setImageResource(R.id.img_check, R.drawable.ic_cb_normal_gray);
            }
        }
    }
}
