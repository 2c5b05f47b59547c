/*
 * Binds coupon records into the coupon row with amount, condition, name and scope text, then gives
 * them the gray expired look. No date is parsed here; the look depends only on the days field.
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

public class UnUserAdapter extends BaseQuickAdapter<CouponMineBean.RecordsBean,BaseViewHolder> {
    public UnUserAdapter(List<CouponMineBean.RecordsBean> data) {
        super(R.layout.adapter_coupon_mine, data);
    }

    /**
     * Nothing in this class assigns days, so it stays 0 and the check below holds for every row.
     * It is one field shared by all rows, not a value per coupon.
     */
    long days = 0;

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

            helper.setText(R.id.textView_coupon_money, item.money + "");
            // curriculumId 0 means a general coupon, which shows its threshold and remark. Any
            // other id shows the course-only label with curriculumName.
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
            // With days at 0, each row gets the gray background and text, the 已到期 label and the
            // expired badge, and the used badge is hidden.
            if (days <= 0) {
                layout_coupon_left.setBackground(getContext().getResources().getDrawable(R.drawable.icon_coupon_left_gray));
                textView_coupon_name.setTextColor(getContext().getResources().getColor(R.color.color_mine_AAB1B7));
                textView_coupon_time.setTextColor(getContext().getResources().getColor(R.color.color_mine_AAB1B7));
                helper.setText(R.id.textView_coupon_time, "已到期");
                imageView_coupon_expired.setVisibility(View.VISIBLE);
                imageView_coupon_state.setVisibility(View.GONE);
            }

    }
}
