/*
 * Builds the invite-a-friend screen: a QR code encoding the invite address with the stored
 * user_id, text filled in from the user-info request, and a share popup opened from the start
 * button. initView finds the scroll view and creates the popup. setListener draws the code and
 * sends the request, and initData attaches the click that uses both fields from initView.
 */
package com.jr.education.ui.mine;

import androidx.core.widget.NestedScrollView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.mine.ForInviteBean;
import com.jr.education.databinding.ActivityInviteFriendBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.DeviceInfoUtil;
import com.jr.education.utils.QRCode;
import com.jr.education.view.SharePopupwindow;

public class InviteFriendActivity extends BaseActivity {

    private SharePopupwindow sharePopupwindow;
    private NestedScrollView m;
    private ActivityInviteFriendBinding mBinding;
    @Override
    public void initView() {
        super.initView();
        m = (NestedScrollView) findViewById(R.id.m);
        sharePopupwindow = new SharePopupwindow(this, InviteFriendActivity.this);
    }

    @Override
    public View getRootLayoutId() {
        mBinding=ActivityInviteFriendBinding.inflate(getLayoutInflater());
        mRootView.showTitle("邀请好友一起学习");
        return mBinding.getRoot();
    }

    @Override
    public void setListener() {
        super.setListener();
        // The code is a square of 50 dp converted to pixels; when no user_id is stored, the
        // default 0 is appended.
        mBinding.imgCodes.setImageBitmap(QRCode.generateBitmap("http://learning-app.example/login?sourceType=friend&sourceId="+ SharedPrefUtil.get("user_id",0), (int) DeviceInfoUtil.dipToPx(getBaseContext(), 50), (int) DeviceInfoUtil.dipToPx(getBaseContext(), 50)));
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestUserInfo(ParamsManager.getInstance().getRequestBody()))
                .subscribe(new DefaultObservers<BaseResponse>(){
                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        hideLoadDialog();
                        // The raw BaseResponse leaves data untyped, so it is written back to JSON
                        // and read again as ForInviteBean to reach its fields.
                        Object dataJson= baseResponse.data;
                        String jsonData=new Gson().toJson(dataJson);
                        ForInviteBean bean=new Gson().fromJson(jsonData,ForInviteBean.class);
                        mBinding.textViewInviteName.setText(bean.userName);
                        // userName, learnDay and xdMoney are inserted into the sentence in that
                        // order.
                        mBinding.textViewInviteContent.setText("我是"+bean.userName+",我已经在学到在线学习"+bean.learnDay+"天,送你"+bean.xdMoney+"学币");
                        Glide.with(InviteFriendActivity.this).load(bean.userImg).into(mBinding.imageViewInvitePhoto);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        mBinding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to the NestedScrollView found in initView, so initView
                // must have run before this click.
                sharePopupwindow.showPop(m);
            }
        });

    }
}
