/*
 * Shows the user's enrollment records as a paged list with pull-to-refresh and load-more. initData
 * sets up the adapter and the refresh callbacks, then fires the first request. requestApply
 * fetches the page held in the page field, replaces or extends mDatas, and switches between the
 * list and an empty-state view. A child tap on any row opens an online customer-service web page.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.mine.EnrollListAdapter;
import com.jr.education.bean.mine.ApplyBean;
import com.jr.education.bean.mine.ApplyDataBean;
import com.jr.education.databinding.ActivityCommonRefreshRecyclerBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnrollListActivity extends BaseActivity {


    private ActivityCommonRefreshRecyclerBinding mBinding;
    private EnrollListAdapter mAdapter;
    private List<ApplyBean> mDatas;
    /**
     * One-based page to fetch; refresh resets it to 1 and load-more increments it before the
     * request.
     */
    private int page = 1;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityCommonRefreshRecyclerBinding.inflate(getLayoutInflater());
        mRootView.showTitle("报名");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new EnrollListAdapter(mDatas);

        // Every child click sends the same intent, whatever the position or the child view tapped.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(EnrollListActivity.this, OnlineServiewWebViewActivity.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("skip", "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true");
                startActivity(intent);
            }
        });

        // Refresh restarts at page 1, and the response handler clears mDatas for page 1, so a
        // refresh replaces the list rather than appending to it.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestApply();

        });
        // page is raised before the request; onFailure lowers it again, so the next load-more
        // retries the same page.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            requestApply();
        });
        requestApply();
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 8, getResources().getColor(R.color.color_user_info_f7f7f7)));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * Asks for page `page` with 10 items per page, both sent as strings. After two successful
     * load-mores page is 3, so items 21 to 30 are requested.
     */
    private void requestApply() {
        showLoadDialog();
        HashMap map = new HashMap();
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestApply(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<ApplyDataBean>>() {
            @Override
            public void onResponse(BaseResponse<ApplyDataBean> response) {
                hideLoadDialog();
                // A page above 1 means load-more, so records are appended. An empty page ends
                // paging with finishLoadMoreWithNoMoreData and leaves page at its raised value.
                if (page > 1) {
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
                // A list left empty after either path shows the no-data view, whose button opens
                // MainActivity; the adapter is notified only when there is data to show.
                if (mDatas.size() == 0) {
                    mRootView.showErrorView(LoadErrorView.Status.NO_DATA, R.drawable.error_empty,
                            "暂无内容~", "去首页看看", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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
                // Rolling back keeps page on the last page that loaded; a failed request for page
                // 3 leaves page at 2.
                if (page > 1) {
                    page--;
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishRefresh();
                }
                return super.onFailure(code, msg);
            }
        });
    }
}
