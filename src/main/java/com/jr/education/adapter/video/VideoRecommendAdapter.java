/*
 * Binds recommended video beans to rows that show the title, the description and a collect toggle
 * whose icon and text depend on isCollect. It also acts as an ItemsProvider for the recyclerview
 * pager and reports its size from the adapter data.
 */
package com.jr.education.adapter.video;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.view.recylerviewpager.ItemsProvider;
import com.jr.education.view.recylerviewpager.ListItem;

import java.util.List;

public class VideoRecommendAdapter extends BaseQuickAdapter<VideoDetailBean, BaseViewHolder> implements ItemsProvider {

    public VideoRecommendAdapter(List<VideoDetailBean> list) {
        super(R.layout.adapter_video_recommend, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean item) {
        helper.setText(R.id.tv_des, item.description)
                .setText(R.id.tv_title, item.title)
        ;
        // Only the exact string "yes" counts as collected; null, empty or any other value takes
        // the not-collected branch, for example "no" shows the normal icon and 收藏.
        if (!TextUtils.isEmpty(item.isCollect) && "yes".equals(item.isCollect)) {
            helper.setImageResource(R.id.img_save, R.drawable.ic_save_select);
            helper.setText(R.id.tv_save, "已收藏");
        } else {
            helper.setImageResource(R.id.img_save, R.drawable.ic_video_save_normal);
            helper.setText(R.id.tv_save, "收藏");
        }

    }

    @Override
    public int listItemSize() {
        return getData().size();
    }

    @Override
    public ListItem getListItem(int position) {
        return null;
    }
}
