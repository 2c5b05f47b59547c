/*
 * Shows a two-pane course browser: a list of industries, and a paged course list for the selected
 * industry. onCreate calls requestIndustry, which fills industryDatas, selects the first
 * industry's id and then chains into requestList. Tapping another industry resets pageNo and
 * reloads through requestList. pageNo and industryId are shared by refresh, load-more and the type
 * click, so each request uses whatever they hold when it is built. The loading dialog shown before
 * the industry request stays up until the course request answers or either request fails.
 */
package com.jr.education.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.home.CourseClassifyTypeAdapter;
import com.jr.education.adapter.home.HomeTrainAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.home.HomeIndustryBean;
import com.jr.education.databinding.ActCourseClassifyBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseClassifyActivity extends BaseActivity {

    ActCourseClassifyBinding mBinding;

    private CourseClassifyTypeAdapter typeAdapter;
    private HomeTrainAdapter classAdapter;

    /**
     * Each list is handed to its adapter in initData and is only cleared and refilled afterwards,
     * so the adapters always show these same lists.
     */
    private List<HomeIndustryBean> industryDatas;
    private List<CoursesBean> mDatas;

    /**
     * 1-based page for requestList; load-more increments it first and onFailure steps it back.
     */
    private int pageNo = 1;
    /**
     * Id of the selected industry, sent as industryId; it stays 0 until industries load, then
     * holds the first entry or the tapped one.
     */
    private int industryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("课程分类");
        // The search icon gets this activity as its listener; doClick picks it out by
        // R.id.right_image.
        mRootView.showRightImg(R.drawable.icon_search, this);

        requestIndustry(); //走完请求课程列表
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCourseClassifyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        industryDatas = new ArrayList<>();
        mDatas = new ArrayList<>();

        // setListener attaches click listeners to these adapters, so they must be created here
        // before setListener runs.
        typeAdapter = new CourseClassifyTypeAdapter(industryDatas);
        classAdapter = new HomeTrainAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();

        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setSelect records the tapped position and the full notify redraws every row so the
            // highlight moves.
            typeAdapter.setSelect(position);
            typeAdapter.notifyDataSetChanged();

            pageNo = 1;
            industryId = industryDatas.get(position).id;
            // The dialog is shown only when switching industry; refresh and load-more use the
            // layout's own indicators.
            showLoadDialog();
            requestList();
        });
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen for the course bean at that row, taken from the same list
            // the adapter shows.
            IntentConfig.startCourseDetail(this, mDatas.get(position));
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestList();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo ++;
                requestList();
            }
        });

    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerviewType.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewType.setAdapter(typeAdapter);

        mBinding.recyclerviewContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewContent.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 16,
                getResources().getColor(R.color.white)));
        mBinding.recyclerviewContent.setAdapter(classAdapter);


    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.right_image){
            // Opens HomeSearchActivity from the title bar's search icon.
            startActivity(HomeSearchActivity.class);
        }

    }

    private void requestIndustry(){
        showLoadDialog();
        HashMap<String,Object> params = ParamsManager.getInstance().getParams();
        params.put("searchType","curriculum");

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestAllIndustry(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<List<HomeIndustryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<HomeIndustryBean>> response) {
                        // Null data or an empty list ends the chain here, so the dialog is closed
                        // and no course request is sent.
                        if (response.data!=null) {

                            industryDatas.clear();
                            industryDatas.addAll(response.data);
                            typeAdapter.notifyDataSetChanged();

                            if (industryDatas.size()>0){
                                // The first industry is loaded by default, so the course list
                                // fills without a tap.
                                industryId = industryDatas.get(0).id;
                                requestList();
                            } else {
                                hideLoadDialog();
                            }
                        }else {
                            hideLoadDialog();
                        }
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }
    /**
     * 请求列表信息数据
     */
    private void requestList(){

        HashMap<String,Object> params = ParamsManager.getInstance().getParams();
        params.put("pageNo",pageNo);
        // Page size 10 must match the full-page check in onResponse.
        params.put("pageSize", 10);
        params.put("industryId", industryId);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestCourseList(ParamsManager.getInstance().getRequestBody(params)))
                    .subscribe(new DefaultObservers<BaseResponse<BaseListBean<CoursesBean>>>() {
                                @Override
                                public void onResponse(BaseResponse<BaseListBean<CoursesBean>> response) {
                                    hideLoadDialog();
                                    mBinding.refreshLayout.finishRefresh();
                                    if (response.data != null) {
                                        // Page 1 drops the rows of the previous industry or the
                                        // previous load before the new page is appended.
                                        if (pageNo == 1) {
                                            mDatas.clear();
                                            classAdapter.notifyDataSetChanged();
                                        }

                                        mDatas.addAll(response.data.records);
                                        classAdapter.notifyDataSetChanged();

                                        // A full page clears any no-more-data state left by an
                                        // earlier short page. Without this, the footer would stay
                                        // locked after switching industry or refreshing. For
                                        // example, 25 courses load 10, 10 and then 5, and the page
                                        // of 5 ends paging.
                                        if (response.data.records.size() >= 10) {
                                            mBinding.refreshLayout.setNoMoreData(false);
                                            mBinding.refreshLayout.finishLoadMore();
                                            mBinding.refreshLayout.setEnableLoadMore(true);
                                        } else {
                                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }else {
                                        // Missing data is treated as the end of the list.
                                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }

                        @Override
                        public int onFailure(String code, String message) {
                            hideLoadDialog();
                            mBinding.refreshLayout.finishRefresh();
                            mBinding.refreshLayout.finishLoadMore();
                            // Rolls back the load-more increment so the next load-more retries the
                            // page that failed; a failed page 1 leaves pageNo at 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            return super.onFailure(code, message);
                        }
                    });
    }
}
