/*
 * Shows the user's cancelled orders in a pull-to-refresh list, asking the order endpoint for state
 * "cancel" ten rows at a time. initData builds the adapter and its click handlers, and setView
 * attaches it and wires pull-down and pull-up. Every load goes through requestUserOrder, which
 * reads the shared pageNo to decide between replacing and appending rows. A tap on a row opens
 * OrderDetailActivity with that order, and the buy button opens PayActivity for it.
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

/**
 * Tab of cancelled orders, loaded 10 per page. It reloads from page 1 on every resume.
 */
public class OrderCancelFragment extends BaseFragment {

    private FragmentCommonRecyclerviewBinding mBinding;
    private OrderListAdapter mAdapter;
    private List<UserOrderBean> mDatas;
    /**
     * Page to request next: 1 means a fresh load that replaces the list, and anything above 1
     * appends. Pull-down and resume reset it, pull-up raises it, and a failed load-more lowers it
     * again.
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
        // The list and adapter are created here and setView attaches mAdapter, so this must run
        // before setView or the recycler would get a null adapter.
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
                // Only the buy button is handled in this tab; taps on any other child view of the
                // row do nothing.
                if(view.getId() == R.id.textView_order_list_buy) {
                    Intent intent = new Intent(getContext(), PayActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID,bean.curriculumId);
                    intent.putExtra("isCurriculumSeries",bean.isCurriculumSeries);
                    intent.putExtra(IntentConfig.INTENT_TYPE,"online");
                    intent.putExtra("orderNumber",bean.orderNo);
                    intent.putExtra("orderBean",bean);
                    startActivity(intent);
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
        map.put("state","cancel");
        // The page goes as a string because the body is built from a string map; for example, a
        // refresh followed by two pull-ups sends "3".
        map.put("pageNo","" + pageNo);
        map.put("pageSize","10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestUserOrder(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<UserOrderBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<UserOrderBean>> value) {
                hideLoadDialog();

                // pageNo above 1 means this answer is a load-more page; otherwise it is page 1 and
                // replaces whatever was shown.
                if(pageNo > 1) {

                    // 第X页数据, 显示
                    if(value.data.records.size() > 0) {
                        mDatas.addAll(value.data.records);
                        mBinding.refreshLayout.finishLoadMore();
                    }else {
                        // An empty later page keeps the rows already shown and tells the layout
                        // there is no more data, while pageNo stays at the page just asked for.
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }else {
                    mDatas.clear();
                    mDatas.addAll(value.data.records);
                    mBinding.refreshLayout.finishRefresh();
                }

                // The empty view depends on the whole accumulated list, not on this page, so an
                // empty later page never brings it up while earlier rows remain; its button opens
                // MainActivity.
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
                // A failed load-more steps pageNo back, so if page 2 fails, pageNo returns to 1
                // and the next pull-up asks for page 2 again; a failed first page only ends the
                // refresh state.
                if (pageNo > 1) {
                    pageNo -= 1;
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishRefresh();
                }
                // The result comes from the base observer's own failure handling, after the layout
                // state has been settled here.
                return super.onFailure(code, msg);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        requestUserOrder();
    }
}
