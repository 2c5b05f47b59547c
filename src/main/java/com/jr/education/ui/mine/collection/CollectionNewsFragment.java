/*
 * Lists the user's collected news items in a vertical list with dividers, ten per request.
 * initData creates mDatas and the adapter, and setView attaches them and wires pull-to-refresh and
 * load-more. Both gestures and onResume call requestCollectCurriculum, which fetches the news
 * collection and replaces the list for page 1 or appends for later pages. No item-click handler is
 * set in this class. A failed load-more rolls the page back, and an empty result shows a
 * no-collection view linking to the home activity.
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
import com.jr.education.adapter.home.HomeSeaechNewAdapter;
import com.jr.education.bean.home.SearchNewsBean;
import com.jr.education.databinding.FragmentCollectionNewsBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯
 */
public class CollectionNewsFragment extends BaseFragment {
    private FragmentCollectionNewsBinding mBinding;
    /**
     * Holds the records from the news response. It is cleared and refilled in place and never
     * reassigned.
     */
    private List<SearchNewsBean.RecordsBean> mDatas;
    private HomeSeaechNewAdapter mAdapter;
    /**
     * A 1-based page sent as pageNo: page 1 replaces the list, and higher pages append.
     */
    private int page = 1;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCollectionNewsBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new HomeSeaechNewAdapter(mDatas, false);
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayout.VERTICAL, getResources().getColor(R.color.color_mine_e6e9f1),true));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Back to page 1, so the response clears mDatas before refilling it.
            this.page = 1;
            requestCollectCurriculum();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request and lowered again in onFailure. A failed page 2 leaves
            // page at 1, so the next pull-up asks for page 2 again.
            this.page++;
            requestCollectCurriculum();
        });
    }

    /**
     * Posts pageNo and pageSize to the news collection endpoint. The page is read again when the
     * response arrives, so it must not change while the request is pending.
     */
    private void requestCollectCurriculum() {
        showLoadDialog();
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestNewsCollectionList(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<SearchNewsBean>>() {
            @Override
            public void onResponse(BaseResponse<SearchNewsBean> response) {
                hideLoadDialog();
                if (page > 1) {
                    // An empty later page ends paging: nothing is appended and load-more is
                    // switched to no-more-data.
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
                // Checked on the whole list, so earlier rows survive an empty later page. The
                // no-collection view appears only when nothing has loaded.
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
                // Only a load-more failure undoes the page increment. A failed first page ends the
                // refresh and keeps what is shown.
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
        // Requests again on every resume, starting over from page 1.
        this.page = 1;
        requestCollectCurriculum();
    }


}
