/*
 * Binds selectable coupons into the same coupon row layout, filling in amount, condition, name and
 * scope text. The checkbox is ticked only for the row whose layout position equals the selected
 * index, and a countdown to endTime is written. The selected index is set from outside and read
 * back by the caller; a parse failure leaves only the countdown blank.
 */
package com.jr.education.adapter.mine;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.course.CouponBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponSelectionAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * -1 means no coupon is chosen, since no layout position is negative.
     */
    private int select = -1;

    public CouponSelectionAdapter(List<CouponBean> data) {
        super(R.layout.adapter_coupon_mine, data);
    }

    /**
     * Stores the index only. The caller must notify the adapter for the checkboxes to redraw.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelect(){
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.textView_coupon_name,item.name);
        helper.setText(R.id.textView_coupon_money,item.money + "");
        // curriculumId 0 shows the threshold and remark; any other id shows the course-only label
        // naming curriculumName.
        if (item.curriculumId==0){
            helper.setText(R.id.textView_coupon_man_money,"满" + item.condition + "可用");
            helper.setText(R.id.textView_coupon_content,item.remark);
        }else {
            helper.setText(R.id.textView_coupon_man_money,"指定课程");
            helper.setText(R.id.textView_coupon_content,"仅限《"+item.curriculumName+"》课使用");
        }

        CheckBox img_select = helper.getView(R.id.img_select);
        img_select.setVisibility(View.VISIBLE);
        // Both branches set the box, so a recycled row never keeps a stale tick.
        if (helper.getLayoutPosition() == select){
            img_select.setChecked(true);
        }else {
            img_select.setChecked(false);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 创建一个SimpleDateFormat的对象
        String date = sdf.format(new Date());
        long days = 0;
        try{
            SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date endDate=myFmt.parse(item.endTime);
            Date startDate=myFmt.parse(date);
            long nd=1000*24*60*60;
            long nh=1000*60*60;
            long nm=1000*60;
            // 获得两个时间的毫秒时间差异
            long diff=endDate.getTime()-startDate.getTime();
            // 计算差多少天
            days=diff/nd;
            // 计算差多少小时
            long hour=diff%nd/nh;
            // 计算差多少分钟
            long min=diff%nd%nh/nm;

            // Same split as in the mine list: 2 days 12 hours shows 还剩3天到期. Under a day the hours
            // are shown, and under an hour the minutes.
            if (days>0){
                helper.setText(R.id.textView_coupon_time,"还剩" + (days + 1) + "天到期");
            }else {
                if (hour > 0){
                    helper.setText(R.id.textView_coupon_time,"还剩" + hour + "小时到期");
                }else {
                    helper.setText(R.id.textView_coupon_time,"还剩" + min + "分钟到期");
                }

            }
            Log.e("TAG", "还有"+days+"天"+hour+"小时"+min+"分");

        }catch (Exception e){
            helper.setText(R.id.textView_coupon_time,"");
        }
    }
}
