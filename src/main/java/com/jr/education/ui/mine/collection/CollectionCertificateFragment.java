/*
 * Lists the user's collected certificates in a three-column grid, twelve per page, and opens a
 * certificate's detail screen on tap. initData builds the mDatas list and adapter, and setView
 * attaches them and wires pull-to-refresh and load-more. Both gestures and onResume funnel into
 * requestCollect, where the page field decides between replacing and appending. A failed load-more
 * rolls the page back, and an empty list is replaced by a no-collection view whose button goes to
 * the home activity.
 */
package com.jr.education.ui.mine.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.home.CertificateOtherItemAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.home.CertificateItemBean;
import com.jr.education.databinding.FragmentCommonRecyclerviewNopaddingBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.home.CertificateDetailActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewGridDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 证书
 */
public class CollectionCertificateFragment extends BaseFragment {
    private FragmentCommonRecyclerviewNopaddingBinding mBinding;
    /**
     * The list the adapter was built on. It is cleared and refilled in place and never reassigned,
     * and item clicks index into it by adapter position.
     */
    private List<CertificateItemBean> mDatas;
    private CertificateOtherItemAdapter mAdapter;
    /**
     * A 1-based page number sent as pageNo: 1 means replace the list, and larger values mean
     * append.
     */
    private int page = 1;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommonRecyclerviewNopaddingBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new CertificateOtherItemAdapter(mDatas);
        // The adapter's own load-more is switched off, so paging is driven by the refresh layout's
        // load-more listener instead.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CertificateDetailActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Three columns with twelve items per request make four full rows per page.
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerview.addItemDecoration(new RecycleViewGridDivider(16, 3));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes requestCollect clear the list and reload it.
            this.page = 1;
            requestCollect();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, and onFailure decrements it back. For example, a
            // failed page 2 returns to 1, so the next pull-up asks for page 2 again.
            this.page++;
            requestCollect();
        });
    }

    /**
     * Reads the page field for pageNo and again when the response arrives. The choice between
     * replacing and appending only matches the request if the page stays unchanged in between.
     */
    private void requestCollect() {
        showLoadDialog();
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");
        map.put("pageSize", "12");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCertificateCollectionList(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<CertificateItemBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<CertificateItemBean>> response) {
                hideLoadDialog();
                // An empty later page means the end was reached: nothing is added and further
                // load-more stops, while the rows already shown remain.
                if (page > 1) {
                    if (response.data.records.size() > 0) {
                        mDatas.addAll(response.data.records);
                        mBinding.refreshLayout.finishLoadMore();
                    } else {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Page 1 replaces everything, so a refresh also drops items the server no
                    // longer returns.
                    mDatas.clear();
                    mDatas.addAll(response.data.records);
                    mBinding.refreshLayout.finishRefresh();
                }
                // Judged on the whole list, so an empty later page never hides rows already
                // loaded. The no-collection view appears only when nothing has been loaded at all.
                if (mDatas.size() != 0) {
                    mRootView.hideErrorView();
                    mAdapter.notifyDataSetChanged();
                } else {
                    mRootView.showErrorView(LoadErrorView.Status.NO_COLLECT, R.drawable.icon_no_collect, "暂无收藏~", "去首页看看", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(MainActivity.class);
                        }
                    });
                }
            }

            @Override
            public int onFailure(String msg, String code) {
                hideLoadDialog();
                // Only a load-more failure steps the page back. A failed page-1 request just ends
                // the refresh and keeps the current list.
                if (page > 1) {
                    page--;
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishRefresh();
                }
                return super.onFailure(msg, code);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts from page 1 on every resume, so the list is refetched after
        // returning from a certificate's detail screen.
        page = 1;
        requestCollect();
    }

}
