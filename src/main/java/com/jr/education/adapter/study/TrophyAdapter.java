/*
 * A plain RecyclerView adapter that shows one trophy image per entry. It inflates adapter_trophy
 * and loads each entry's imgUrl with Glide.
 */
package com.jr.education.adapter.study;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jr.education.R;
import com.jr.education.bean.study.TrophyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖杯适配器
 */
public class TrophyAdapter extends RecyclerView.Adapter<TrophyAdapter.MyHolder> {

    /**
     * Keeps the list passed in rather than a copy. Changes to that list appear only after the
     * caller sends notify calls.
     */
    private final List<TrophyBean.GoalCertificateContentDTOBean> mList;

    public TrophyAdapter(ArrayList<TrophyBean.GoalCertificateContentDTOBean> list) {
        mList = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_trophy, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Glide.with(view) ties the request to the view. Starting a new request into the same view
        // replaces the load of a recycled row.
        Glide.with(holder.img_trophy)
                .load(mList.get(position).imgUrl)
                .into(holder.img_trophy);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView img_trophy;

        public MyHolder(View view) {
            super(view);
            // The trophy image is the view with id img_bg in adapter_trophy.
            img_trophy = view.findViewById(R.id.img_bg);
        }
    }
}
