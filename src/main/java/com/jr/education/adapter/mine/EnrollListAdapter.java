/*
 * Binds enrollment records into rows with the course name, start and end times formatted through
 * TimeUtil, the address and detail address, and maps orderState to a status label. The extra
 * textView_enroll_state view appears only for a paid enrollment whose start time has not yet
 * passed. Its taps reach the child-click listener through the id registered in the constructor.
 */
package com.jr.education.adapter.mine;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.ApplyBean;
import com.jr.education.utils.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnrollListAdapter extends BaseQuickAdapter<ApplyBean, BaseViewHolder> {
    public EnrollListAdapter(List<ApplyBean> data) {
        super(R.layout.adapter_enroll_list, data);
        // Registers the assistant view so its clicks reach the adapter's item-child click listener
        // together with the row position.
        addChildClickViewIds(R.id.textView_enroll_Assistant);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyBean item) {
        TextView textView_enroll_state = helper.getView(R.id.textView_enroll_state);
        String startTime = TimeUtil.getDate(item.startTime);
        String endTime = TimeUtil.getDate(item.endTime);
        helper.setText(R.id.textView_enroll_name,item.courseName)
                .setText(R.id.layout_enroll_start_time,startTime)
                .setText(R.id.layout_enroll_end_time,endTime)
                .setText(R.id.layout_enroll_address,item.address)
                .setText(R.id.layout_enroll_details_address,item.detailAddress);

        // notpay and cancel always hide the extra view; only pay decides by time.
        if (item.orderState.equals("notpay")){
            helper.setText(R.id.layout_enroll_state,"未支付");
            textView_enroll_state.setVisibility(View.GONE);
        }else if (item.orderState.equals("pay")){
            helper.setText(R.id.layout_enroll_state,"已付款");
            long min = TimeUtil.DateToMillis(item.startTime);

            Calendar c = Calendar.getInstance();
            c.setTime(new Date());    // 设置为当前系统时间
            long curTime = c.getTimeInMillis();
            // The start time is compared with the current time in epoch milliseconds. Equal counts
            // as not started, so the view stays visible up to the start instant and is hidden
            // after it.
            if (min >= curTime){
                textView_enroll_state.setVisibility(View.VISIBLE);
            }else{
                textView_enroll_state.setVisibility(View.GONE);
            }
        }else if (item.orderState.equals("cancel")){
            helper.setText(R.id.layout_enroll_state,"已取消");
            textView_enroll_state.setVisibility(View.GONE);
        }
    }
}
