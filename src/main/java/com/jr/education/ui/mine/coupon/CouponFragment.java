/*
 * Lists all of the user's coupons with pull-to-refresh and load-more paging, reloading from page 1
 * when a sticky CouponBean event arrives over EventBus. initData wires the refresh callbacks and
 * makes the first request, and setView attaches the adapter to a vertical list with dividers. The
 * request either replaces or extends the shared coupon list depending on page, and a failed
 * load-more rolls the page back. The fragment listens for events only between onStart and onStop.
 */
package com.jr.education.ui.mine.coupon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.jr.education.adapter.mine.CouponAdapter;
import com.jr.education.bean.mine.CouponBean;
import com.jr.education.bean.mine.CouponMineBean;
import com.jr.education.databinding.FragmentCouponBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部优惠券
 */
public class CouponFragment extends BaseFragment {
    private FragmentCouponBinding mBinding;
    private CouponAdapter mAdapter;
    private int page = 1;
    /**
     * Shared by reference with mAdapter; the request callbacks only ever clear or append to this
     * instance.
     */
    private List<CouponMineBean.RecordsBean> couponBean;


    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCouponBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    //事件处理
    private Handler handler = new Handler() {
        // Only message 0 reloads, and it calls showCouponFramgentAdapterData directly, so this
        // path shows no load dialog while onResponse still calls hideLoadDialog.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                showCouponFramgentAdapterData();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        couponBean = new ArrayList<>();
        mAdapter = new CouponAdapter(couponBean);
        // Listeners are set before the adapter is attached in setView, which is safe since they
        // fire only on user gestures.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getData();
        });

        // First load of page 1 when the fragment's data is set up.
        getData();
    }

    //接收回调
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void CouponBean(CouponBean userRefresh) {
        // The event's contents are not read; it only resets to page 1 and triggers a reload 50 ms
        // later through handler message 0. Because the subscription is sticky, each register in
        // onStart redelivers the last posted CouponBean, so this reload can run on every start.
        page = 1;
        handler.sendEmptyMessageDelayed(0, 50);
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 4,
                getResources().getColor(R.color.color_user_info_f7f7f7)));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        showLoadDialog();
        showCouponFramgentAdapterData();
    }

    private void showCouponFramgentAdapterData() {
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        // Empty state and isInvalid ask for coupons of every status, unlike the used and invalid
        // tabs.
        params.put("state", "");
        params.put("isInvalid", "");
        // Sent as numbers here; with pageSize 10, page 2 covers coupons 11 to 20.
        params.put("pageNo", page);
        params.put("pageSize", 10);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requesCoupon(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<CouponMineBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CouponMineBean> baseResponse) {
                        hideLoadDialog();
                        // Load-more appends; an empty page ends paging with no-more-data and keeps
                        // the rows already shown.
                        if (page > 1) {
                            if (baseResponse.data.records.size() > 0) {
                                couponBean.addAll(baseResponse.data.records);
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            couponBean.clear();
                            couponBean.addAll(baseResponse.data.records);
                            mBinding.refreshLayout.finishRefresh();
                        }
                        if (couponBean.size() == 0) {
                            // Notified before the empty view so rows cleared by a page-1 refresh
                            // also disappear from the list.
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
                        if (page > 1) {
                            // Rolls back the load-more increment so the next attempt requests the
                            // same page again.
                            page -= 1;
                            mBinding.refreshLayout.finishLoadMore();
                        } else {
                            mBinding.refreshLayout.finishRefresh();
                        }
                        return super.onFailure(code, msg);
                    }
                });


    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when one subscriber registers twice, so the check keeps a repeated
        // onStart from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so sticky events posted while stopped are only delivered at the
        // next start.
        EventBus.getDefault().unregister(this);
    }


}
