/*
 * Shows the user's VIP purchase records as a paged list, ten per page, with pull-to-refresh and
 * load-more on the shared refresh layout. initData creates the record list and its adapter, and
 * setListener and setView both use that adapter. Each gesture first adjusts pageNo and then calls
 * requestData, whose response either replaces the list (page 1) or appends to it. Tapping an
 * item's cancel view cancels that order and reloads from page 1. Any other child click opens
 * VIPPayActivity with the record's id and payPrice.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.mine.VIPPayHistoryAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.mine.VIPHistoryBean;
import com.jr.education.databinding.ActivityCommonRefreshRecyclerBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description: vip购买列表
 */
public class VIPHistoryActivity extends BaseActivity {
    /**
     * Inflated in getRootLayoutId; every other method reaches the refresh layout and recycler view
     * through it.
     */
    ActivityCommonRefreshRecyclerBinding mBinding;
    /**
     * One-based page sent to the server: load-more raises it, refresh and a successful cancel
     * reset it to 1, and a failed load-more lowers it again.
     */
    private int pageNo = 1;
    /**
     * Handed to the adapter in initData; requestData changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<VIPHistoryBean> mDatas;
    private VIPPayHistoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("购买记录");
        // Both requestData callbacks hide this dialog again.
        showLoadDialog();
        requestData();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityCommonRefreshRecyclerBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new VIPPayHistoryAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();

        // The page rises before the request, so on page 2 a load-more asks for page 3; if that
        // fails, onFailure puts pageNo back to 2.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            requestData();
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // With pageNo at 1, the response clears the old records instead of appending to them.
            pageNo = 1;
            requestData();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the cancel view cancels; any other child view that reports a click opens the
            // payment page for that record.
            if (view.getId() == R.id.tv_cancel) {//取消
                requestCancel(mDatas.get(position).id);
            } else {
                Intent intent = new Intent(VIPHistoryActivity.this, VIPPayActivity.class);
                // VIPPayActivity reads INTENT_ID with getIntExtra and INTENT_DATA with
                // getStringExtra.
                intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).id);
                intent.putExtra(IntentConfig.INTENT_DATA, mDatas.get(position).payPrice);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_user_info_f7f7f7));
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
        // A 10-unit divider in the same color as the background, so items look separated by gaps.
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.color_user_info_f7f7f7)));
    }

    private void requestData() {
        Map<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("pageNo", pageNo);
        // Fixed page size of 10.
        params.put("pageSize", 10);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getVIPPayHistory(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<BaseListBean<VIPHistoryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListBean<VIPHistoryBean>> response) {
                        // Both finish calls run because the response can come from a refresh, a
                        // load-more or the first load.
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        hideLoadDialog();

                        // Page 1 replaces the list; later pages are appended after the existing
                        // records.
                        if (pageNo == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(response.data.records);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        // Rolled back only above page 1, so the next load-more retries the page
                        // that failed; a failed refresh stays on page 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * After a successful cancel, the list is reloaded from page 1 so the changed record shows its
     * new state.
     */
    private void requestCancel(int id) {
        showLoadDialog();
        Map<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestCancelVIP(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        //刷新
                        pageNo = 1;
                        requestData();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
