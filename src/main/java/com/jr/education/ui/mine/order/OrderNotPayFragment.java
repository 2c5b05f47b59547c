/*
 * Shows a paged, pull-to-refresh list of orders requested with state "notpay", ten per page.
 * initData builds the shared mDatas list, the OrderListAdapter and its click handlers. setView
 * then attaches that adapter and wires refresh and load-more. Refresh, load-more and onResume all
 * go through requestUserOrder, which reads the shared pageNo to decide whether a response replaces
 * or extends mDatas. Tapping a row opens the order detail; the row's buttons open the course,
 * cancel the order through cancelOrder, or open the payment screen.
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
import com.jr.education.ui.course.PayActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @用途
 * 待付款订单
 */
public class OrderNotPayFragment extends BaseFragment {

    /**
     * Set in inflaterContentView and used by setView and both response handlers, so the view must
     * be inflated before any request finishes.
     */
    private FragmentCommonRecyclerviewBinding mBinding;
    /**
     * One-based number of the page last requested. Refresh and resume reset it to 1, load-more
     * raises it before the request, and a failed load-more lowers it again.
     */
    private int pageNo = 1;
    private OrderListAdapter mAdapter;
    /**
     * The list handed to the adapter. Responses and cancels change it in place and then notify the
     * adapter, so the positions that click callbacks receive index straight into it.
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
        // A tap on the whole row passes the order bean to OrderDetailActivity under the key
        // "detail".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("detail", mDatas.get(position));
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserOrderBean item = mDatas.get(position);
            switch (view.getId()) {
                case R.id.imageView_order_list:
                    // curriculumId is a boxed number, unboxed here to the int that
                    // startCourseDetail takes.
                    IntentConfig.startCourseDetail(getContext(), item.isCurriculumSeries, item.curriculumForm, item.curriculumId.intValue());
                    break;
                case R.id.textView_order_list_cancel:
                    // The id becomes a string by concatenation. The position goes along so the
                    // success handler can drop that row without reloading.
                    cancelOrder(item.id + "", position);
                    break;
                case R.id.textView_order_list_buy:
                    // The payment screen gets the course id, the series flag, the fixed type
                    // "online", the order number and the whole bean.
                    Intent intent = new Intent(getContext(), PayActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, item.curriculumId);
                    intent.putExtra("isCurriculumSeries", item.isCurriculumSeries);
                    intent.putExtra(IntentConfig.INTENT_TYPE, "online");
                    intent.putExtra("orderNumber", item.orderNo);
                    intent.putExtra("orderBean", item);
                    startActivity(intent);
                    break;
            }

        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // mAdapter is created in initData, so initData must already have run or a null adapter
        // would be set.
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 4, getResources().getColor(R.color.color_user_info_f7f7f7)));

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestUserOrder();
        });
        // The page advances before the request is sent; onFailure takes it back if the request
        // fails.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            requestUserOrder();
        });
    }

    /**
     * Posts state, pageNo and pageSize as a body built by ParamsManager; the result comes back
     * through a DefaultObservers subscriber after RetrofitUtil.applySchedulers.
     */
    private void requestUserOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("state", "notpay");
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestUserOrder(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<BaseListBean<UserOrderBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListBean<UserOrderBean>> response) {
                        hideLoadDialog();
                        // pageNo above 1 means load-more. For example, with 20 rows shown, page 3
                        // appends rows 21 to 30, while an empty page ends load-more with
                        // no-more-data. Page 1 (refresh or resume) clears the list and replaces
                        // it.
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
                        // Whichever branch ran, an empty list shows the no-orders view, whose
                        // button opens MainActivity.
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
                        // A failed load-more steps the page back: pageNo went from 2 to 3 and
                        // returns to 2, so the next pull asks for page 3 again. A failed refresh
                        // leaves the current rows untouched.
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

    /**
     * Sends orderId to the cancel endpoint behind a loading dialog. On success it shows the server
     * message and removes the row locally instead of fetching the list again.
     */
    private void cancelOrder(String orderId, int position) {
        showLoadDialog();
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestCancelOrder(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);
                        // Removes by the index captured at click time, which assumes mDatas did
                        // not change between the click and this response.
                        mDatas.remove(position);
                        if (mDatas.size() == 0) {
                            mRootView.showErrorView(LoadErrorView.Status.NO_INDENT, R.drawable.error_indent, "暂无订单~", "去首页看看", new View.OnClickListener() {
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
                    public int onFailure(String code, String message) {
                        // On failure only the dialog is closed; the list keeps the row.
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume from the first page, so the list reloads after
        // returning from the payment or detail screen.
        pageNo = 1;
        requestUserOrder();
    }


}
