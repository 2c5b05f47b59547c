/*
 * Binds each coupon record into the adapter_coupon_mine row. It fills in the amount, usage
 * condition, name and scope text, and styles the row by its state and by how long is left before
 * its end time. The end time is parsed with the same pattern used to format the current moment.
 * The difference is split into days, hours and minutes for a countdown, and an expired coupon
 * overrides whatever look the used or unused branch applied. When the dates or state cannot be
 * handled, the catch block redraws the same texts without a countdown.
 */
package com.jr.education.adapter.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.CouponMineBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponMineBean.RecordsBean, BaseViewHolder> {

    public CouponAdapter(List<CouponMineBean.RecordsBean> data) {
        super(R.layout.adapter_coupon_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponMineBean.RecordsBean item) {
        TextView textView_coupon_daole = helper.getView(R.id.textView_coupon_daole);
        TextView textView_coupon_money = helper.getView(R.id.textView_coupon_money);
        TextView textView_coupon_man_money = helper.getView(R.id.textView_coupon_man_money);
        TextView textView_coupon_name = helper.getView(R.id.textView_coupon_name);
        TextView textView_coupon_time = helper.getView(R.id.textView_coupon_time);
        TextView textView_coupon_content = helper.getView(R.id.textView_coupon_content);
        ImageView imageView_coupon_state = helper.getView(R.id.imageView_coupon_state);
        ImageView imageView_coupon_expired = helper.getView(R.id.imageView_coupon_expired);
        LinearLayout layout_coupon_left = helper.getView(R.id.layout_coupon_left);

        // Formatting the current moment and parsing it back drops the milliseconds, so now and
        // endTime are compared at whole-second precision in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 创建一个SimpleDateFormat的对象
        String date = sdf.format(new Date());
        long days = 0;
        // If endTime is null or does not fit the pattern, parsing throws and the row falls back to
        // plain text with no countdown and the used or unused look.
        helper.setText(R.id.textView_coupon_time, "");
        try {
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date endDate = myFmt.parse(item.endTime);
            Date startDate = myFmt.parse(date);
            // These are milliseconds per day, hour and minute. 86,400,000 still fits in an int, so
            // the products do not overflow before being widened to long. For diff = 2 days 12
            // hours (216,000,000 ms), days is 2, hour is 12 and min is 0; integer division
            // truncates toward zero, so any diff below one day, including a negative one, gives
            // days 0.
            long nd = 1000 * 24 * 60 * 60;
            long nh = 1000 * 60 * 60;
            long nm = 1000 * 60;
            // 获得两个时间的毫秒时间差异
            long diff = endDate.getTime() - startDate.getTime();
            // 计算差多少天
            days = diff / nd;
            // 计算差多少小时
            long hour = diff % nd / nh;
            // 计算差多少分钟
            long min = diff % nd % nh / nm;

            helper.setText(R.id.textView_coupon_money, item.money + "");
            // curriculumId 0 marks a coupon that is not tied to a course, so it shows its spending
            // threshold and its remark. Any other id shows the course-only label and names
            // curriculumName.
            if (item.curriculumId == 0) {
                helper.setText(R.id.textView_coupon_man_money, "满" + item.condition + "可用");
            } else {
                helper.setText(R.id.textView_coupon_man_money, "指定课程");
            }
            helper.setText(R.id.textView_coupon_name, item.name);
            // The day count shown is days + 1, so the 2 days 12 hours case reads 还剩3天到期. Below one
            // day the hour remainder is used, e.g. 5 h 30 min gives 还剩5小时到期, and below one hour
            // the minutes are used.
            if (days > 0) {
                helper.setText(R.id.textView_coupon_time, "还剩" + (days + 1) + "天到期");
            } else {
                if (hour > 0) {
                    helper.setText(R.id.textView_coupon_time, "还剩" + hour + "小时到期");
                } else {
                    helper.setText(R.id.textView_coupon_time, "还剩" + min + "分钟到期");
                }
            }
            if (item.curriculumId == 0) {
                helper.setText(R.id.textView_coupon_content, item.remark);
            } else {
                helper.setText(R.id.textView_coupon_content, "仅限《" + item.curriculumName + "》课使用");
            }
            // A null state throws here and lands in the catch block. That block compares with the
            // literal first and so treats null as not used.
            if (item.state.equals("used")) {
                textView_coupon_name.setTextColor(getContext().getResources().getColor(R.color.color_mine_AAB1B7));
                textView_coupon_time.setTextColor(getContext().getResources().getColor(R.color.color_mine_AAB1B7));
                layout_coupon_left.setBackground(getContext().getResources().getDrawable(R.drawable.icon_coupon_left_gray));
                helper.setText(R.id.textView_coupon_time, "已使用");
                imageView_coupon_state.setVisibility(View.VISIBLE);
                imageView_coupon_expired.setVisibility(View.GONE);
            } else if (item.state.equals("unused")) {
                textView_coupon_name.setTextColor(getContext().getResources().getColor(R.color.color_383C3F));
                textView_coupon_time.setTextColor(getContext().getResources().getColor(R.color.color_mine_72777C));
                layout_coupon_left.setBackground(getContext().getResources().getDrawable(R.drawable.icon_coupon_left_red));
                helper.setText(R.id.textView_coupon_money, item.money + "");
                if (item.curriculumId == 0) {
                    helper.setText(R.id.textView_coupon_man_money, "满" + item.condition + "可用");
                } else {
                    helper.setText(R.id.textView_coupon_man_money, "指定课程");
                }
                helper.setText(R.id.textView_coupon_name, item.name);
                if (item.curriculumId == 0) {
                    helper.setText(R.id.textView_coupon_content, item.remark);
                } else {
                    helper.setText(R.id.textView_coupon_content, "仅限《" + item.curriculumName + "》课使用");
                }
                imageView_coupon_state.setVisibility(View.GONE);
                imageView_coupon_expired.setVisibility(View.GONE);
            }

            // This check runs after the state branches so that expiry wins. A diff of 0 or less
            // turns even a used or unused row gray, replaces the countdown with 已到期 and shows only
            // the expired badge. For diff = -90 min the minute text would read -30, and this step
            // overwrites it.
            if (diff <= 0) {
                textView_coupon_name.setTextColor(getContext().getResources().getColor(R.color.color_mine_AAB1B7));
                textView_coupon_time.setTextColor(getContext().getResources().getColor(R.color.color_mine_AAB1B7));
                layout_coupon_left.setBackground(getContext().getResources().getDrawable(R.drawable.icon_coupon_left_gray));
                helper.setText(R.id.textView_coupon_time, "已到期");
                imageView_coupon_expired.setVisibility(View.VISIBLE);
                imageView_coupon_state.setVisibility(View.GONE);
            }
            // Logs the day, hour and minute split on every bind, at error level.
            Log.e("TAG", "还有" + days + "天" + hour + "小时" + min + "分");

        } catch (Exception e) {
            // No date comparison succeeded here. The time text is blank unless the coupon is used,
            // and the expired badge is hidden.
            Log.e("TAG", "coupon bind failed", e);
            helper.setText(R.id.textView_coupon_money, item.money + "");
            helper.setText(R.id.textView_coupon_man_money, item.curriculumId == 0 ? "满" + item.condition + "可用" : "指定课程");
            helper.setText(R.id.textView_coupon_name, item.name);
            helper.setText(R.id.textView_coupon_content, item.curriculumId == 0 ? item.remark : "仅限《" + item.curriculumName + "》课使用");
            // The literal-first compare accepts a null state, which counts as not used and takes
            // the red look.
            boolean used = "used".equals(item.state);
            textView_coupon_name.setTextColor(getContext().getResources().getColor(used ? R.color.color_mine_AAB1B7 : R.color.color_383C3F));
            textView_coupon_time.setTextColor(getContext().getResources().getColor(used ? R.color.color_mine_AAB1B7 : R.color.color_mine_72777C));
            layout_coupon_left.setBackground(getContext().getResources().getDrawable(used ? R.drawable.icon_coupon_left_gray : R.drawable.icon_coupon_left_red));
            helper.setText(R.id.textView_coupon_time, used ? "已使用" : "");
            imageView_coupon_state.setVisibility(used ? View.VISIBLE : View.GONE);
            imageView_coupon_expired.setVisibility(View.GONE);
        }
    }
}
