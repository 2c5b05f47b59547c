/*
 * Shows the VIP purchase screen: the member's avatar, name and VIP state, the current VIP plan,
 * and a grid of VIP courses. Creation fires two independent requests, getVipInfo for the member
 * and plan and requestData for the courses, and each hides the loading dialog when it finishes.
 * getVipInfo stores the plan in vipInfo, which both pay buttons read, so taps before the first
 * successful response do nothing. A REFRESH_PAY_VIP_SUCCESS event received through EventBus
 * re-runs getVipInfo so the expiry shown is updated after a purchase.
 */
package com.jr.education.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.home.HomeFreeAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.mine.GetVipInfo;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActivityOpenVipBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.TimeUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.utils.payUtils.PriceUtils;
import com.jr.education.view.RecycleViewGridDivider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
    VIP 开通界面
 */
public class OpenVipActivity extends BaseActivity {

    private ActivityOpenVipBinding mBinding;

    /**
     * Sent unchanged as the "time", "price" and "purchaseNum" values of the course request;
     * nothing in this class changes them.
     */
    private String strTime = "down";
    private String strPrice = "down";
    private String strPurchase = "down";

    private List<CoursesBean> mDatas;
    private HomeFreeAdapter mAdapter;

    /**
     * Null until getVipInfo succeeds; after that it is replaced on each successful refresh.
     */
    private GetVipInfo.GetVip vipInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second register call for the same instance; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getVipInfo();
        requestData();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void setListener() {
        super.setListener();
        // Both buttons open VIPPayActivity with the plan's money as INTENT_DATA; getVipInfo
        // decides which of them is visible.
        mBinding.tvPay.setOnClickListener(v -> {
            if (vipInfo == null) return;
            Intent intent = new Intent(OpenVipActivity.this, VIPPayActivity.class);
            intent.putExtra(IntentConfig.INTENT_DATA, vipInfo.money);
            startActivity(intent);
        });

        mBinding.tvRenew.setOnClickListener(v -> {
            if (vipInfo == null) return;
            Intent intent = new Intent(OpenVipActivity.this, VIPPayActivity.class);
            intent.putExtra(IntentConfig.INTENT_DATA, vipInfo.money);
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.layoutWhiteTop.imageViewWhiteBack.setOnClickListener(view -> onBackPressed());

        // 会员到期
        mBinding.tvEndTime.setOnClickListener(v -> {
            startActivity(VIPHistoryActivity.class);
        });

        mBinding.layoutWhiteTop.textViewWhiteTitle.setText("开通VIP");
        // mAdapter is created in initData, so initData must have run before this line or the call
        // fails on null.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position indexes mDatas directly, which is the same list the adapter displays,
                // so the item clicked is the course opened.
                IntentConfig.startCourseDetail(OpenVipActivity.this, mDatas.get(position));
            }
        });

