/*
 * Shows the user's saved quick-study items as a two-column grid with pull-to-refresh and load-more
 * paging, and lets each item be opened or removed from the saved list. initData builds the list
 * and adapter and wires clicks, setView attaches them to the RecyclerView and refresh layout, and
 * every onResume reloads from page 1. requestQuickLearn either replaces or appends to the shared
 * list depending on page, while requestCancelSave deletes one row after the server confirms and
 * broadcasts the change over EventBus.
 */
package com.jr.education.ui.mine.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.course.QuickLearnAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.mine.QuickLearnBean;
import com.jr.education.databinding.FragmentCommonRecyclerviewBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.video.VideoDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionQuickStudyFragment extends BaseFragment {

    /**
     * Same list instance the adapter was built with, so every reload and removal mutates it in
     * place and the grid only updates after notifyDataSetChanged.
     */
    private List<QuickLearnBean> mDatas;
    private FragmentCommonRecyclerviewBinding mBinding;
    private QuickLearnAdapter mAdapter;
    /**
     * 1-based page of the current request: refresh and onResume reset it to 1, load-more adds 1,
     * and a failed load-more takes the 1 back.
     */
    private int page = 1;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommonRecyclerviewBinding.inflate(inflater, container, false);
        // The host root view's title bar is hidden, so this fragment shows only the list area.
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new QuickLearnAdapter(mDatas);
        // Position indexes straight into mDatas, which matches the adapter because both share one
        // list; the item id is narrowed to int for the video screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoDetailActivity.startActivity(getContext(), mDatas.get(position).id.intValue());
        });
        // Any child-view click that reaches this listener removes that row from the saved list on
        // the server; which child views register for it is up to the adapter.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            requestCancelSave(position);
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Two cards per row.
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestQuickLearn();
        });
        // Incremented before the request so onResponse can tell a load-more (page > 1) from a
        // refresh.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            requestQuickLearn();
        });
    }

    /**
     * 快速学习
     */
    private void requestQuickLearn() {
        HashMap<String, Object> params = new HashMap<>();
        // Both values go as strings; with pageSize 5, page 3 asks for items 11 to 15.
        params.put("pageNo", "" + page);
        params.put("pageSize", "5");
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestQuickLearn(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<BaseListBean<QuickLearnBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListBean<QuickLearnBean>> baseResponse) {
                        hideLoadDialog();
                        // Load-more keeps what is on screen: records are appended, and an empty
                        // page ends paging with no-more-data while leaving the list and page
                        // unchanged.
                        if (page > 1) {
                            if (baseResponse.data.records.size() > 0) {
                                mDatas.addAll(baseResponse.data.records);
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Page 1 replaces the whole list, dropping any earlier pages.
                            mDatas.clear();
                            mDatas.addAll(baseResponse.data.records);
                            mBinding.refreshLayout.finishRefresh();
                        }
                        // Decided on the merged list, so an empty load-more page never shows the
                        // empty view while earlier rows remain.
                        if (mDatas.size() == 0) {
                            mRootView.showErrorView(LoadErrorView.Status.NO_COLLECT, R.drawable.icon_no_collect, "暂无收藏~", "去首页看看", new View.OnClickListener() {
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
                            // Undoes the increment so the next pull retries the same page, e.g. a
                            // failed page 3 leaves page at 2 and the next load-more asks for 3
                            // again.
                            page -= 1;
                            mBinding.refreshLayout.finishLoadMore();
                        } else {
                            mBinding.refreshLayout.finishRefresh();
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestCancelSave(int position) {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        // The server identifies the entry by the item id together with the type "quick".
        params.put("relation", mDatas.get(position).id);
        params.put("type", "quick");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestCancelSvae(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        hideLoadDialog();
                        //刷新视频收藏取消
                        EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE, mDatas.get(position).id.intValue(),
                                "no"));
                        showToast(baseResponse.msg);
                        // The id in the event above is read before this removal; removing first
                        // would shift rows and send the next item's id, or fail on the last row.
                        mDatas.remove(position);
                        mAdapter.notifyDataSetChanged();
                        // Removing the last row shows the same empty view as an empty reload, with
                        // a button to MainActivity.
                        if (mDatas.size() == 0) {
                            mRootView.showErrorView(LoadErrorView.Status.NO_COLLECT, R.drawable.icon_no_collect, "暂无收藏~", "去首页看看", new View.OnClickListener() {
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
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, first display included, starting again from page 1.
        page = 1;
        requestQuickLearn();
    }
}
