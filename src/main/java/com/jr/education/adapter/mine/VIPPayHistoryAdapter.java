/*
 * Fills the VIP purchase history rows of adapter_vip_history. The dates, title and prices come
 * straight from the record. The payResult string picks the status text, color, icon and which of
 * six views are shown. Cancel and buy taps are passed to the owning list as child clicks.
 */
package com.jr.education.adapter.mine;

import android.widget.TextView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.VIPHistoryBean;

import java.util.List;

public class VIPPayHistoryAdapter extends BaseQuickAdapter<VIPHistoryBean, BaseViewHolder> {
    public VIPPayHistoryAdapter(List<VIPHistoryBean> data) {
        super(R.layout.adapter_vip_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VIPHistoryBean item) {
        // Both price views show the same payPrice, and the switch decides which one is visible.
        // For example, payPrice 198 gives "198元/年" on the unpaid label and "198" on the paid one.
        helper.setText(R.id.tv_date, item.payTime)
                .setText(R.id.tv_content, item.title)
                .setText(R.id.tv_nopay_price, item.payPrice + "元/年")
                .setText(R.id.tv_pay_price, item.payPrice + "")
                .setText(R.id.tv_end_date, item.expirationTime + "到期");
        TextView tv_status = helper.getView(R.id.tv_status);
        // Each of the three cases sets all six views explicitly, so a reused holder does not carry
        // over visibility from another status. A payResult outside these three values leaves the
        // holder as it was last bound. A null payResult throws NullPointerException, because this
        // is a switch on a String.
        switch (item.payResult) {
            case "notpay":
                tv_status.setText("未支付");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.color_user_info_ED653F));
                tv_status.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_warning_circle), null, null, null);
                helper.setVisible(R.id.tv_nopay_price, true);
                helper.setVisible(R.id.tv_cancel, true);
                helper.setVisible(R.id.tv_buy, true);
                helper.setVisible(R.id.tv_end_date, false);
                helper.setVisible(R.id.tv_pay_price, false);
                helper.setVisible(R.id.tv_pay_price_flag, false);
                break;
            case "cancel":
                tv_status.setText("已取消");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.color_user_info_FABF4A));
                tv_status.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_cancel_circle), null, null, null);
                helper.setVisible(R.id.tv_nopay_price, false);
                helper.setVisible(R.id.tv_cancel, false);
                helper.setVisible(R.id.tv_buy, false);
                helper.setVisible(R.id.tv_end_date, false);
                helper.setVisible(R.id.tv_pay_price, false);
                helper.setVisible(R.id.tv_pay_price_flag, false);
                break;
            case "payment":
                tv_status.setText("购买成功");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.common_green));
                tv_status.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_check_circle), null, null, null);
                helper.setVisible(R.id.tv_nopay_price, false);
                helper.setVisible(R.id.tv_cancel, false);
                helper.setVisible(R.id.tv_buy, false);
                helper.setVisible(R.id.tv_end_date, true);
                helper.setVisible(R.id.tv_pay_price, true);
                helper.setVisible(R.id.tv_pay_price_flag, true);
                break;
        }

        // Registers cancel and buy as child-click targets on every row, including rows where the
        // switch hid them.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_buy);
    }
}
