/*
 * Shows all of the user's orders in a pull-to-refresh list fetched ten rows per page, following
 * the same loading flow as the cancelled-orders tab. initData builds the adapter and its click
 * handlers, setView attaches it and wires pull-down and pull-up, and requestUserOrder reads pageNo
 * to replace or append rows. Rows can also be cancelled in place through cancelOrder, which
 * changes only the local row after a successful response. Every resume restarts from page 1.
 */
package com.jr.education.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends BaseFragment {

    private FragmentCommonRecyclerviewBinding mBinding;
    private OrderListAdapter mAdapter;
    private List<UserOrderBean> mDatas;
    /**
     * Next page to ask for: reset to 1 by pull-down and resume, raised by pull-up, and lowered
     * again when a load-more fails.
     */
    private int pageNo = 1;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommonRecyclerviewBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        // Created here and attached in setView, so initData has to run first.
        mDatas = new ArrayList<>();
        mAdapter = new OrderListAdapter(mDatas);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("detail",mDatas.get(position));
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserOrderBean bean = mDatas.get(position);
                // Three child views are handled: buy opens payment, cancel calls cancelOrder with
                // the row's id and index, and the course image opens the course detail.
                switch (view.getId()) {
                    case R.id.textView_order_list_buy:
                        Intent intent = new Intent(getContext(), PayActivity.class);
                        intent.putExtra(IntentConfig.INTENT_ID,bean.curriculumId);
                        intent.putExtra("isCurriculumSeries",bean.isCurriculumSeries);
                        intent.putExtra(IntentConfig.INTENT_TYPE,"online");
                        // Only an unpaid order adds its order number and bean; any other state
                        // starts PayActivity with just the course id, series flag and "online"
                        // type.
                        if("notpay".equals(mDatas.get(position).state)) {
                            intent.putExtra("orderNumber",bean.orderNo);
                            intent.putExtra("orderBean",bean);
                        }
                        startActivity(intent);
                        break;
                    case R.id.textView_order_list_cancel:
                        // The id is turned into a string by concatenation, and the row index is
                        // passed along so the success handler can update that one row.
                        cancelOrder(bean.id + "", position);
                        break;

                    case R.id.imageView_order_list:

                        IntentConfig.startCourseDetail(getContext(), bean.isCurriculumSeries, bean.curriculumForm, bean.curriculumId);

                        break;

                }
            }
        });


    }

    @Override
    public void setView(){
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        mBinding.recyclerview.setAdapter(mAdapter);

        //下拉是刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestUserOrder();
        });


        //向上拉，是加载下一页数据
        mBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageNo += 1;
            requestUserOrder();
        });


    }


    private void requestUserOrder(){
        Map<String,String> map = new HashMap<>();
        // The state filter here is the empty string, where the cancelled tab sends "cancel"; the
        // rest of the request is the same.
        map.put("state","");
        map.put("pageNo","" + pageNo);
        map.put("pageSize","10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestUserOrder(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<UserOrderBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<UserOrderBean>> value) {
                hideLoadDialog();
                // Page 1 replaces the list and ends the refresh. A later page appends its records,
                // or, if it is empty, keeps the rows and reports that there is no more data.
                if(pageNo > 1) {
                    // 第X页数据, 显示
                    if(value.data.records.size() > 0) {
                        mDatas.addAll(value.data.records);
                        mBinding.refreshLayout.finishLoadMore();
                    }else {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }else {
                    mDatas.clear();
                    mDatas.addAll(value.data.records);
                    mBinding.refreshLayout.finishRefresh();
                }

                // The empty view checks the accumulated list, so it shows only when nothing is
                // loaded at all; its button opens MainActivity.
                if (mDatas.size() !=0) {
                    mRootView.hideErrorView();
                    mAdapter.notifyDataSetChanged();
                }else{
                    mRootView.showErrorView(LoadErrorView.Status.NO_INDENT, R.drawable.error_indent, "暂无订单~", "去首页看看", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(MainActivity.class);
                        }
                    });
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                // Stepping pageNo back means a failed page 3 leaves pageNo at 2, so the next
                // pull-up requests page 3 again.
                if (pageNo > 1) {
                    pageNo -= 1;
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishRefresh();
                }
                return super.onFailure(code, msg);
            }
        });
    }


    /**
     * Cancels one order on the server. After a successful response it sets that row's state to
     * "cancel" and redraws only that row instead of reloading the page, so position must still
     * point at the same order when the answer arrives.
     */
    private void cancelOrder(String orderId, int position){
        showLoadDialog();
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestCancelOrder(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse value) {
                hideLoadDialog();
                // The bean is changed in place, so the row keeps its position and shows the
                // cancelled state without another request.
                UserOrderBean bean = mAdapter.getData().get(position);
                bean.state = "cancel";
                mAdapter.getData().set(position,bean);
                mAdapter.notifyItemChanged(position);

            }

            @Override
            public int onFailure(String code, String msg) {
                // On failure the row stays as it was; only the dialog opened at the start is
                // closed.
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 so the list is replaced rather than appended.
        pageNo = 1;
        requestUserOrder();
    }
}
