/*
 * Lists saved video search terms as plain strings, each with a record icon and a visible delete
 * icon. Taps on the delete icon are reported as child clicks.
 */
package com.jr.education.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;

import java.util.List;

public class VideoRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Only setShowAll and isShowAll touch this flag; convert does not read it.
     */
    private boolean isShowAll = false;

    public VideoRecordAdapter(List<String> data) {

        super(R.layout.adapter_video_search, data);

        // This registers the delete icon for the library's child-click callback, so the hosting
        // screen decides which term to remove.
        addChildClickViewIds(R.id.imageView_video_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        TextView textView_video_title = helper.getView(R.id.textView_video_title);
        ImageView imageView_video_left = helper.getView(R.id.imageView_video_left);
        ImageView imageView_video_delete = helper.getView(R.id.imageView_video_delete);
        textView_video_title.setText(item);

        imageView_video_left.setImageResource(R.drawable.icon_video_record);

        imageView_video_delete.setVisibility(View.VISIBLE);

    }

    /**
     * The flag is stored and then every row is rebound through notifyDataSetChanged.
     */
    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
        notifyDataSetChanged();
    }

    public boolean isShowAll() {
        return isShowAll;
    }
}
