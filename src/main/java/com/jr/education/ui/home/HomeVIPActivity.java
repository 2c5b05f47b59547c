/*
 * Shows the VIP center: a banner at the top and a paged course list with three sort toggles (time,
 * price, purchase count). Startup requests the banner and the list. The banner callback, on
 * success or failure, calls requestData again. requestData sends the shared params field with the
 * current pageNo in pages of 10. It clears the list on page 1 and appends on later pages.
 * Load-more stays enabled only while a page comes back full. onResume shows the "open VIP" block
 * unless the stored user type is "vip".
 */
package com.jr.education.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.adapter.banner.BannerImageAdapter;
import com.jr.education.adapter.home.HomeVIPAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.home.BannerBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.databinding.ActHomeVipBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.mine.OpenVipActivity;
import com.jr.education.utils.BannerUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * VIP中心
 */
public class HomeVIPActivity extends BaseActivity {

    ActHomeVipBinding mBinding;

    /**
     * Each sort direction toggles between "down" and "up", starting at "down". A sort key is only
     * put into params after its toggle is tapped.
     */
    private String strTime = "down";
    private String strPrice = "down";
    private String strPurchase = "down";
    private String relation;
    /**
     * Reset to 1 by refresh and by sort taps, incremented by load-more, and stepped back on a
     * failed load-more.
     */
    private int pageNo = 1;
    private List<CoursesBean> mDatas;
    /**
     * Request parameters for the list. It must be non-null before requestData runs; onCreate
     * assigns it before its direct requestData call.
     */
    HashMap<String, String> params;
    private HomeVIPAdapter mAdapter;
    private List<BannerBean> bannerList;
    private List<String> bannerImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("VIP");
        relation = getIntent().getStringExtra("relation");

        // The banner callback also calls requestData, so the list is requested once more after the
        // banner answer arrives.
        requestBanner();
        params = ParamsManager.getInstance().getParams();
        requestData();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActHomeVipBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        bannerImages = new ArrayList<>();
        mDatas = new ArrayList<>();
        // The adapter is created here around mDatas, so setListener and setView can use it. mDatas
        // is then changed in place and never replaced.
        mAdapter = new HomeVIPAdapter(mDatas);

    }

    @Override
    public void setListener() {
        super.setListener();

        // The three sort rows use the activity as their listener; the clicks are handled in
        // doClick below.
        mBinding.llTime.setOnClickListener(this);
        mBinding.llPrice.setOnClickListener(this);
        mBinding.llPurchase.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the course detail for the bean at the tapped position in mDatas.
                IntentConfig.startCourseDetail(HomeVIPActivity.this,mDatas.get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //动态隐藏开通vip布局
        String userType= SharedPrefUtil.get("user_type", "user");
        if ("vip".equals(userType)){
            mBinding.layoutToOpenVip.setVisibility(View.GONE);
        }else {
            mBinding.layoutToOpenVip.setVisibility(View.VISIBLE);
            //VIP会员点击事件
            mBinding.textViewMineOpenVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(OpenVipActivity.class);
                }
            });
        }
    }

    @Override
    public void setView() {
        super.setView();

        //课程列表布局
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_user_info_f7f7f7)));
        mBinding.recyclerview.setAdapter(mAdapter);

        // Pull-to-refresh resets to page 1, and requestData clears the old items when that
        // response arrives.
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNo = 1;
            requestData();
        });

        // The page is incremented before the request; onFailure steps it back so the same page can
        // be tried again.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageNo++;
            requestData();
        });

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            //时间排序
            case R.id.ll_time:
                // The first tap turns "down" into "up", shows the up arrow and sends time=up. The
                // next tap reverses all three.
                if ("down".equals(strTime)) {
                    strTime = "up";
                    mBinding.imgTime.setImageResource(R.drawable.ic_arrow_top);
                    // params is reassigned from ParamsManager and only the time key is put here;
                    // the price and purchaseNum keys are not put again.
                    params = ParamsManager.getInstance().getParams();
                    params.put("time", strTime);
                } else {
                    strTime = "down";
                    mBinding.imgTime.setImageResource(R.drawable.ic_arrow_bottom);
                    params = ParamsManager.getInstance().getParams();
                    params.put("time", strTime);
                }
                // Any new sort order starts over from page 1.
                pageNo = 1;
                requestData();
                break;
            //价格排序
            case R.id.ll_price:
                if ("down".equals(strPrice)) {
                    strPrice = "up";
                    mBinding.imgPrice.setImageResource(R.drawable.ic_arrow_top);
                } else {
                    strPrice = "down";
                    mBinding.imgPrice.setImageResource(R.drawable.ic_arrow_bottom);
                }
                pageNo = 1;
                params = ParamsManager.getInstance().getParams();
                params.put("price", strPrice);
                requestData();
                break;
            //购买数量
            case R.id.ll_purchase:
                if ("down".equals(strPurchase)) {
                    strPurchase = "up";
                    mBinding.imgPurchase.setImageResource(R.drawable.ic_arrow_top);
                } else {
                    strPurchase = "down";
                    mBinding.imgPurchase.setImageResource(R.drawable.ic_arrow_bottom);
                }
                pageNo = 1;
                params = ParamsManager.getInstance().getParams();
                params.put("purchaseNum", strPurchase);
                requestData();
                break;
        }
    }

    /**
     * 获取banner数据
     */
    private void requestBanner() {
        // Neither banner callback hides this dialog; requestData shows it again and hides it in
        // both of its callbacks.
        showLoadDialog();
        // This local map shadows the params field and carries only relationType=vip.
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("relationType", "vip");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestBanner(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<List<BannerBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<BannerBean>> response) {
                // Null or empty banner data leaves the banner as it is, but the list is still
                // requested below.
                if (response.data != null && response.data.size() > 0) {
                    bannerImages.clear();
                    bannerList = response.data;
                    for (BannerBean bean : response.data
                    ) {
                        // Image URLs are added in the same order as bannerList, so a click
                        // position maps to the matching BannerBean.
                        bannerImages.add(bean.imgUrl);
                    }
                    mBinding.banner.setAdapter(new BannerImageAdapter(bannerImages))
                            .addBannerLifecycleObserver(HomeVIPActivity.this)
                            .setIndicator(new CircleIndicator((HomeVIPActivity.this)))
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    BannerUtil.clickJump(HomeVIPActivity.this, bannerList.get(position));
                                }
                            });
                    // The banner advances every 5000 ms.
                    mBinding.banner.setLoopTime(5000);
                    mBinding.banner.start();
                }
                requestData();
            }

            @Override
            public int onFailure(String code, String msg) {
                // When the banner request fails, the banner is hidden and the list is still
                // loaded.
                mBinding.banner.setVisibility(View.GONE);
                requestData();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * VIP中心接口
     */
    private void requestData() {
        showLoadDialog();
        // Paging values are sent as strings, with a fixed page size of 10.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestVIP(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<CoursesBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<CoursesBean>> response) {
                hideLoadDialog();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (response.data != null) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNo == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.data.records);
                    mAdapter.notifyDataSetChanged();
                    // A full page of 10 keeps load-more on; for example, a page of 7 records turns
                    // it off.
                    if (response.data.records.size() == 10) {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    }
                }
                else{
                    // Null data turns load-more off and keeps the items already shown.
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Rolls back the increment from load-more; page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                return super.onFailure(code, msg);
            }
        });

    }

}