        // Two columns with a 16-unit divider for a two-column span; the request asks for four
        // courses, filling two rows.
        mBinding.recyclerViewOpenVip.setLayoutManager(new GridLayoutManager(OpenVipActivity.this, 2));
        mBinding.recyclerViewOpenVip.addItemDecoration(new RecycleViewGridDivider(16, 2));
        mBinding.recyclerViewOpenVip.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new HomeFreeAdapter(mDatas);
    }

    @Subscribe
    public void onEvent(EventRefreshBean eventRefreshBean) {
        // 购买成功 更新VIP期限
        if (eventRefreshBean.type == EventRefreshBean.REFRESH_PAY_VIP_SUCCESS) {
            getVipInfo();
        }
    }

    // 获取会员信息
    private void getVipInfo() {
        // One loading dialog is shared with requestData, so whichever request finishes first hides
        // it.
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getVipInfo()).subscribe(new DefaultObservers<BaseResponse<GetVipInfo>>() {
            @Override
            public void onResponse(BaseResponse<GetVipInfo> response) {
                hideLoadDialog();
                final UserInfoBean userInfoBean = response.data.userInfo;
                if (TextUtils.isEmpty(userInfoBean.userImgSrc)) {
                    GlideUtil.loadOval(OpenVipActivity.this, mBinding.imageViewOpenVipPhoto, R.drawable.icon_mine_default_photo);
                } else {
                    GlideUtil.loadOval(OpenVipActivity.this, mBinding.imageViewOpenVipPhoto, userInfoBean.userImgSrc);
                }
                // Renew is hidden first and shown again only by the branches below, so a refresh
                // never leaves it visible by mistake.
                mBinding.tvRenew.setVisibility(View.GONE);

                mBinding.textViewOpenVipName.setText(userInfoBean.username);

                // A member counts as VIP only when userType is exactly "vip" and an expiry time is
                // present; either check failing shows the not-purchased layout.
                if (!TextUtils.isEmpty(response.data.userInfo.vipExpirationTime) && "vip".equals(response.data.userInfo.userType)){
                    mBinding.imageViewVip.setVisibility(View.VISIBLE);
                    mBinding.textViewOpenVipTime.setText(userInfoBean.vipExpirationTime + "到期");
                    mBinding.tvPay.setVisibility(View.GONE);
                    // Current time is formatted in the same pattern expected for
                    // vipExpirationTime, so TimeUtil.getGapCount can compare the two strings.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date curDate = new Date();
                    String currentDate = formatter.format(curDate);
                    int sy = TimeUtil.getGapCount(currentDate, response.data.userInfo.vipExpirationTime);
                    // Renewal is offered when the gap is under 30: a gap of 12 shows "会员续费", while
                    // 30 or more leaves the button hidden.
                    if (sy < 30){
                        mBinding.tvRenew.setVisibility(View.VISIBLE);
                        mBinding.tvRenew.setText("会员续费");
                    }

                    mBinding.tvOpenVipMoney.setVisibility(View.GONE);

                    mBinding.tvEndTime.setVisibility(View.VISIBLE);
                } else {
                    mBinding.textViewOpenVipTime.setText("当前未购买VIP");
                    mBinding.imageViewVip.setVisibility(View.GONE);

                    mBinding.tvRenew.setVisibility(View.VISIBLE);
                    mBinding.tvRenew.setText("开通会员");
                    // The price label is filled only for non-members; for members it is hidden.
                    mBinding.tvOpenVipMoney.setText(PriceUtils.priceChange(response.data.vipInfo.money));
                    mBinding.tvOpenVipMoney.setVisibility(View.VISIBLE);

                    mBinding.tvEndTime.setVisibility(View.GONE);

                    mBinding.tvPay.setVisibility(View.VISIBLE);
                }

                // Saved after the branches, so the pay buttons use the plan from the latest
                // response.
                vipInfo = response.data.vipInfo;
                mBinding.textViewOpenVipAllTime.setText(vipInfo.effectiveStr);
                mBinding.textViewOpenVipMoneyDay.setText("每日仅需 "+ vipInfo.moneyDay + "元");
                GlideUtil.loadUrl(OpenVipActivity.this, mBinding.imageViewOpenVip0, vipInfo.introducePic);
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void requestData() {
        showLoadDialog();
        // The shared base parameters are extended with the filter values and a fixed first page of
        // four items.
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("time", strTime);
        params.put("price", strPrice);
        params.put("purchaseNum", strPurchase);
        params.put("pageNo", "1");
        params.put("pageSize", "4");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestVIP(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<CoursesBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<CoursesBean>> response) {
                hideLoadDialog();
                // The list is cleared and refilled in place because the adapter holds this same
                // list object; on failure the old contents stay.
                mDatas.clear();
                mDatas.addAll(response.data.records);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the finished activity no longer receives
        // refresh events.
        EventBus.getDefault().unregister(this);
    }
}
