/*
 * Settings screen: a playback switch saved under the "set_player" key, a cache-size line with a
 * clear action, links to help, about, privacy and account pages, and logout. The switch keeps its
 * current state in the image view's tag, which mirrors the stored "open" or "close" value. Logout
 * asks for confirmation and then clears the stored login fields before opening LoginActivity.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.view.View;

import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.databinding.ActivitySetBinding;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.mine.set.AboutUsActivity;
import com.jr.education.ui.mine.set.AccountSafeActivity;
import com.jr.education.ui.mine.set.SecretSetActivity;
import com.jr.education.utils.CleanDataUtils;
import com.jr.education.utils.DialogUtil;
import com.orhanobut.hawk.Hawk;

/**
 * 设置
 */
public class SetActivity extends BaseActivity {

    private ActivitySetBinding mBinding;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivitySetBinding.inflate(getLayoutInflater());
        mRootView.showTitle("设置");
        return mBinding.getRoot();
    }


    @Override
    public void setView() {
        super.setView();

        getIntent();

        // A missing value defaults to "open", so the switch starts on for users who have never
        // changed it.
        String msg = SharedPrefUtil.get("set_player", "open");
        mBinding.imageViewSet34GIsopen.setTag(msg);
        // Any stored value other than "open" shows the off icon.
        if (mBinding.imageViewSet34GIsopen.getTag().equals("open")) {
            mBinding.imageViewSet34GIsopen.setImageResource(R.drawable.icon_open);
        } else {
            mBinding.imageViewSet34GIsopen.setImageResource(R.drawable.icon_close);
        }

        // 播放设置
        mBinding.imageViewSet34GIsopen.setOnClickListener(view -> {
            // Only the tag "close" switches to on; any other tag switches to off, and each branch
            // updates the icon, tag and stored value together.
            if (mBinding.imageViewSet34GIsopen.getTag().equals("close")) {
                mBinding.imageViewSet34GIsopen.setImageResource(R.drawable.icon_open);
                mBinding.imageViewSet34GIsopen.setTag("open");
                SharedPrefUtil.put("set_player", "open");
            } else {
                mBinding.imageViewSet34GIsopen.setImageResource(R.drawable.icon_close);
                mBinding.imageViewSet34GIsopen.setTag("close");
                SharedPrefUtil.put("set_player", "close");
            }
        });

        // 获取缓存大小
        try {
            // A failure while reading the size is printed and leaves the label with its layout
            // text.
            mBinding.tvCache.setText(CleanDataUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 清理缓存
        mBinding.rlClearCache.setOnClickListener(v -> {
            CleanDataUtils.clearAllCache(this);
            try {
                // The size is read again after clearing so the label shows what is left.
                mBinding.tvCache.setText(CleanDataUtils.getTotalCacheSize(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            showToast("清理完成");
        });

        // 常见问题
        mBinding.layoutSetQuestion.setOnClickListener(view -> startActivity(MyAssistantActivity.class));
        // 关于我们
        mBinding.layoutSetAboutUs.setOnClickListener(view -> startActivity(AboutUsActivity.class));
        // 隐私
        mBinding.layoutSetSecret.setOnClickListener(view -> startActivity(SecretSetActivity.class));
        // 账号与安全
        mBinding.layoutSetAccountSafe.setOnClickListener(view -> {
            startActivity(new Intent(getBaseContext(), AccountSafeActivity.class));
        });
        // 退出
        mBinding.tvLogout.setOnClickListener(view -> DialogUtil.showDialog(SetActivity.this, "是否确定退出?", "", "退出", "取消", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button acts; the cancel button and any other click leave the
                // login state untouched.
                if (v.getId() == R.id.dialog_sure) {
                    SharedPrefUtil.put("isLogin", false);
                    SharedPrefUtil.put("token", "");
                    SharedPrefUtil.put("phone", "");
                    // The cached user object is replaced with null alongside the cleared
                    // preference fields.
                    Hawk.put("user", null);
                    startActivity(LoginActivity.class);
                }
            }
        }));
    }
}
