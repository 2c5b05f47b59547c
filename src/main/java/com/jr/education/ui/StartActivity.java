/*
 * Splash screen that keeps the rest of the app behind an agreement stored under the pref key
 * "rule". setView picks the path. Once the agreement is stored, goNext runs 1.5 s later. Otherwise
 * the agreement panel with two clickable links appears, and only tapping agree stores the flag and
 * moves on. goNext picks the main screen or the login screen from the "isLogin" pref, then
 * finishes this screen so that back does not return to it.
 */
package com.jr.education.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.databinding.ActStartBinding;
import com.jr.education.ui.login.LoginPwdActivity;

/**
 * 启动页：闪屏；首次启动先同意服务协议和隐私政策，然后已登录进首页，未登录进登录页
 */
public class StartActivity extends BaseActivity {

    ActStartBinding mBinding;
    ImageView imgStart;

    @Override
    public View getRootLayoutId() {
        mBinding = ActStartBinding.inflate(getLayoutInflater());
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        new StartActivity_ViewBinding(this);
        try {
            // Shows the installed versionName with a V in front, so 1.0.8 reads V1.0.8.
            mBinding.textViewStartVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvAgree.setOnClickListener(view -> {
            SharedPrefUtil.put("rule", true);
            mBinding.llRule.setVisibility(View.GONE);
            goNext();
        });
        // Declining closes the screen without storing anything, so the panel appears again on the
        // next launch.
        mBinding.tvNoagree.setOnClickListener(view -> finish());
    }

    @Override
    public void setView() {
        super.setView();
        if (SharedPrefUtil.get("rule", false)) {
            // With the agreement already stored, the panel stays hidden and the screen just waits
            // 1500 ms before moving on.
            imgStart.postDelayed(this::goNext, 1500);
            return;
        }
        String content = getString(R.string.start_agree);
        SpannableString spannableString = new SpannableString(content);
        addLink(spannableString, content, "《服务协议》", "http://app.learning.example/serviceAgreement");
        addLink(spannableString, content, "《隐私政策》", "http://app.learning.example/h5/privacyXin");
        mBinding.tvContent.setText(spannableString);
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.llRule.setVisibility(View.VISIBLE);
    }

    private void addLink(SpannableString spannableString, String content, String name, String url) {
        // Finds only the first occurrence of name in the text. The span covers exactly that name,
        // brackets included.
        int start = content.indexOf(name);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(StartActivity.this, WebViewActivity.class);
                // The page title drops the first and last characters, the brackets, so 《服务协议》
                // becomes 服务协议.
                intent.putExtra("title", name.substring(1, name.length() - 1));
                intent.putExtra("skip", url);
                startActivity(intent);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void goNext() {
        if (SharedPrefUtil.get("isLogin", false)) {
            startActivity(MainActivity.class);
        } else {
            Intent intent = new Intent(this, LoginPwdActivity.class);
            // The login screen opened from here gets no back button, since nothing sits behind it
            // once this screen finishes.
            intent.putExtra("isHaveBackBtn", false);
            startActivity(intent);
        }
        finish();
    }
}
