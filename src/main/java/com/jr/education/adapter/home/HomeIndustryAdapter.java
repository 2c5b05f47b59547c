/*
 * Shows industry names as chips on the filter-row layout, with a delete icon that appears only in
 * edit mode.
 */
package com.jr.education.adapter.home;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;

import java.util.List;

public class HomeIndustryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isEdit;

    /**
     * Only stores the flag; the icon changes on rows bound after this call.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public HomeIndustryAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_certificate_screen, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout llMain = helper.getView(R.id.ll_main);
        // The background is set on every bind, replacing whatever the shared layout declares.
        llMain.setBackgroundResource(R.drawable.shape_r20_f7f7f7);
        helper.setText(R.id.tv_name, item);
        helper.setImageResource(R.id.tv_type, R.drawable.ic_screen_delete);
        // setGone(id, false) shows the delete icon and setGone(id, true) hides it.
        if (isEdit) {
            helper.setGone(R.id.tv_type, false);
        } else {
            helper.setGone(R.id.tv_type, true);
        }
    }
}
