/*
 * Binds question-and-answer entries to list rows. Each row shows a title, detail text, creation
 * time, a rounded image, a video marker and up to two tags. The constructor stores a display flag
 * alongside the data, and convert reads only the bound item and the row's views.
 */
package com.jr.education.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.AskDataBean;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.StringUtils;
import com.jr.education.view.LablesView;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答列表适配器
 * */
public class AskListAdapter extends BaseQuickAdapter<AskDataBean.AskListBean, BaseViewHolder> {

    /**
     * Set once by the constructor, and false unless the caller passes true.
     */
    private boolean mIsShowDing = false;

    public AskListAdapter(List<AskDataBean.AskListBean> datas, boolean isShowDing) {
        super(R.layout.adapter_ask_list,datas);
        mIsShowDing = isShowDing;
    }
    @Override
    protected void convert(BaseViewHolder helper, AskDataBean.AskListBean item) {
        ImageView image = (ImageView) helper.getView(R.id.ask_image);
        LablesView lablesView = helper.getView(R.id.lablesView_ask);
        helper.setText(R.id.ask_title, item.title);
        helper.setText(R.id.ask_intro, item.detail);
        helper.setText(R.id.ask_time, item.createTime);
        GlideUtil.loadOval(getContext(), image, item.imgUrl, 4);
        // The video marker shows only when videoUrl is non-null and non-empty. Both branches set
        // visibility, so a recycled row never keeps the previous item's marker.
        if (!TextUtils.isEmpty(item.videoUrl)) {
            helper.setVisible(R.id.ask_video, true);
        } else {
            helper.setVisible(R.id.ask_video, false);
        }
        String labels = item.label;
        //处理标签
        if (!TextUtils.isEmpty(labels)) {
            List<String> lables = new ArrayList<>();
            lables = StringUtils.getTransform(labels);
            List<String> lable = lables;
            // Keeps at most two tags: a list of three such as [a, b, c] becomes the view [a, b],
            // while a list of one or two is shown unchanged.
            if (lables.size() >= 2) {
                lable = lables.subList(0, 2);
            }
            lablesView.setVisibility(View.VISIBLE);
            lablesView.setLabels(lable);
        } else {
            // With no label string the tag view is removed from layout, so the row closes up the
            // space.
            lablesView.setVisibility(View.GONE);
        }


    }
}
