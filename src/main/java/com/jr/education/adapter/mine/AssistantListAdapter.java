/*
 * Binds assistant messages with their text, send time and a horizontal strip of up to four
 * thumbnails. Tapping a thumbnail or the details view opens AssistantDetailsActivity with the
 * message id. The thumbnail strip is handed the full picture count so its last tile can show how
 * many were left out.
 */
package com.jr.education.adapter.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.AssistantBean;
import com.jr.education.ui.mine.AssistantDetailsActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：列表
 */
public class AssistantListAdapter extends BaseQuickAdapter<AssistantBean, BaseViewHolder> {
    public AssistantListAdapter(List<AssistantBean> mData) {
        super(R.layout.adapter_assistant_list, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssistantBean item) {

        helper.setText(R.id.textView_adapter_title, item.sendContent);
        helper.setText(R.id.textView_adapter_time, item.sendTime);

        RecyclerView recyclerView_adapter = helper.getView(R.id.recyclerView_adapter);


        // At most the first four image URLs are copied into the strip's list, and a new list is
        // built on each bind. For example, 7 images give 4 thumbnails.
        ArrayList<String> list1 = new ArrayList<>();

        int size = item.imgList.size();
        if (size > 4) {
            list1.addAll(item.imgList.subList(0, 4));
        } else {
            list1.addAll(item.imgList);
        }
        // The real total (for example 7) is passed along with the trimmed list so the fourth tile
        // can show "+3".
        AssistantListPicAdapter adapter = new AssistantListPicAdapter(size, list1);
        recyclerView_adapter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_adapter.setAdapter(adapter);
        // Recycled rows keep their decorations, so the 8-unit white divider is added only once;
        // without this check the spacing would grow on each rebind.
        if (recyclerView_adapter.getItemDecorationCount() == 0) {
            recyclerView_adapter.addItemDecoration(new RecycleViewDivider(getContext(), RecyclerView.HORIZONTAL, 8, getContext().getResources().getColor(R.color.white)));
        }


        // Every thumbnail opens the same message details, whichever picture was tapped.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(view.getContext(), AssistantDetailsActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, item.id);
                view.getContext().startActivity(intent);
            }
        });


        // The details view starts the same activity with the same id as a thumbnail tap.
        helper.getView(R.id.xiangqing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), AssistantDetailsActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, item.id);
                view.getContext().startActivity(intent);

            }
        });


    }
}
