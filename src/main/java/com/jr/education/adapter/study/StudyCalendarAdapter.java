/*
 * Lays out one week of calendar days, Monday to Sunday, with the weekday label picked by the row's
 * layout position. The single selected day gets a filled green circle. Days whose state marks
 * study show a status dot, gray for past days and green otherwise.
 */
package com.jr.education.adapter.study;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.study.StudyCalendarBean;

import java.util.List;

/**
 * 学习日历适配器
 */
public class StudyCalendarAdapter extends BaseQuickAdapter<StudyCalendarBean, BaseViewHolder> {

    /**
     * Indexed by layout position, so position 0 gets "一" and position 6 gets "日".
     */
    String[] strWeek = new String[]{"一", "二", "三", "四", "五", "六", "日"};

    public StudyCalendarAdapter(List<StudyCalendarBean> data) {
        super(R.layout.adapter_study_calendar, data);
    }

    /**
     * Layout positions start at 0, so -1 means no day is highlighted.
     */
    private int select = -1;

    /**
     * Only stores the index. Rows show the new selection once the caller rebinds them, for example
     * through notifyDataSetChanged.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCalendarBean item) {

        // Rows at position 7 or later are left exactly as inflated, because strWeek has only seven
        // entries.
        if (strWeek.length > helper.getLayoutPosition()) {
            helper.setText(R.id.tv_week, strWeek[helper.getLayoutPosition()])
                    .setText(R.id.tv_date, item.day);
            if (select == helper.getLayoutPosition()) {
                helper.setBackgroundRes(R.id.tv_date, R.drawable.shape_oval_2abd9c);
                helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.white));
            } else {
                helper.setBackgroundRes(R.id.tv_date, R.drawable.shape_oval_white);
                helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_383C3F));
            }
            // A null, empty or "no" state hides the dot. Otherwise dateState "before" picks gray
            // and any other value picks green.
            if (!TextUtils.isEmpty(item.state) && !"no".equals(item.state)) {
                helper.setVisible(R.id.tv_status, true);
                //获取状态
                String dateState = item.dateState;
                if ("before".equals(dateState)) {
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_oval_c4c6cd);
                } else {
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_oval_2abd9c);
                }

            } else {
                helper.setVisible(R.id.tv_status, false);
            }
        }
    }
}
