/*
 * Binds each coupon record into the adapter_coupon_mine row, and every row gets the same used,
 * greyed-out styling. The text depends on curriculumId: zero marks a general coupon with a
 * spending threshold and a remark, and any other value marks a coupon tied to one named course.
 * The view lookups at the top pull the row's views so the styling steps at the end can recolor
 * them.
 */
package com.jr.education.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.CouponMineBean;

import java.util.List;

/**
 * 我的优惠券
 */
public class UserAdapter extends BaseQuickAdapter<CouponMineBean.RecordsBean, BaseViewHolder> {
    public UserAdapter(List<CouponMineBean.RecordsBean> data) {
        super(R.layout.adapter_coupon_mine, data);
    }

    long days;

    @Override
    protected void convert(BaseViewHolder helper, CouponMineBean.RecordsBean item) {
        TextView daole = helper.getView(R.id.textView_coupon_daole);
        TextView coupon_money = helper.getView(R.id.textView_coupon_money);
        TextView coupon_man_money = helper.getView(R.id.textView_coupon_man_money);
        TextView coupon_name = helper.getView(R.id.textView_coupon_name);
        TextView coupon_time = helper.getView(R.id.textView_coupon_time);
        TextView coupon_content = helper.getView(R.id.textView_coupon_content);
        ImageView coupon_state = helper.getView(R.id.imageView_coupon_state);
        ImageView coupon_expired = helper.getView(R.id.imageView_coupon_expired);
        LinearLayout layout_coupon_left = helper.getView(R.id.layout_coupon_left);

        helper.setText(R.id.textView_coupon_money, item.money + "");
        // With curriculumId 0 and condition 100 the label reads "满100可用". Any non-zero
        // curriculumId shows the fixed course-specific label instead.
        if (item.curriculumId == 0) {
            helper.setText(R.id.textView_coupon_man_money, "满" + item.condition + "可用");
        } else {
            helper.setText(R.id.textView_coupon_man_money, "指定课程");
        }
        helper.setText(R.id.textView_coupon_name, item.name);

        // The time label gets the used text for every record, whatever its fields hold.
        helper.setText(R.id.textView_coupon_time, "已使用");
        if (item.curriculumId == 0) {
            helper.setText(R.id.textView_coupon_content, item.remark);
        } else {
            helper.setText(R.id.textView_coupon_content, "仅限《" + item.curriculumName + "》课使用");
        }
        // The gray background, gray name and time colors, visible state icon and hidden expired
        // icon are applied to every row. A recycled row therefore never keeps another styling.
        layout_coupon_left.setBackground(getContext().getResources().getDrawable(R.drawable.icon_coupon_left_gray));
        coupon_name.setTextColor(getContext().getResources().getColor(R.color.color_mine_AAB1B7));
        coupon_time.setTextColor(getContext().getResources().getColor(R.color.color_mine_AAB1B7));
        coupon_state.setVisibility(View.VISIBLE);
        coupon_expired.setVisibility(View.GONE);
    }
}
