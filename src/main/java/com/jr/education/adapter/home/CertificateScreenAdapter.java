/*
 * Renders filter options as rows of text, each with an add or close icon. A parallel list of
 * integers, supplied through setSelectData, decides which state each row shows.
 */
package com.jr.education.adapter.home;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;

import java.util.List;

public class CertificateScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Parallel to the data by position: 0 means the add icon and the first text colour, and any
     * other value means the close icon and the second colour.
     */
    private List<Integer> selectData;

    public void setSelectData(List<Integer> selectData) {
        this.selectData = selectData;
    }

    public CertificateScreenAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_certificate_screen, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        // Reads by layout position, so setSelectData must already hold a list at least as long as
        // the data before any row binds.
        if (selectData.get(helper.getLayoutPosition()) == 0) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FF383C3F"));
            helper.setImageResource(R.id.tv_type, R.drawable.ic_screen_add);
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FFAAB1B7"));
            helper.setImageResource(R.id.tv_type, R.drawable.ic_screen_close);
        }

    }
}
