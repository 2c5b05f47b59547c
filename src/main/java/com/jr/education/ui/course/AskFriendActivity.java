/*
 * Shows an invitation card with the user's name, avatar, an invite message and a QR code, and lets
 * the user share or save a snapshot of that card. setView fills name and avatar from the
 * Hawk-stored user, requests user info to build the invite text, and generates the QR code locally
 * from the stored user id. Clicks on the four share items land in doClick, which captures the
 * rlContent layout as a bitmap or saves it as a file before handing it to the share helpers.
 */
package com.jr.education.ui.course;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.mine.ForInviteBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActAskFriendBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.ShareBaseActivity;
import com.jr.education.utils.BitmapUtils;
import com.jr.education.utils.DeviceInfoUtil;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.QRCode;
import com.jr.education.utils.ShareUtils;
import com.orhanobut.hawk.Hawk;

import java.io.File;

/**
 * 邀请好友一起学习
 */
public class AskFriendActivity extends ShareBaseActivity {


    ActAskFriendBinding mBinding;
    private UserInfoBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("邀请好友一起学习");
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActAskFriendBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        userBean = Hawk.get("user");
    }

    @Override
    public void setListener() {
        super.setListener();
        // Registers this activity as the click listener for the four share items, whose ids
        // doClick switches on.
        mBinding.llCircle.setOnClickListener(this);
        mBinding.llQq.setOnClickListener(this);
        mBinding.llSave.setOnClickListener(this);
        mBinding.llWx.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        // Without a stored user, the name and avatar keep their layout defaults.
        if (userBean != null) {
            mBinding.tvName.setText(userBean.username);
            GlideUtil.loadUrl(this, mBinding.imgHeader, userBean.userImgSrc);
        }

        // The response type is untyped, so data is serialized back to JSON with Gson and parsed as
        // ForInviteBean to read userName for the invite text.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestUserInfo(ParamsManager.getInstance().getRequestBody()))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        String jsonStr = new Gson().toJson(response.data);
                        ForInviteBean bean = new Gson().fromJson(jsonStr, ForInviteBean.class);
                        mBinding.tvContent.setText("我是" + bean.userName + "，我正在学到在线学习，现在赠送你学到币来了哦，邀请你一起学习，快来使用学到币兑换你专属的精品课程吧~");
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
        // The QR content embeds the user id stored under user_id in SharedPrefUtil, defaulting to
        // 0, and is drawn at 50dp square converted to device pixels.
        Bitmap logo = QRCode.generateBitmap("http://app.example/login?sourceType=friend&sourceId=" + SharedPrefUtil.get("user_id", 0),
                (int) DeviceInfoUtil.dipToPx(this, 50), (int) DeviceInfoUtil.dipToPx(this, 50));
        mBinding.imgCode.setImageBitmap(logo);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        File f;
        // The bitmap is captured on every click, although the QR and save branches write rlContent
        // to a file instead of using it.
        Bitmap bitmap = BitmapUtils.getBitmapFromView(mBinding.rlContent);
        switch (v.getId()) {
            case R.id.ll_circle:
                shareToFirend(bitmap);
                break;
            case R.id.ll_qq:
                // QQ sharing needs a file, so it is skipped when savePicture returns null.
                f = ShareUtils.savePicture(this, mBinding.rlContent);
                if (f != null) {
                    shareToQQ(f);
                }
                break;
            case R.id.ll_save:
                f = ShareUtils.savePicture(this, mBinding.rlContent);
                // The toast appears only when a file was written; a null result shows nothing.
                if (f != null) {
                    showToast("保存成功");
                }
                break;
            case R.id.ll_wx:
                shareToWX(bitmap);
                break;
            default:
                break;
        }
    }

}
