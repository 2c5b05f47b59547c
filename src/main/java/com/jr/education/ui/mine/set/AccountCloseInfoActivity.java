/*
 * Shows the close-account page: a user header from the cached "user" record and one section for
 * each non-empty account list in the CloseAccountBean passed as close_account_bean. pendingNum
 * counts the visible sections. Each section opens AccountCloseDetailsActivity for result with its
 * list, its type and the current count. A returned INTENT_RESULT hides the section recorded in
 * mChooseAccountType and lowers the count. RESULT_OK, sent when the details page reaches zero,
 * closes this page.
 */
package com.jr.education.ui.mine.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.bean.mine.CloseAccountBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActivityAccountCloseInfoBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.HashMap;

public class AccountCloseInfoActivity extends BaseActivity {
    private ActivityAccountCloseInfoBinding mBinding;
    /**
     * Read from the intent extras; setView and both click handlers dereference it and its lists,
     * so the extra must be present.
     */
    private CloseAccountBean mCloseAccountBean;
    /**
     * Cached user under the Hawk key "user"; setView reads its name, learning time and avatar, so
     * the record must exist.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Number of sections still shown; it starts at 0, rises once for each non-empty list in
     * setView and drops on each INTENT_RESULT.
     */
    private int pendingNum;
    /**
     * 1 for the associated-account section and 2 for the balance section; set on click so
     * onActivityResult knows which layout to hide.
     */
    private int mChooseAccountType;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any INTENT_RESULT hides the section opened last.
        if (resultCode == IntentConfig.INTENT_RESULT) {
            pendingNum--;
            if (mChooseAccountType == 1) {
                mBinding.layoutAssociatedAccount.setVisibility(View.GONE);
            }else {
                mBinding.layoutBalanceAccount.setVisibility(View.GONE);
            }
        }
        // RESULT_OK comes back after the details page has started AccountCloseUrgentActivity, so
        // this page finishes.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityAccountCloseInfoBinding.inflate(getLayoutInflater());
        mRootView.showTitle("注销账号");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mCloseAccountBean = (CloseAccountBean) getIntent().getExtras().getSerializable("close_account_bean");
        mUserInfoBean = Hawk.get("user");
    }

    @Override
    public void setListener() {
        super.setListener();

        mBinding.layoutAssociatedAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 with the current count and the relation accounts under relation_account;
                // the Serializable cast throws ClassCastException if the list object does not
                // implement it.
                mChooseAccountType = 1;
                Intent intent = new Intent();
                intent.putExtra("account_type", 1);
                intent.putExtra("pending_num", pendingNum);
                Bundle bundle = new Bundle();
                bundle.putSerializable("relation_account", (Serializable) mCloseAccountBean.relationAccount);
                intent.putExtras(bundle);
                intent.setClass(AccountCloseInfoActivity.this,AccountCloseDetailsActivity.class);
                startActivityForResult(intent, IntentConfig.INTENT_REQUEST);
            }
        });

        mBinding.layoutBalanceAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the associated section, but with type 2 and the balance list under
                // money_account.
                mChooseAccountType = 2;
                Intent intent = new Intent();
                intent.putExtra("account_type", 2);
                intent.putExtra("pending_num", pendingNum);
                Bundle bundle = new Bundle();
                bundle.putSerializable("money_account", (Serializable) mCloseAccountBean.moneyAccount);
                intent.putExtras(bundle);
                intent.setClass(AccountCloseInfoActivity.this,AccountCloseDetailsActivity.class);
                startActivityForResult(intent,IntentConfig.INTENT_REQUEST);

            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.userName.setText(mUserInfoBean.username);
        // Example: a learningTime of 12 shows "学习时长:12h".
        mBinding.learnTime.setText("学习时长:" +mUserInfoBean.learningTime + "h");
        // A null or empty avatar address falls back to the default drawable; otherwise the address
        // is loaded as an oval image through GlideUtil.
        if (TextUtils.isEmpty(mUserInfoBean.userImgSrc))
            GlideUtil.loadOval(this,mBinding.imageViewPhoto,R.drawable.icon_mine_default_photo);
        else
            GlideUtil.loadOval(this,mBinding.imageViewPhoto,mUserInfoBean.userImgSrc);
        // A null or empty list leaves that section's visibility untouched; each shown section adds
        // one to pendingNum, so with both lists filled it becomes 2.
        if (mCloseAccountBean.relationAccount != null && mCloseAccountBean.relationAccount.size() != 0) {
            mBinding.layoutAssociatedAccount.setVisibility(View.VISIBLE);
            // The count is the list size followed by "个", e.g. three accounts show "3个".
            mBinding.numAssociatedAccount.setText(mCloseAccountBean.relationAccount.size() + "个");
            pendingNum++;
        }
        if (mCloseAccountBean.moneyAccount != null && mCloseAccountBean.moneyAccount.size() != 0) {
            mBinding.layoutBalanceAccount.setVisibility(View.VISIBLE);
            mBinding.numBalanceAccount.setText(mCloseAccountBean.moneyAccount.size() + "个");
            pendingNum++;
        }
    }

    /**
     * 获取注销账号内容
     */
    private void getCloseAccountInfo() {
        showLoadDialog();
        HashMap objectMap = ParamsManager.getInstance().getParams();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class)
                .getCloseAccountInfo(ParamsManager.getInstance().getRequestBody(objectMap)))
                .subscribe(new DefaultObservers<BaseResponse<CloseAccountBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CloseAccountBean> response) {
                        hideLoadDialog();
                        mCloseAccountBean = response.data;
                        if (mCloseAccountBean.relationAccount != null && mCloseAccountBean.relationAccount.size() != 0) {
                            mBinding.layoutAssociatedAccount.setVisibility(View.VISIBLE);
                            mBinding.numAssociatedAccount.setText(mCloseAccountBean.relationAccount.size() + "个");
                            pendingNum++;
                        }
                        if (mCloseAccountBean.moneyAccount != null && mCloseAccountBean.moneyAccount.size() != 0) {
                            mBinding.layoutBalanceAccount.setVisibility(View.VISIBLE);
                            mBinding.numBalanceAccount.setText(mCloseAccountBean.moneyAccount.size() + "个");
                            pendingNum++;
                        }
                    }


                    @Override
                    public int onFailure(String message, String code) {
                        hideLoadDialog();
                        return super.onFailure(message, code);
                    }
                });
    }

}
