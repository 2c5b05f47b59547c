/*
 * Renders filter options as chips whose style follows a parallel list of flags. The list passed to
 * setSelect is indexed by row position: 0 means unselected, and any other value means selected.
 */
package com.jr.education.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;

import java.util.List;

/**
 * 描述：就业筛选条件
 */
public class RecruitScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * It must be set before rows are bound and hold at least one entry per option. A null list or
     * a shorter list makes convert throw.
     */
    private List<Integer> select;

    public RecruitScreenAdapter(List<String> data) {
        super(R.layout.adapter_recruit_screen, data);
    }

    public void setSelect(List<Integer> select) {
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item);
        // The flag is looked up by layout position. For example, select [0,1] styles the first
        // option as unselected and the second in the highlighted colours.
        if (select.get(helper.getLayoutPosition()) == 0) {
            tvContent.setTextColor(Color.parseColor("#72777C"));
            tvContent.setBackgroundResource(R.drawable.shape_r16_f7f7f7);
        } else {
            tvContent.setTextColor(Color.parseColor("#2ABD9C"));
            tvContent.setBackgroundResource(R.drawable.shape_r16_1a2abd9c);
        }
    }
}
