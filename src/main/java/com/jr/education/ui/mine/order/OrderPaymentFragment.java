/*
 * Shows a paged, pull-to-refresh list of orders requested with state "payment", ten per page.
 * initData creates the shared mDatas list and OrderListAdapter, and setView attaches that adapter
 * and wires refresh and load-more. Refresh, load-more and onResume all call requestUserOrder,
 * which uses the shared pageNo to replace or extend mDatas. A tap on a row opens the order detail,
 * and the row image opens the course; this list has no cancel or pay actions.
 */
package com.jr.education.ui.mine.order;

import android.content.Intent;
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
import com.jr.education.adapter.mine.OrderListAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.mine.UserOrderBean;
import com.jr.education.databinding.FragmentCommonRecyclerviewBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.utils.config.IntentConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @用途
 * 已购买的订单
 */
public class OrderPaymentFragment extends BaseFragment {

    private FragmentCommonRecyclerviewBinding mBinding;
    /**
     * One-based page last requested. Refresh and resume set it to 1, load-more raises it first,
     * and a failed load-more lowers it again.
     */
    private int pageNo = 1;
    private OrderListAdapter mAdapter;
    /**
     * Shared with the adapter and changed only in place, so click positions index directly into
     * it.
     */
    private List<UserOrderBean> mDatas;


    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommonRecyclerviewBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new OrderListAdapter(mDatas);
        // A tap on the whole row hands the order bean to OrderDetailActivity as "detail".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("detail", mDatas.get(position));
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserOrderBean item = mDatas.get(position);
            switch (view.getId()) {
                // The only child view handled here; the cancel and buy views are ignored by this
                // switch. curriculumId is unboxed to int.
                case R.id.imageView_order_list:
                    IntentConfig.startCourseDetail(getContext(), item.isCurriculumSeries, item.curriculumForm, item.curriculumId.intValue());
                    break;
            }

        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // mAdapter comes from initData, which therefore has to run before setView.
        mBinding.recyclerview.setAdapter(mAdapter);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestUserOrder();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            requestUserOrder();
        });
    }

    /**
     * Same request as the unpaid list except that state is "payment"; pageNo and pageSize 10 set
     * the slice of orders.
     */
    private void requestUserOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("state", "payment");
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestUserOrder(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<BaseListBean<UserOrderBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListBean<UserOrderBean>> response) {
                        hideLoadDialog();
                        // Above page 1 the records are appended, for example page 2 adds rows 11
                        // to 20, and an empty page marks no more data. Page 1 replaces the whole
                        // list.
                        if (pageNo > 1) {
                            if (response.data.records.size() > 0) {
                                mDatas.addAll(response.data.records);
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mDatas.clear();
                            mDatas.addAll(response.data.records);
                            mBinding.refreshLayout.finishRefresh();
                        }
                        // An empty list after either branch shows the no-orders view, whose button
                        // opens MainActivity.
                        if (mDatas.size() != 0) {
                            mRootView.hideErrorView();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showErrorView(LoadErrorView.Status.NO_INDENT, R.drawable.error_indent, "暂无订单~", "去首页看看", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(MainActivity.class);
                                }
                            });
                        }
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        // Undoes the increment from load-more, so a retry requests the same page.
                        // On a failed refresh the old rows stay.
                        if (pageNo > 1) {
                            pageNo--;
                            mBinding.refreshLayout.finishLoadMore();
                        } else {
                            mBinding.refreshLayout.finishRefresh();
                        }
                        return super.onFailure(code, message);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume, starting from the first page.
        pageNo = 1;
        requestUserOrder();
    }


}
