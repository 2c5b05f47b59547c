/*
 * Shows one news category as a paged list with pull-to-refresh and load-more. newInstance packs
 * the category id and name into the arguments, and initData reads them and starts the first
 * request. Each refresh or load-more changes page and then calls requestNewsList, whose callback
 * either replaces mDatas or appends to it. The adapter is bound to mDatas itself, so changes
 * appear after notifyDataSetChanged, and an empty list switches to an error view.
 */
package com.jr.education.ui.home;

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
import com.jr.education.adapter.home.HomeSeaechNewAdapter;
import com.jr.education.bean.home.NewsTabBean;
import com.jr.education.bean.home.SearchNewsBean;
import com.jr.education.databinding.FragmentCommonRecyclerviewWhiteBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsListFragment extends BaseFragment {
    private FragmentCommonRecyclerviewWhiteBinding mBinding;
    /**
     * 1-based page index sent as pageNo. Refresh resets it to 1, load-more raises it, and a failed
     * load-more lowers it back.
     */
    private int page = 1;
    private String mName = "";
    private List<SearchNewsBean.RecordsBean> mDatas;
    private HomeSeaechNewAdapter mAdapter;
    private int mClassifyId;

    /**
     * The values go into the arguments Bundle rather than fields, so the framework can restore
     * them when it recreates the fragment.
     */
    public static NewsListFragment newInstance(NewsTabBean data) {
        NewsListFragment newsListFragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", data.name);
        bundle.putInt("id", data.id);
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommonRecyclerviewWhiteBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mName = getArguments().getString("name");
        mClassifyId = getArguments().getInt("id");
        mDatas = new ArrayList<>();
        // The adapter wraps mDatas itself, so the request callback updates the list in place and
        // then notifies the adapter.
        mAdapter = new HomeSeaechNewAdapter(mDatas, true);
        requestNewsList();
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, getResources().getColor(R.color.color_mine_e6e9f1),true));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always restarts at page 1, which makes the callback replace the list
            // instead of appending to it.
            page = 1;
            requestNewsList();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            requestNewsList();
        });
    }

    private void requestNewsList() {
        showLoadDialog();
        // A fresh map is used here, not ParamsManager's common parameters, and it carries only the
        // paging fields and classifyId.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("pageNo", page + "");
        mHashMap.put("pageSize", "10");
        mHashMap.put("classifyId", mClassifyId);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestNewsList(ParamsManager.getInstance().getRequestBody(mHashMap)))
                .subscribe(new DefaultObservers<BaseResponse<SearchNewsBean>>() {
                    @Override
                    public void onResponse(BaseResponse<SearchNewsBean> response) {
                        hideLoadDialog();
                        // page > 1 means a load-more. A non-empty page is appended, and an empty
                        // one tells the layout there is no more data. Page 1 replaces the whole
                        // list.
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
                        // The empty check runs on the whole list, not on the latest page. For
                        // example, page 3 returning nothing after 20 items keeps the list visible;
                        // only an empty first page shows the error view.
                        if (mDatas.size() != 0) {
                            mRootView.hideErrorView();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyDataSetChanged();
                            // The error view's button opens MainActivity.
                            mRootView.showErrorView(LoadErrorView.Status.NO_COLLECT, R.drawable.icon_no_collect, "暂无数据~", "去首页看看", new View.OnClickListener() {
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
                        // Undoing the increment lets the next load-more ask for the same page
                        // again. For example, if page 2 fails, page goes back to 1, and the next
                        // load-more requests 2 again.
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
