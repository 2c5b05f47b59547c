/*
 * Lists the user's invalid coupons with pull-to-refresh and load-more paging. initData wires the
 * refresh callbacks and loads page 1 once, and setView attaches the adapter to a vertical list
 * with dividers. getData sends isInvalid "invalid" and either replaces or extends the shared
 * coupon list depending on page, rolling the page back when a load-more fails.
 */
package com.jr.education.ui.mine.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.mine.UnUserAdapter;
import com.jr.education.bean.mine.CouponMineBean;
import com.jr.education.databinding.FragmentCouponBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 已失效优惠券
 */
public class UnUserFragment extends BaseFragment {
    private FragmentCouponBinding mBinding;
    private UnUserAdapter mAdapter;
    private int page = 1;
    /**
     * Same list instance the adapter wraps; responses only clear or append to it, then notify.
     */
    private List<CouponMineBean.RecordsBean> couponBean;


    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCouponBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        couponBean = new ArrayList<>();
        mAdapter = new UnUserAdapter(couponBean);
        // Refresh restarts at page 1, so the response replaces the list instead of appending.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        // Incremented before the request; onResponse and onFailure read page > 1 to tell load-more
        // from refresh.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getData();
        });

        // The only automatic load; later reloads come only from refresh or load-more gestures.
        getData();
    }


    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Four-unit dividers between rows, in the shared light-gray color.
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 4,
                getResources().getColor(R.color.color_user_info_f7f7f7)));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        // Only isInvalid is set as a filter here; no state key is added, unlike the all and used
        // tabs.
        params.put("isInvalid", "invalid");
        // With pageSize 10, page 3 asks for coupons 21 to 30.
        params.put("pageNo", page);
        params.put("pageSize", 10);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requesCoupon(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<CouponMineBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CouponMineBean> baseResponse) {
                        hideLoadDialog();
                        // An empty load-more page ends paging with no-more-data and leaves the
                        // rows already shown in place.
                        if (page > 1) {
                            if (baseResponse.data.records.size() > 0) {
                                couponBean.addAll(baseResponse.data.records);
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Page 1 replaces any earlier pages instead of appending.
                            couponBean.clear();
                            couponBean.addAll(baseResponse.data.records);
                            mBinding.refreshLayout.finishRefresh();
                        }
                        // The empty view depends on the merged list, and its button opens
                        // MainActivity. The adapter is notified in both cases.
                        if (couponBean.size() == 0) {
                            mAdapter.notifyDataSetChanged();
                            mRootView.showErrorView(LoadErrorView.Status.NO_DATA, R.drawable.error_indent, "暂无优惠券~", "去首页看看", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(MainActivity.class);
                                }
                            });
                        } else {
                            mRootView.hideErrorView();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Takes back the load-more increment, e.g. a failed page 4 returns page to
                        // 3 so the next load-more requests 4 again.
                        if (page > 1) {
                            page -= 1;
                            mBinding.refreshLayout.finishLoadMore();
                        } else {
                            mBinding.refreshLayout.finishRefresh();
                        }
                        // The return value comes from DefaultObservers, which handles the error
                        // code and message past this point.
                        return super.onFailure(code, msg);
                    }
                });


    }


}
