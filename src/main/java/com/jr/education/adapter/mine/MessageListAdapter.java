/*
 * Binds message records into rows showing the time, expandable content and a red unread dot driven
 * by state. Expand or collapse toggles are reported to the item-child click listener as clicks on
 * the content view. A partial rebind with any payload only hides the dot, leaving the expanded
 * text as it is.
 */
package com.jr.education.adapter.mine;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.MessageBean;

import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean.RecordsBean, BaseViewHolder> {
    public MessageListAdapter(List<MessageBean.RecordsBean> data) {
        super(R.layout.adapter_message_list, data);
        // Clicks on right and content reach the item-child listener with the row position.
        addChildClickViewIds(R.id.right, R.id.content);
    }

    private List<MessageBean.RecordsBean> data;

    @Override
    protected void convert(final BaseViewHolder helper, MessageBean.RecordsBean item) {
        // read hides the dot and notread shows it.
        if (item.state.equals("read")) {
            helper.getView(R.id.textView_message_list_red).setVisibility(View.GONE);
        } else if (item.state.equals("notread")) {
            helper.getView(R.id.textView_message_list_red).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.textView_message_list_time, item.createTime);
        ExpandableTextView textView_message_list_content = helper.getView(R.id.textView_message_list_content);
        textView_message_list_content.setText(item.content, helper.getAdapterPosition());
        textView_message_list_content.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // The position is read when the toggle happens, not at bind time, so it stays
                // current after items move. Nothing is reported when no child listener is set.
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(MessageListAdapter.this, helper.getView(R.id.content), helper.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind through convert. Any payload, e.g. from
        // notifyItemChanged(position, payload) after marking a message read, just hides the dot.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.getView(R.id.textView_message_list_red).setVisibility(View.GONE);
        }
    }
}
