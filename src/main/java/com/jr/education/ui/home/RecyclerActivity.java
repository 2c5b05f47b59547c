/*
 * Shows one paged search result list for the search text passed in the "name" extra: courses, job
 * postings or news, chosen by the integer "type" extra (1, 2 or 3). initData reads the extras and
 * builds the three lists with their adapters. It then wires pull-to-refresh and load-more to the
 * request method that matches the type and fires the first request. Each request method sends the
 * shared page counter with a page size of 15. A page-one response replaces the list and attaches
 * that adapter to the RecyclerView, while later pages append to it. finishFailedLoad keeps the
 * page counter in step when a request fails.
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
import com.jr.education.adapter.home.HomeSeaechEmploymentAdapter;
import com.jr.education.adapter.home.HomeSeaechNewAdapter;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.home.SearchCurriculumBean;
import com.jr.education.bean.home.SearchNewsBean;
import com.jr.education.bean.home.SearchRecruitmentBean;
import com.jr.education.databinding.ActivityCommonRefreshRecyclerBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecyclerActivity extends BaseActivity {

    ActivityCommonRefreshRecyclerBinding mBinding;
    private HomeSeaechCurriculumAdapter mAdapter;
    private HomeSeaechNewAdapter nAdapter;
    private HomeSeaechEmploymentAdapter eAdapter;
    /**
     * Search text from the "name" extra, sent unchanged as "searchWhere" in every request.
     */
    String etSearch;
    /**
     * 1-based page number shared by all three request methods: refresh resets it to 1, load-more
     * raises it before the request, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * The three lists are handed to their adapters and then changed in place, so
     * notifyDataSetChanged and the click handlers see the same rows.
     */
    private List<SearchNewsBean.RecordsBean> newbean;
    private List<CoursesBean> curriculum;
    private List<SearchRecruitmentBean.RecordsBean> recruitment;
    /**
     * 1 selects courses, 2 job postings and 3 news; any other value, including the default 0 when
     * the extra is absent, sets no title and sends no request.
     */
    int type;

    @Override
    public View getRootLayoutId() {
        // The binding is kept in mBinding because setView, the refresh listeners and the response
        // callbacks all reach the views through it.
        mBinding = ActivityCommonRefreshRecyclerBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        etSearch = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);

        if (type == 1) {
            mRootView.showTitle("课程列表");
        }
        if (type == 2) {
            mRootView.showTitle("就业列表");
        }
        if (type == 3) {
            mRootView.showTitle("资讯列表");
        }

        newbean = new ArrayList<>();
        curriculum = new ArrayList<>();
        recruitment = new ArrayList<>();

        // The adapters are only built here; each is attached to the RecyclerView by its request
        // method once a page-one response arrives.
        mAdapter = new HomeSeaechCurriculumAdapter(curriculum);
        nAdapter = new HomeSeaechNewAdapter(newbean, false);
        eAdapter = new HomeSeaechEmploymentAdapter(recruitment);

        // The position indexes recruitment directly, which matches the adapter because both share
        // that list; the id is turned into a String with + "" before it is passed on.
        eAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent1 = new Intent(getBaseContext(), RecruitDetaislActivity.class);
            intent1.putExtra(IntentConfig.INTENT_ID, recruitment.get(position).id + "");
            RecyclerActivity.this.startActivity(intent1);
        });

        // Course rows open the course detail screen and pass the course id as it is, without
        // turning it into a String.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(RecyclerActivity.this, CourseDetailActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, curriculum.get(position).id);
                startActivity(intent);
            }
        });

        // Resetting page to 1 makes the response handler take its replace branch, so refreshed
        // rows are not appended after the old ones.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (type == 1) {
                requestsearch();
            }
            if (type == 2) {
                requestRecruitment();
            }
            if (type == 3) {
                requestnews();
            }
        });

        // page is raised before the request, e.g. 1 becomes 2, so the response handler appends and
        // finishLoadMore closes the footer.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            if (type == 1) {
                requestsearch();
            }
            if (type == 2) {
                requestRecruitment();
            }
            if (type == 3) {
                requestnews();
            }
        });

        // First load, with page still at its initial value of 1.
        if (type == 1) {
            requestsearch();
        }
        if (type == 2) {
            requestRecruitment();
        }
        if (type == 3) {
            requestnews();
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
     * Undoes the load-more increment so the next swipe asks for the same page again: if page 3
     * fails, page drops to 2 and the next load-more requests 3 again. A page-one failure only
     * stops the refresh indicator.
     */
    private void finishFailedLoad() {
        if (page > 1) {
            page--;
            mBinding.refreshLayout.finishLoadMore();
        } else {
            mBinding.refreshLayout.finishRefresh();
        }
    }

    private void requestsearch() {
        // The base parameter map comes from ParamsManager, gets the search text and paging keys,
        // and is turned into a request body by the same manager.
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("searchWhere", etSearch);
        params.put("pageNo", page);
        params.put("pageSize", 15);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requesSearchCurriculum(ParamsManager.getInstance().getRequestBody(params))).subscribe(
                new DefaultObservers<BaseResponse<SearchCurriculumBean>>() {
                    @Override
                    public void onResponse(BaseResponse<SearchCurriculumBean> response) {
                        hideLoadDialog();
                        // An empty later page ends paging with finishLoadMoreWithNoMoreData; page
                        // keeps its raised value in that case.
                        if (page > 1) {
                            if (response.data.records.size() > 0) {
                                curriculum.addAll(response.data.records);
                                mAdapter.notifyDataSetChanged();
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Clearing before adding keeps a refresh from duplicating rows.
                            // setAdapter is called on every page-one response, which is also what
                            // first puts this list on screen.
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
                        // The loading dialog and refresh state are reset first, then the base
                        // observer's result is returned.
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Same paging flow as requestsearch, but for the news search endpoint, the newbean list and
     * nAdapter.
     */
    private void requestnews() {
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("searchWhere", etSearch);
        params.put("pageNo", page);
        params.put("pageSize", 15);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requesSearchNew(ParamsManager.getInstance().getRequestBody(params))).subscribe(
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
     * Same paging flow as requestsearch, but for the job search endpoint, the recruitment list and
     * eAdapter.
     */
    private void requestRecruitment() {
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("searchWhere", etSearch);
        params.put("pageNo", page);
        params.put("pageSize", 15);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requesSearchRecruitment(ParamsManager.getInstance().getRequestBody(params))).subscribe(
                new DefaultObservers<BaseResponse<SearchRecruitmentBean>>() {
                    @Override
                    public void onResponse(BaseResponse<SearchRecruitmentBean> response) {
                        hideLoadDialog();
                        if (page > 1) {
                            if (response.data.records.size() > 0) {
                                recruitment.addAll(response.data.records);
                                eAdapter.notifyDataSetChanged();
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            recruitment.clear();
                            recruitment.addAll(response.data.records);
                            mBinding.recyclerview.setAdapter(eAdapter);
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
