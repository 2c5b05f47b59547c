/*
 * Binds recent live sessions into rows showing cover, title, introduction, reservation count and a
 * status tag. The tag's background marks whether the session has started.
 */
package com.jr.education.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.HomeLiveBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

/**
 * 描述：近期直播adapter
 */
public class RecentLiveAdapter extends BaseQuickAdapter<HomeLiveBean, BaseViewHolder> {
    public RecentLiveAdapter(List<HomeLiveBean> data) {
        super(R.layout.adapter_recent_live, data);
    }

    /**
     * Selects the match-width layout; the hide argument is not read.
     */
    public RecentLiveAdapter(List<HomeLiveBean> data,boolean hide) {
        super(R.layout.adapter_recent_live_match, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBean item) {
        ImageView imgBg = helper.getView(R.id.img_bg);
        GlideUtil.loadOval(getContext(),imgBg,item.liveCover);
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_content, item.introduce)
                .setText(R.id.tv_person, item.reservationCount + "人已预约")
                .setText(R.id.tv_time, item.startState);
        // Only the exact text 已开始 gets the shape_r4_ed653f background; every other status falls
        // back to the default tag shape.
        if ("已开始".equals(item.startState)){
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_r4_ed653f);
        }else {
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_r4_2abd9c_left_bottom);
        }
    }
}
