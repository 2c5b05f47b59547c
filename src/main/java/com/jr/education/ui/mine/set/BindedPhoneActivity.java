/*
 * Shows the cached user's phone number masked, and its change link replaces this screen with
 * UpdatePhoneActivity.
 */
package com.jr.education.ui.mine.set;

import android.view.View;

import com.gy.library.ui.BaseActivity;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActivityBindedPhoneBinding;
import com.orhanobut.hawk.Hawk;

public class BindedPhoneActivity extends BaseActivity {
    private ActivityBindedPhoneBinding mBinding;
    @Override
    public View getRootLayoutId() {
        mBinding = ActivityBindedPhoneBinding.inflate(getLayoutInflater());
        mRootView.showTitle("已绑定手机号");
        return mBinding.getRoot();
    }

    @Override
    public void setView() {
        super.setView();
        UserInfoBean userInfoBean = Hawk.get("user");
        String mPhone = userInfoBean.phone;
        // Masks the number as 3 leading digits, four stars and the digits from index 7 on, for
        // example 12345678901 becomes 123****8901.
        mBinding.textPhone.setText(mPhone.substring(0, 3) + "****" + mPhone.substring(7));
        mBinding.textViewBindedPhoneChange.setOnClickListener(view -> {
            startActivity(UpdatePhoneActivity.class);
            // Finishing here means going back from the update screen skips this one.
            finish();
        });
    }
}
