/*
 * Shows hot search labels, one string per row of adapter_video_find_label, by writing each string
 * into tv_label; the constructor's list is the adapter data.
 */
package com.jr.education.adapter.video;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;

import java.util.List;

/**
 * 搜索热门标签
 */
public class VideoFindLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VideoFindLabelAdapter(List<String> list) {
        super(R.layout.adapter_video_find_label, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
