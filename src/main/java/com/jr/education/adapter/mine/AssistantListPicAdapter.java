/*
 * Draws one thumbnail of an assistant message with rounded corners. When the message has more
 * pictures than fit, an overlay with a "+N" count is drawn over the fourth tile.
 */
package com.jr.education.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class AssistantListPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AssistantListPicAdapter(List<String> data) {
        super(R.layout.adapter_assistant_list_pic, data);

    }

    /**
     * The total number of pictures in the message, not the number of tiles. It stays 0 when the
     * one-argument constructor is used, which keeps the overlay off.
     */
    private int mCount = 0;

    /**
     * Used by AssistantListAdapter, which passes the untrimmed picture count.
     */
    public AssistantListPicAdapter(int count, List<String> data) {
        this(data);
        mCount = count;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        GlideUtil.loadOval(getContext(), (ImageView) helper.getView(R.id.imageView_addistant_list_pic), item, 4);

        TextView textView = helper.getView(R.id.textView_addistant_list_pic);
        LinearLayout linearLayout = helper.getView(R.id.layout_addistant_list_pic);
        // With at most four tiles, pos > 2 means only position 3. For example, with mCount 6 the
        // overlay reads "+" + (6 - 3 - 1) = "+2".
        int pos = helper.getLayoutPosition();
        // the last shown picture carries the number of hidden ones
        if (pos > 2 && mCount > 4) {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setText("+" + (mCount - pos - 1));
        } else {
            linearLayout.setVisibility(View.GONE);
        }

    }
}
