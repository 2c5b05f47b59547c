/*
 * Binds coin transaction rows with a remark, a time and a signed amount.
 */
package com.jr.education.adapter.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.GetCoinList;

import java.util.List;

public class CoinListAdapter extends BaseQuickAdapter<GetCoinList.GetCoinListBean, BaseViewHolder> {
    public CoinListAdapter(List<GetCoinList.GetCoinListBean> mData) {
        super(R.layout.adapter_coin_list, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCoinList.GetCoinListBean item) {

        helper.setText(R.id.textView_coin_adapter_title, item.remark);
        helper.setText(R.id.textView_coin_adapter_time, item.createTime);
        // Only the exact type "add" gets "+"; null, empty or any other type gets "-". For example,
        // payMoney 50 shows "+50" for "add" and "-50" otherwise.
        if (!TextUtils.isEmpty(item.orderMoneyType) && item.orderMoneyType.equals("add")) {
            helper.setText(R.id.textView_coin_adapter_num, "+" + item.payMoney);
        } else {
            helper.setText(R.id.textView_coin_adapter_num, "-" + item.payMoney);
        }
    }
}
