/*
 * Shows the user's collected courses as a vertical list, ten per request, and opens a course's
 * detail through IntentConfig on tap. initData creates the mDatas list and adapter, and setView
 * attaches them and hooks up pull-to-refresh and load-more. Those gestures and onResume all call
 * requestCollectCurriculum, which replaces the list for page 1 and appends for later pages. A
 * failed load-more steps the page back, and an empty result shows a no-collection view linking to
 * the home activity.
 */
package com.jr.education.ui.mine.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.mine.CollectionCourseAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.databinding.FragmentCollectionCourseBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.utils.config.IntentConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程
 */
public class CollectionCourseFragment extends BaseFragment {
    private FragmentCollectionCourseBinding mBinding;
    /**
     * Cleared and refilled in place and never reassigned. The item-click handler reads from it by
     * adapter position.
     */
    private List<CoursesBean> mDatas;
    private CollectionCourseAdapter mAdapter;
    /**
     * A 1-based page sent as pageNo, which decides whether a response replaces or extends mDatas.
     */
    private int page = 1;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCollectionCourseBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new CollectionCourseAdapter(mDatas);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the whole course object, not just an id, to the detail launcher.
            IntentConfig.startCourseDetail(getContext(), mDatas.get(position));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so collection changes made elsewhere are fetched
        // again.
        page = 1;
        requestCollectCurriculum();
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Page 1 makes the response clear mDatas before adding, so a refresh rebuilds the
            // list.
            this.page = 1;
            requestCollectCurriculum();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request and lowered again by onFailure. A failed page 3 leaves
            // page at 2, so the next pull-up retries page 3.
            this.page++;
            requestCollectCurriculum();
        });
    }

    /**
     * The page field is read here for pageNo and again in the callbacks. The replace-or-append and
     * roll-back logic therefore assumes it stays unchanged until the response arrives.
     */
    private void requestCollectCurriculum() {
        showLoadDialog();
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCollectCurriculum(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<CoursesBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<CoursesBean>> response) {
                hideLoadDialog();
                if (page > 1) {
                    // An empty later page marks the end: nothing is appended and the layout stops
                    // offering load-more.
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
                // Judged on the whole list, so an empty later page keeps earlier rows. The
                // no-collection view shows only when nothing has been loaded.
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
                // Only a load-more failure undoes the increment. A failed first page just ends the
                // refresh and leaves the current rows.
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

}
