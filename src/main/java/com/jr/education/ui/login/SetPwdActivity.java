/*
 * Runs the second step of a password reset: the user types a new password twice, and it is sent to
 * the server together with the phone number passed in by the previous screen. Two text watchers
 * show each field's clear icon and keep the confirm button in sync. doClick checks both entries
 * and only then calls setPwd. If the server accepts the change, the locally stored login state is
 * cleared and the login screen is opened.
 */
package com.jr.education.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.databinding.ActivitySetPwdBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class SetPwdActivity extends BaseActivity {

    /**
     * Read from the launching intent's "phone" extra and sent unchanged with the new password; it
     * is null when the extra is absent.
     */
    private String mPhone;
    private ActivitySetPwdBinding mBinding;

    @Override
    public View getRootLayoutId() {
        // mBinding is assigned here, and every listener and click handler below reads it, so
        // inflation must happen before they run.
        mBinding = ActivitySetPwdBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mPhone = getIntent().getStringExtra("phone");
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.imageViewSetPwdDelete.setOnClickListener(this);
        mBinding.imageViewSetPwdDeleteTwo.setOnClickListener(this);
        mBinding.textViewSetPwdSure.setOnClickListener(this);

        mBinding.editTextSetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed check means whitespace-only input hides the clear icon, but the
                // confirm-button test below uses the untrimmed text.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.imageViewSetPwdDelete.setVisibility(View.GONE);
                } else {
                    mBinding.imageViewSetPwdDelete.setVisibility(View.VISIBLE);
                }
                // This watcher enables the button based only on the second field being non-empty,
                // and the mirror watcher checks only the first field, so after each edit the
                // button reflects the field that was not edited.
                if (!TextUtils.isEmpty(mBinding.editTextSetPwdTwo.getText().toString())) {
                    mBinding.textViewSetPwdSure.setEnabled(true);
                } else {
                    mBinding.textViewSetPwdSure.setEnabled(false);
                }
            }
        });

        mBinding.editTextSetPwdTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.imageViewSetPwdDeleteTwo.setVisibility(View.GONE);
                } else {
                    mBinding.imageViewSetPwdDeleteTwo.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mBinding.editTextSetPwd.getText().toString())) {
                    mBinding.textViewSetPwdSure.setEnabled(true);
                } else {
                    mBinding.textViewSetPwdSure.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.imageView_set_pwd_delete:
                mBinding.editTextSetPwd.setText("");
                break;
            case R.id.imageView_set_pwd_delete_two:
                mBinding.editTextSetPwdTwo.setText("");
                break;
            // Each field is checked in the same order: not empty, then length, then characters
            // allowed by StringUtils.stringFilter. Equality is checked last, so a mismatched pair
            // where one entry is 5 characters long reports the length message, not the mismatch.
            case R.id.textView_set_pwd_sure:
                String pwd = mBinding.editTextSetPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请设置新密码");
                    return;
                }
                // length() counts UTF-16 units and both bounds are inclusive, e.g. 5 characters
                // fails and 16 passes.
                if (pwd.length() < 6 || pwd.length() > 16) {
                    showToast("请设置6-16位新密码");
                    return;
                }
                if (!StringUtils.stringFilter(pwd)) {
                    showToast("只能输入中文、数字、字母、字符");
                    return;
                }
                String pwdTwo = mBinding.editTextSetPwdTwo.getText().toString();
                if (TextUtils.isEmpty(pwdTwo)) {
                    showToast("请设置新密码");
                    return;
                }
                if (pwdTwo.length() < 6 || pwdTwo.length() > 16) {
                    showToast("请设置6-16位新密码");
                    return;
                }
                if (!StringUtils.stringFilter(pwdTwo)) {
                    showToast("只能输入中文、数字、字母、字符");
                    return;
                }
                if (!pwdTwo.equals(pwd)) {
                    showToast("两次输入的密码不一致，请重新输入");
                    return;
                }
                setPwd();
                break;
        }
    }

    private void setPwd() {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("phone", mPhone);
        // The password is re-read from the first field and Base64-encoded from the platform
        // default charset bytes, with NO_WRAP so no line break is added; e.g. "abc123" is sent as
        // "YWJjMTIz".
        map.put("password", Base64.encodeToString(mBinding.editTextSetPwd.getText().toString().getBytes(), Base64.NO_WRAP));

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestUpdatePassword(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        // Success clears the stored login flag, token, phone and cached user, so
                        // the next screen starts logged out. This activity itself is not finished
                        // here.
                        if (response.isSuccess()) {
                            // 退出登录
                            SharedPrefUtil.put("isLogin", false);
                            SharedPrefUtil.put("token", "");
                            SharedPrefUtil.put("phone", "");
                            Hawk.put("user", null);
                            startActivity(LoginActivity.class);
                        } else {
                            // On a server-side rejection only the server's message is shown, and
                            // the fields are kept so the user can retry.
                            showToast(response.msg);
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        // The dialog is hidden before delegating, so the base observer's error
                        // handling runs with the dialog already closed.
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

}
