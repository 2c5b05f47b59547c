/*
 * Binds the items listed on the account-closing screen: name, description, a logo loaded from a
 * URL and, depending on account type, a balance line.
 */
package com.jr.education.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.CloseAccountBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class AccountCloseDetailsAdapter extends BaseQuickAdapter<CloseAccountBean.CloseAccountDetailsBean, BaseViewHolder> {

    /**
     * Fixed at construction and applied the same way to every row; the value 1 hides the balance
     * line.
     */
    private int accountType;

    public AccountCloseDetailsAdapter(List<CloseAccountBean.CloseAccountDetailsBean> data, int accountType) {
        super(R.layout.adapter_account_close_details, data);
        this.accountType = accountType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloseAccountBean.CloseAccountDetailsBean item) {

        ImageView logo = helper.getView(R.id.project_logo);

        helper.setText(R.id.project_name, item.name);
        helper.setText(R.id.project_slogan, item.describe);
        GlideUtil.loadUrl(getContext(), logo, item.logo);
        // Any other type shows the balance; for example, money 20 gives "余额：20学到币".
        if (accountType == 1) {
            helper.setVisible(R.id.project_balance, false);
        } else {
            helper.setVisible(R.id.project_balance, true);
            helper.setText(R.id.project_balance, "余额：" + item.money + "学到币");
        }


    }



}
