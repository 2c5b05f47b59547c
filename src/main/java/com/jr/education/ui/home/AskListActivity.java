/*
 * Lists Q&A entries page by page. initData creates the shared mDatas list and its adapter, then
 * requests page 1. setView wires up the list, item clicks, and the refresh layout's refresh and
 * load-more listeners. requestAskList posts pageNo and pageSize to HomeAPI. The response either
 * replaces mDatas (page 1) or appends to it (later pages), then shows the list or an empty-state
 * view.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.home.AskListAdapter;
import com.jr.education.bean.home.AskDataBean;
import com.jr.education.databinding.ActivityAskListBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AskListActivity extends BaseActivity {

    private ActivityAskListBinding mBinding;
    private AskListAdapter mAskListAdapter;
    private List<AskDataBean.AskListBean> mDatas;

    /**
     * The one-based page number sent with the most recent request. Refresh resets it to 1,
     * load-more raises it before calling, and a failed load-more lowers it back, so the callbacks
     * read the page the request was made for.
     */
    private int page = 1;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityAskListBinding.inflate(getLayoutInflater());
        mRootView.showTitle("问答");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        // The adapter wraps mDatas itself, so later changes to the list appear once
        // notifyDataSetChanged runs.
        mAskListAdapter = new AskListAdapter(mDatas, true);
        requestAskList();
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this, DividerItemDecoration.VERTICAL
                , 1, getResources().getColor(R.color.color_mine_e6e9f1)));
        mBinding.recyclerview.setAdapter(mAskListAdapter);
        mAskListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // position indexes mDatas directly because the adapter was built on the same list.
            // data_type 2 travels to NewsDetailActivity alongside the h5Url.
            intent.putExtra(IntentConfig.INTENT_DATA, mDatas.get(position).h5Url);
            intent.putExtra("data_type", 2);
            intent.setClass(AskListActivity.this, NewsDetailActivity.class);
            startActivity(intent);
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes onResponse clear the list rather than append, so a refresh
            // replaces old rows instead of duplicating them.
            page = 1;
            requestAskList();
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request. For example, from page 2 a load-more asks for
            // page 3; if that fails, onFailure lowers the page back to 2, so the next load-more
            // asks for page 3 again.
            page++;
            requestAskList();
        });
    }

    private void requestAskList() {
        showLoadDialog();
        // Both values are sent as strings, giving 10 items per page. ParamsManager turns the map
        // into the request body.
        HashMap params = new HashMap<>();
        params.put("pageNo", page + "");
        params.put("pageSize", "10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).
                requestAskList(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<AskDataBean>>() {
                    @Override
                    public void onResponse(BaseResponse<AskDataBean> records) {
                        hideLoadDialog();
                        // On a later page, an empty result ends paging through
                        // finishLoadMoreWithNoMoreData, while a non-empty one is appended. Page 1
                        // always clears first.
                        if (page > 1) {
                            if (records.data.records.size() > 0) {
                                mDatas.addAll(records.data.records);
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mDatas.clear();
                            mDatas.addAll(records.data.records);
                            mBinding.refreshLayout.finishRefresh();
                        }
                        // This checks the whole list, not just the new page. An empty later page
                        // keeps the existing rows visible. Only an empty list shows the
                        // empty-state view, whose button opens MainActivity.
                        if (mDatas.size() != 0) {
                            mRootView.hideErrorView();
                            mAskListAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showErrorView(LoadErrorView.Status.NO_COLLECT, R.drawable.icon_no_collect, "暂无数据~",
                                    "去首页看看", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(MainActivity.class);
                                        }
                                    });
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        // Undoing the increment keeps page pointing at the last page that actually
                        // loaded.
                        if (page > 1) {
                            page--;
                            mBinding.refreshLayout.finishLoadMore();
                        } else {
                            mBinding.refreshLayout.finishRefresh();
                        }
                        // The return value comes from the base observer, which handles the error
                        // after the dialog and refresh state are reset.
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }
}
