/*
 * Backs a picture picker grid with two row types: FIRST_TYPE rows, which convert leaves unbound,
 * and SECOND_TYPE rows, which show a chosen picture with a delete button. Deleting a picture makes
 * sure a FIRST_TYPE row stays at the end of the list before the tapped row is removed.
 */
package com.jr.education.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class AssistantPicAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public AssistantPicAdapter(List<MultipleItem> mItemList) {
        super(mItemList);
        // Each item's getItemType value selects which of these two layouts it is inflated with.
        addItemType(MultipleItem.FIRST_TYPE, R.layout.adapter_addistant_first_type);
        addItemType(MultipleItem.SECOND_TYPE, R.layout.adapter_addistant_two_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {


        // Only picture rows need binding; any other type falls to the empty default.
        switch (helper.getItemViewType()) {
            case MultipleItem.SECOND_TYPE:
                GlideUtil.loadUrl(getContext(), (ImageView) helper.getView(R.id.imageView_assistant_two_type), item.getPath());
                helper.getView(R.id.imageView_assistant_two_type_delete).setOnClickListener(v -> {

                    // The last item is checked at click time, so the check sees the list as it is
                    // after earlier adds and deletes.
                    MultipleItem multipleItem = getData().get(getData().size() - 1);

                    // keep an "add picture" item at the end of the list
                    if (multipleItem.getItemType() != MultipleItem.FIRST_TYPE) {
                        // The new item is appended after the tapped row, so the tapped row's
                        // position does not shift before the removal below.
                        addData(getData().size(), new MultipleItem(MultipleItem.FIRST_TYPE, ""));
                    }

                    // The position is read when the tap happens, so a row that has moved since
                    // binding still removes itself.
                    remove(helper.getLayoutPosition());
                });
                break;
            default:
                break;

        }
    }
}
