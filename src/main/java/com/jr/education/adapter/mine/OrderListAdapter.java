/*
 * Binds user orders into rows with the course image, name, order time, buyer count and paid
 * amount. It then styles the status label and the buy and cancel buttons by order state. The
 * image, buy button and cancel button are registered for child clicks, so the hosting screen
 * decides what a tap does.
 */
package com.jr.education.adapter.mine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.UserOrderBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<UserOrderBean,BaseViewHolder> {
    public OrderListAdapter(List<UserOrderBean> data) {
        super(R.layout.adapter_order_list,data);
        // The three registered ids reach the item-child click listener along with the row
        // position. The buy id is the same for 立即购买 and 重新购买, so a listener has to read the order
        // state to tell them apart.
        addChildClickViewIds(R.id.imageView_order_list,R.id.textView_order_list_buy,R.id.textView_order_list_cancel);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderBean item) {
        ImageView imageView_order_list = helper.getView(R.id.imageView_order_list);
        GlideUtil.loadOval(getContext(),imageView_order_list,item.curriculumImgUrl,4);
        helper.setText(R.id.textView_order_list_name,item.curriculumName)
                .setText(R.id.textView_order_list_time,item.orderTime);
        helper.setText(R.id.textView_order_list_money,item.orderTime);
        // The buyer count is appended to a fixed phrase, e.g. 120 gives 120人加入学习.
        helper.setText(R.id.textView_order_list_num,item.purchaseNumber+ "人加入学习");
        // A zero payMoney is written as the fixed text ¥ 0 instead of its own string form. Other
        // amounts are appended as they are, e.g. 99.5 gives ¥ 99.5.
        if (item.payMoney.doubleValue() == 0){
            helper.setText(R.id.textView_order_list_money,"¥ 0");
        }else {
            helper.setText(R.id.textView_order_list_money,"¥ " + item.payMoney);
        }

        TextView textView_order_list_state = helper.getView(R.id.textView_order_list_state);
        TextView textView_order_list_buy = helper.getView(R.id.textView_order_list_buy);
        TextView textView_order_list_cancel = helper.getView(R.id.textView_order_list_cancel);
        // Switching on a String throws NullPointerException when state is null. notpay shows a
        // warning icon and both buttons, payment shows a check icon and hides both buttons, and
        // cancel shows a cancel icon and only the buy button, relabeled.
        switch (item.state){
            case "notpay":
                textView_order_list_state.setText("未支付");
                textView_order_list_state.setTextColor(getContext().getResources().getColor(R.color.color_user_info_ED653F));
                Drawable drawableLeft = getContext().getResources().getDrawable(R.drawable.icon_warning_circle);
                // The icon is placed left of the status text at its intrinsic size, replacing any
                // icon a recycled row carried.
                textView_order_list_state.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                textView_order_list_buy.setVisibility(View.VISIBLE);
                textView_order_list_buy.setText("立即购买");
                textView_order_list_cancel.setVisibility(View.VISIBLE);
                break;
            case "payment":
                textView_order_list_state.setText("购买成功");
                textView_order_list_state.setTextColor(getContext().getResources().getColor(R.color.common_green));
                Drawable drawableLeft1 = getContext().getResources().getDrawable(R.drawable.icon_check_circle);
                textView_order_list_state.setCompoundDrawablesWithIntrinsicBounds(drawableLeft1, null, null, null);
                textView_order_list_buy.setVisibility(View.GONE);
                textView_order_list_cancel.setVisibility(View.GONE);
                break;
            case "cancel":
                textView_order_list_state.setText("已取消");
                textView_order_list_state.setTextColor(getContext().getResources().getColor(R.color.color_user_info_FABF4A));
                Drawable drawableLeft2 = getContext().getResources().getDrawable(R.drawable.icon_cancel_circle);
                textView_order_list_state.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null, null);
                textView_order_list_buy.setVisibility(View.VISIBLE);
                textView_order_list_buy.setText("重新购买");
                textView_order_list_cancel.setVisibility(View.GONE);
                break;
        }
    }
}
