/*
 * Binds rows of cached courses with one layout for both lists, choosing the second line of text by
 * type.
 */
package com.jr.education.adapter.course;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.course.CacheCompleteBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

/**
 * 我的缓存 已完成/下载中 课程
 */
public class CacheAdapter extends BaseQuickAdapter<CacheCompleteBean, BaseViewHolder> {
    public static final int TYPE_FINISH = 0;
    public static final int TYPE_LOADING = 1;
    /**
     * Defaults to 0, TYPE_FINISH; any value other than TYPE_FINISH shows the downloading counts.
     */
    private int type;

    public CacheAdapter(@Nullable List<CacheCompleteBean> data) {
        super(R.layout.adapter_cache, data);
    }

    /**
     * Rows already bound are not redrawn; set the type before data is shown, or notify the adapter
     * afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CacheCompleteBean item) {
        GlideUtil.loadOval(getContext(), holder.getView(R.id.img_bg), item.curriculumImgUrl);
        holder.setText(R.id.tv_name, item.curriculumName);
        if (type == TYPE_FINISH) {
            // Example: downloadNum 3 and downloadSize 120 read "已下载3个 | 120MB".
            holder.setText(R.id.tv_content, "已下载" + item.downloadNum + "个 | " + item.downloadSize + "MB");
        } else {
            holder.setText(R.id.tv_content, "下载中" + item.loadingNum + "个 | " + item.loadingSize + "MB");
        }
    }
}
