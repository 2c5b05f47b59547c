/*
 * Lists video search results by title, using the same row layout as the record list but with a
 * search icon and no delete control.
 */
package com.jr.education.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.video.VideoTitleBean;

import java.util.List;

public class VideoSearchAdapter extends BaseQuickAdapter<VideoTitleBean, BaseViewHolder> {


    public VideoSearchAdapter(List<VideoTitleBean> data) {
        super(R.layout.adapter_video_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTitleBean item) {

        TextView textView_video_title = helper.getView(R.id.textView_video_title);
        ImageView imageView_video_left = helper.getView(R.id.imageView_video_left);
        ImageView imageView_video_delete = helper.getView(R.id.imageView_video_delete);

        imageView_video_left.setImageResource(R.drawable.icon_video_record_search);

        // GONE rather than INVISIBLE, so the hidden delete icon takes no space and the title can
        // use the full row.
        imageView_video_delete.setVisibility(View.GONE);

        textView_video_title.setText(item.title);

    }
}
