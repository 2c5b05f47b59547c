/*
 * Lists the accounts of one category from the close-account page and counts down how many
 * categories remain. initData picks the list by account_type (1 for related accounts, anything
 * else for balance accounts) and reads pending_num. setView hands the list to the adapter and sets
 * the matching button and tip texts. The button lowers the count and either moves on to
 * AccountCloseUrgentActivity with RESULT_OK or returns INTENT_RESULT so the caller can hide the
 * handled category.
 */
package com.jr.education.ui.mine.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.mine.AccountCloseDetailsAdapter;
import com.jr.education.bean.mine.CloseAccountBean;
import com.jr.education.databinding.ActivityAccountCloseDetailsBinding;
import com.jr.education.utils.config.IntentConfig;

import java.util.List;

public class AccountCloseDetailsActivity extends BaseActivity {
    private ActivityAccountCloseDetailsBinding mBinding;
    private AccountCloseDetailsAdapter adapter;
    /**
     * Deserialized list from the caller's bundle, given as-is to the adapter together with
     * accountType.
     */
    public List<CloseAccountBean.CloseAccountDetailsBean> accountDetails;
    private int pendingNum;
    private int accountType;
    @Override
    public View getRootLayoutId() {
        mBinding = ActivityAccountCloseDetailsBinding.inflate(getLayoutInflater());
        mRootView.showTitle("注销账号");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Both extras default to 1, so a missing pending_num lets a single tap reach zero, and a
        // missing account_type reads relation_account.
        pendingNum = intent.getIntExtra("pending_num", 1);
        accountType = intent.getIntExtra("account_type", 1);
        // The bundle key must match the one the caller used for this type: relation_account for 1,
        // money_account for any other value.
        if (accountType == 1) {
            accountDetails = (List<CloseAccountBean.CloseAccountDetailsBean>) bundle.getSerializable("relation_account");
        } else {
            accountDetails = (List<CloseAccountBean.CloseAccountDetailsBean>) bundle.getSerializable("money_account");
        }
    }
    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(AccountCloseDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new AccountCloseDetailsAdapter(accountDetails, accountType);
        mBinding.recyclerview.setAdapter(adapter);
        if (accountType == 1) {
            mBinding.btnCloseAccount.setText("我知道了");
            mBinding.cloaseTips.setText(R.string.close_associated_account_tips);
        } else {
            mBinding.btnCloseAccount.setText("放弃余额");
            mBinding.cloaseTips.setText(R.string.balance_account_tips);
        }

    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.btnCloseAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with both categories shown, the caller sends 2, and the first tap
                // leaves 1 and returns INTENT_RESULT. The caller then sends 1 on the next open, so
                // that tap reaches 0.
                pendingNum--;
                Intent intent = new Intent();
                if (pendingNum <= 0) {
                    intent.setClass(AccountCloseDetailsActivity.this, AccountCloseUrgentActivity.class);
                    // RESULT_OK is set before finishing, so the calling page also finishes when it
                    // gets the result, leaving the urgent page open.
                    setResult(Activity.RESULT_OK, intent);
                    startActivity(intent);
                    finish();
                }else {
                    setResult(IntentConfig.INTENT_RESULT,intent);
                    finish();
                }
            }
        });
    }
}
