/*
 * Binds the home page's top area entries: each PageAreaBean gives a caption and an icon. The icon
 * is loaded from imgUrl when one is present; otherwise a bundled drawable is picked from
 * typeRelation.
 */
package com.jr.education.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.PageAreaBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

/**
 * 描述：首页顶部区域
 */
public class PageAreaAdapter extends BaseQuickAdapter<PageAreaBean, BaseViewHolder> {
    public PageAreaAdapter(List<PageAreaBean> data) {
        super(R.layout.adapter_home_class_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageAreaBean item) {
        TextView textView = helper.getView(R.id.textView_home_class_area);
        ImageView imageView = helper.getView(R.id.imageView_home_class_area);
        textView.setText(item.getAreaName());
        String url = item.getImgUrl();
        // Local icons are used only when imgUrl is empty.
        if(TextUtils.isEmpty(url)){
            // Only the four listed typeRelation values set a drawable; any other value leaves the
            // ImageView untouched. A null typeRelation makes the String switch throw
            // NullPointerException.
            switch (item.getTypeRelation()){
                case "vip":
                    imageView.setImageResource(R.drawable.ic_home_vip);
                    break;
                case "jytj":
                    imageView.setImageResource(R.drawable.ic_home_recomment);
                    break;
                case "zsbk":
                    imageView.setImageResource(R.drawable.ic_home_certificate);
                    break;
                case "kcfl":
                    imageView.setImageResource(R.drawable.ic_home_classification);
                    break;
            }
        }else {
            GlideUtil.loadUrl(getContext(),imageView,url);
        }
    }
}
