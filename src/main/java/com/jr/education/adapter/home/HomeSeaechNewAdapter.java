/*
 * Binds news search results into rows showing title, view count, cover, time, a top badge, a
 * boutique badge, a title colour and a label strip. It also attaches a click handler that opens
 * NewsDetailActivity for the item. The constructor flag mIsShowDing decides whether the top badge
 * can appear at all. Each flag on the item is compared with the literal "yes", so any other value,
 * including null, counts as no.
 */
package com.jr.education.adapter.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.SearchNewsBean;
import com.jr.education.ui.home.NewsDetailActivity;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.LablesView;

import java.util.List;

/**
 * 描述：搜索资讯
 */
public class HomeSeaechNewAdapter extends BaseQuickAdapter<SearchNewsBean.RecordsBean, BaseViewHolder> {
    /**
     * When false, the top badge stays hidden even for items whose isTop is "yes".
     */
    private boolean mIsShowDing = false;
    public HomeSeaechNewAdapter(List<SearchNewsBean.RecordsBean> data, boolean isShowDing) {
        super(R.layout.adapter_search_information, data);
        this.mIsShowDing = isShowDing;
    }

    /**
     * Selects the padded layout; the padding argument itself is not read.
     */
    public HomeSeaechNewAdapter(List<SearchNewsBean.RecordsBean> data,boolean padding,boolean isShowDing) {
        super(R.layout.adapter_search_information_padding, data);
        this.mIsShowDing = isShowDing;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchNewsBean.RecordsBean item) {
        ImageView imgInfo = (ImageView) helper.getView(R.id.img_information);
        TextView tvTop = (TextView) helper.getView(R.id.textView_zhiding);
        TextView tvBoutique = helper.getView(R.id.textView_jing);
        TextView tvTitle = (TextView) helper.getView(R.id.textView_title);
        View information_adapter = helper.getView(R.id.information_adapter);
        tvTitle.setText(item.title);
        helper.setText(R.id.textVIew_count, item.count + "浏览");
        GlideUtil.loadOval(getContext(),imgInfo,item.newsImgUrl, 4);
        // The badge appears only when the adapter allows it and the item's isTop is "yes".
        if(mIsShowDing){
            if ("yes".equals(item.isTop)) {
                tvTop.setVisibility(View.VISIBLE);
            } else {
                tvTop.setVisibility(View.GONE);
            }
        }else {
            tvTop.setVisibility(View.GONE);
        }


        if ("yes".equals(item.isBoutique)) {
            tvBoutique.setVisibility(View.VISIBLE);
        } else {
            tvBoutique.setVisibility(View.GONE);
        }
        helper.setText(R.id.textView_time, item.dateTime);
        // When isChangeColor is "yes" the title uses color_2ABD9C; otherwise it uses color_383C3F.
        // Setting both cases resets the colour left on reused rows.
        if("yes".equals(item.isChangeColor)){
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_2ABD9C));
        }else {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_383C3F));
        }

        LablesView lv_course_classify_title = helper.getView(R.id.lablesView_course_classify_title);
        // An empty label list hides the strip; a non-empty one is passed whole to
        // LablesView.setLabels.
        if(item.label.size() > 0){
            lv_course_classify_title.setVisibility(View.VISIBLE);
            lv_course_classify_title.setLabels(item.label);
        }else {
            lv_course_classify_title.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so the click always opens the item currently
        // shown in the row.
        information_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                intent.putExtra(IntentConfig.INTENT_DATA, item.shareUrl);
                intent.putExtra("title", item.title);
                // id is sent as a String, while like and collection are sent with their own types;
                // the detail screen reads them under these keys.
                intent.putExtra("id", item.id + "");
                intent.putExtra("like", item.like);
                intent.putExtra("collection", item.collection);
                getContext().startActivity(intent);
            }
        });
    }
}
