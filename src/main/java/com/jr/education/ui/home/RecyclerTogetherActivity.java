/*
 * Shows a paged list of courses, news or live sessions for one entry named by the "id" extra,
 * titled from the "title" extra. The "typesetting" extra picks the kind: "special", "four" and
 * "col" load courses, "news" loads news and "live" loads live sessions, while any other value
 * loads nothing. The initial load, pull-to-refresh and load-more each run the same switch over
 * typesetting to reach one of three request methods. Each method posts typesetting, id, page and a
 * page size of 15. A page-one response replaces the list and attaches the matching adapter, later
 * pages append, and finishFailedLoad rolls the page counter back on failure.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.home.HomeSeaechCurriculumAdapter;
import com.jr.education.adapter.home.HomeSeaechNewAdapter;
import com.jr.education.adapter.home.RecentLiveAdapter;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.home.HomeLiveBean;
import com.jr.education.bean.home.SearchCurriculumBean;
import com.jr.education.bean.home.SearchLiveBean;
import com.jr.education.bean.home.SearchNewsBean;
import com.jr.education.databinding.ActivityCommonRefreshRecyclerBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.course.CourseLiveActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecyclerTogetherActivity extends BaseActivity {

    ActivityCommonRefreshRecyclerBinding mBinding;
    private HomeSeaechCurriculumAdapter mAdapter;
    private HomeSeaechNewAdapter nAdapter;
    private RecentLiveAdapter liveAdapter;
    /**
     * 1-based page number shared by the three request methods: refresh sets it to 1, load-more
     * raises it first, and failure of a later page lowers it again.
     */
    private int page = 1;
    private List<SearchNewsBean.RecordsBean> newbean;
    private List<CoursesBean> curriculum;
    /**
     * Each list is the backing data of its adapter and is changed in place by the response
     * callbacks.
     */
    private List<HomeLiveBean> livebean;
    /**
     * typesetting drives both which request runs and the "typesetting" parameter sent with it.
     */
    private String title, typesetting;
    /**
     * Entry id from the "id" extra, or -1 when the extra is absent; it is sent as it is in every
     * request.
     */
    private int id;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityCommonRefreshRecyclerBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        id = intent.getIntExtra("id", -1);
        typesetting = intent.getStringExtra("typesetting");
        // A null String in a switch throws NullPointerException, so a missing extra becomes "",
        // which falls to the default branch and requests nothing.
        if (typesetting == null) {
            typesetting = "";
        }
        mRootView.showTitle(title);

        newbean = new ArrayList<>();
        curriculum = new ArrayList<>();
        livebean = new ArrayList<>();

        // The adapters are created over the lists but attached to the RecyclerView only when a
        // page-one response arrives.
        mAdapter = new HomeSeaechCurriculumAdapter(curriculum, true);
        nAdapter = new HomeSeaechNewAdapter(newbean, false);
        liveAdapter = new RecentLiveAdapter(livebean, true);

        // The position indexes curriculum directly, which matches the adapter because it holds the
        // same list.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(RecyclerTogetherActivity.this, CourseDetailActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, curriculum.get(position).id);
                startActivity(intent);
            }
        });

        // Live rows open the live screen with startActivityForResult and request code
        // IntentConfig.INTENT_LIVE, passing the live item's id.
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent1 = new Intent(RecyclerTogetherActivity.this, CourseLiveActivity.class);
            intent1.putExtra(IntentConfig.INTENT_ID, livebean.get(position).id);
            startActivityForResult(intent1, IntentConfig.INTENT_LIVE);
        });

        // Resetting page to 1 sends the response down the replace branch, so refreshed rows do not
        // pile onto old ones.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            switch (typesetting) {
                case "special":
                case "four":
                case "col":
                    requestsearch();
                    break;
                case "news":
                    requestnews();
                    break;
                case "live":
                    requestLive();
                    break;
                default:
                    break;
            }
        });

        // page is raised before the request, e.g. 2 becomes 3, so the response appends; an unknown
        // typesetting still raises page but sends nothing.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            switch (typesetting) {
                case "special":
                case "four":
                case "col":
                    requestsearch();
                    break;
                case "news":
                    requestnews();
                    break;
                case "live":
                    requestLive();
                    break;
                default:
                    break;
            }
        });

        // First load with page 1; the three course-type values share one request method.
        switch (typesetting) {
            case "special":
            case "four":
            case "col":
                requestsearch();
                break;
            case "news":
                requestnews();
                break;
            case "live":
                requestLive();
                break;
            default:
                break;
        }
    }

    @Override
    public void setView() {
        super.setView();
        // Vertical list with a divider decoration in the color_mine_e6e9f1 color between rows.
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_mine_e6e9f1)));

    }

    /**
     * Keeps page matching the last page that loaded: if page 4 fails it drops back to 3, so the
     * next swipe requests 4 again. A page-one failure only stops the refresh indicator.
     */
    private void finishFailedLoad() {
        if (page > 1) {
            page--;
            mBinding.refreshLayout.finishLoadMore();
        } else {
            mBinding.refreshLayout.finishRefresh();
        }
    }

    /**
     * typesetting itself is sent, so the server receives "special", "four" or "col" even though
     * all three reach this same client path and course list.
     */
    private void requestsearch() {
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("typesetting", typesetting);
        params.put("id", id);
        params.put("pageNo", page);
        params.put("pageSize", 15);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requesTogetherCourseList(ParamsManager.getInstance().getRequestBody(params))).subscribe(
                new DefaultObservers<BaseResponse<SearchCurriculumBean>>() {
                    @Override
                    public void onResponse(BaseResponse<SearchCurriculumBean> response) {
                        hideLoadDialog();
                        // An empty later page ends paging with finishLoadMoreWithNoMoreData; the
                        // raised page value is kept.
                        if (page > 1) {
                            if (response.data.records.size() > 0) {
                                curriculum.addAll(response.data.records);
                                mAdapter.notifyDataSetChanged();
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Clear-then-add replaces the rows, and setAdapter on each page-one
                            // response is what first shows this list.
                            curriculum.clear();
                            curriculum.addAll(response.data.records);
                            mBinding.recyclerview.setAdapter(mAdapter);
                            mBinding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        finishFailedLoad();
                        // The loading dialog and refresh state are reset before the base
                        // observer's result is returned.
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Same paging flow as requestsearch, but for the news list endpoint, the newbean list and
     * nAdapter.
     */
    private void requestnews() {
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("typesetting", typesetting);
        params.put("id", id);
        params.put("pageNo", page);
        params.put("pageSize", 15);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requesTogetherNewsList(ParamsManager.getInstance().getRequestBody(params))).subscribe(
                new DefaultObservers<BaseResponse<SearchNewsBean>>() {
                    @Override
                    public void onResponse(BaseResponse<SearchNewsBean> response) {
                        hideLoadDialog();
                        if (page > 1) {
                            if (response.data.records.size() > 0) {
                                newbean.addAll(response.data.records);
                                nAdapter.notifyDataSetChanged();
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            newbean.clear();
                            newbean.addAll(response.data.records);
                            mBinding.recyclerview.setAdapter(nAdapter);
                            mBinding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        finishFailedLoad();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Same paging flow as requestsearch, but for the live list endpoint, the livebean list and
     * liveAdapter.
     */
    private void requestLive() {
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("typesetting", typesetting);
        params.put("id", id);
        params.put("pageNo", page);
        params.put("pageSize", 15);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requesTogetherLiveList(ParamsManager.getInstance().getRequestBody(params))).subscribe(
                new DefaultObservers<BaseResponse<SearchLiveBean>>() {
                    @Override
                    public void onResponse(BaseResponse<SearchLiveBean> response) {
                        hideLoadDialog();
                        // Later pages append to livebean and refresh liveAdapter; an empty page
                        // stops further load-more.
                        if (page > 1) {
                            if (response.data.records.size() > 0) {
                                livebean.addAll(response.data.records);
                                liveAdapter.notifyDataSetChanged();
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Page one replaces livebean and attaches liveAdapter, so the live
                            // list appears only after its first successful response.
                            livebean.clear();
                            livebean.addAll(response.data.records);
                            mBinding.recyclerview.setAdapter(liveAdapter);
                            mBinding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        finishFailedLoad();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
