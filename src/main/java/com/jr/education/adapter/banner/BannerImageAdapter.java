/*
 * Banner adapter that shows each String in its list as an image loaded from that URL.
 */
package com.jr.education.adapter.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jr.education.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageHolder> {

    public BannerImageAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code, filling its parent and cropping to the center, so no
        // layout file is inflated.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The holder is given the ImageView itself, which onBindView then fills through
        // holder.imageView.
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Each bind loads data into the recycled view through GlideUtil; position and size are not
        // used.
        GlideUtil.loadUrl(holder.itemView.getContext(), holder.imageView, data);
    }
}
