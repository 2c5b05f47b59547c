/*
 * Shows a course catalogue screen: on create it loads the class types and second-level categories,
 * selects the first category, fetches that category's third-level labels, selects the first label
 * and loads a paged course list for it. The filter state is held in twoId, curriculumClass, sortId
 * and pageNo, and requestList reads it to build each request. Calls run in a fixed chain:
 * requestClassifyAndType, then requestThreeClassify, then setLablesData, then requestList. Picking
 * a class type switches the list to filter by type name with no label. Picking a category clears
 * the type filter and reloads its labels. Pull-to-refresh restarts at page 1, and load-more asks
 * for the next page.
 */
package com.jr.education.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.DpiHelper;
import com.jr.education.R;
import com.jr.education.adapter.home.CourseClassifyAdapter;
import com.jr.education.adapter.home.CourseClassifyTypeAdapterNew;
import com.jr.education.adapter.home.HomeTrainAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.home.ClassifyAndTypeBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.databinding.ActivityCourseClassifyBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.LablesView;
import com.jr.education.view.RecycleViewDivider;
import com.jr.education.view.RecycleViewGridDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: 课程分类
 */
public class CourseClassifyActivityNew extends BaseActivity {
    /**
     * Inflated in getRootLayoutId and used for every view access, so nothing may touch it before
     * that call.
     */
    private ActivityCourseClassifyBinding mBinding;

    /**
     * Id of the chosen second-level category, sent as parentId by requestThreeClassify; reset to
     * -1 when a class type is chosen instead.
     */
    private int twoId = -1;
    /**
     * Last label position reported as selected, compared against each new selection so that
     * tapping the already selected label does nothing.
     */
    private int selectedPosition;
    /**
     * requestList sends this only when it is non-empty.
     */
    private String curriculumClass = "";//如果点击一级目录，这个id就入参这个值，二级的page和sortId就传-1
    /**
     * Id of the chosen third-level label; requestList adds it as sortId only when it is not -1.
     */
    private int sortId = -1;
    /**
     * Page index starting at 1: refresh resets it, load-more increments it, and a failed load-more
     * rolls it back.
     */
    private int pageNo = 1;

    private CourseClassifyTypeAdapterNew mTypeAdapter;
    private List<String> mTypeData;
    private CourseClassifyAdapter mClassifyAdapter;
    private List<ClassifyAndTypeBean.ClassifyBean> mData;
    /**
     * Third-level labels in display order; choosing one while the label view is expanded moves it
     * to index 0.
     */
    private List<ClassifyAndTypeBean.ClassifyBean> mThreeTitle;
    private List<String> mTitleData;
    /**
     * Backing list of classAdapter, so every change here must be followed by notifyDataSetChanged
     * on that adapter.
     */
    private List<CoursesBean> mListData;
    private HomeTrainAdapter classAdapter;//根据三级列表id查询的课程列表适配器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("分类");
        mRootView.showDivider();
        mRootView.showRightImg(R.drawable.icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HomeSearchActivity.class);
            }
        });
        // Starts the load chain that ends in the first course list request.
        requestClassifyAndType();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityCourseClassifyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mThreeTitle = new ArrayList<>();
        mData = new ArrayList<>();
        mTypeData = new ArrayList<>();
        mTypeAdapter = new CourseClassifyTypeAdapterNew(mTypeData);

        // -1 leaves no class type highlighted until the user picks one.
        mTypeAdapter.setSelect(-1);
        mTypeAdapter.notifyDataSetChanged();

        mClassifyAdapter = new CourseClassifyAdapter(mData);

        mTitleData = new ArrayList<>();

        mListData = new ArrayList<>();
        classAdapter = new HomeTrainAdapter(mListData);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes requestList replace the list instead of appending to
                // it.
                pageNo = 1;
                mBinding.imgCourseEmpty.setVisibility(View.GONE);
                requestList();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestList();
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        // The category title opens the class type panel, which a tap on the panel itself closes
        // again.
        mBinding.textViewCourseClassify2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutCourseClassifyType.setVisibility(View.VISIBLE);
            }
        });
        // Choosing a class type filters the course list by the type's name only.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            String curriculumClass = mTypeData.get(position);//更新二级标题的名字
            mTypeAdapter.setSelect(position);
            mBinding.textViewCourseClassify2.setText(curriculumClass);

            // Copies the local name into the field that the local variable shadows. requestList
            // then sends curriculumClass, and because sortId is -1 it sends no sortId.
            this.curriculumClass = curriculumClass;
            twoId = -1;
            pageNo = 1;
            sortId = -1;
            mTypeAdapter.notifyDataSetChanged();

            // Clears the category highlight, so only one kind of filter appears active.
            mClassifyAdapter.setSelect(-1);
            mClassifyAdapter.notifyDataSetChanged();

            mBinding.layoutCourseClassifyType.setVisibility(View.GONE);
            // Hides the label row because labels belong to a category, not to a class type.
            mBinding.layoutCourseClassify1.setVisibility(View.GONE);
            mBinding.layoutCourseClassifyBackground.setVisibility(View.GONE);
            mBinding.imgCourseEmpty.setVisibility(View.GONE);

            requestList();
        });
        // Choosing a category clears the type filter and reloads that category's labels, which in
        // turn load its first label's courses.
        mClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassifyAndTypeBean.ClassifyBean classifyBean = mData.get(position);
            twoId = classifyBean.id;
            curriculumClass = "";
            pageNo = 1;

            mClassifyAdapter.setSelect(position);
            requestThreeClassify();

            String curriculumClass = classifyBean.sortName;
            mBinding.textViewCourseClassify2.setText(curriculumClass);

            mClassifyAdapter.notifyDataSetChanged();

            mTypeAdapter.setSelect(-1);
            mTypeAdapter.notifyDataSetChanged();

            mBinding.layoutCourseClassifyType.setVisibility(View.GONE);
            // Shows the label row, which requestThreeClassify then fills.
            mBinding.layoutCourseClassify1.setVisibility(View.VISIBLE);
            mBinding.layoutCourseClassifyBackground.setVisibility(View.GONE);
            mBinding.imgCourseEmpty.setVisibility(View.GONE);

            requestThreeClassify();
        });
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentConfig.startCourseDetail(this, mListData.get(position));
        });
        // A tap on the open type panel closes it without changing the filter.
        mBinding.layoutCourseClassifyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.layoutCourseClassifyType.getVisibility() == View.VISIBLE) {
                    mBinding.layoutCourseClassifyType.setVisibility(View.GONE);
                }
            }
        });
        // Shows the "more" toggle only while the labels are collapsed (max lines above 0) and do
        // not fit on one line.
        mBinding.lablesViewCourseClassifyTitle.setOnLabelDaYuMaxLinesListener(new LablesView.OnLabelDaYuMaxLinesListener() {
            @Override
            public void onLabelDaYu(boolean dayu) {
                if (mBinding.lablesViewCourseClassifyTitle.getMaxLines() > 0) {
                    if (dayu) {//大于
                        mBinding.textViewCourseClassifyMore.setVisibility(View.VISIBLE);
                    } else {//小于等于
                        mBinding.textViewCourseClassifyMore.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
        mBinding.textViewCourseClassifyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's own text stands for its state: "更多" means collapsed, so a tap
                // expands, and any other text means expanded.
                String classifyMore = mBinding.textViewCourseClassifyMore.getText().toString();
                if ("更多".equals(classifyMore)) {
                    mBinding.textViewCourseClassifyMore.setText("收起");
                    mBinding.lablesViewCourseClassifyTitle.setMaxLines(0);
                    mBinding.layoutCourseClassifyBackground.setVisibility(View.VISIBLE);
                    mBinding.lablesViewCourseClassifyTitle.setPadding(0, 0, 0, DpiHelper.dip2px(16));
                } else {
                    mBinding.textViewCourseClassifyMore.setText("更多");
                    mBinding.lablesViewCourseClassifyTitle.setMaxLines(1);
                    mBinding.layoutCourseClassifyBackground.setVisibility(View.GONE);
                    mBinding.lablesViewCourseClassifyTitle.setPadding(0, 0, 0, 0);
                }

            }
        });
        // Tapping the overlay collapses the labels the same way the toggle does.
        mBinding.layoutCourseClassifyBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.textViewCourseClassifyMore.setText("更多");
                mBinding.lablesViewCourseClassifyTitle.setMaxLines(1);
                mBinding.layoutCourseClassifyBackground.setVisibility(View.GONE);
                mBinding.lablesViewCourseClassifyTitle.setPadding(0, 0, 0, 0);
            }
        });
        mBinding.lablesViewCourseClassifyTitle.setOnLabelSelectChangeListener(new LablesView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // When expanded, the tapped label is moved to the front and setLablesData rebuilds
                // the labels. setLablesData selects index 0, collapses the view, sets sortId and
                // requests the list. Example: with labels [A, B, C], tapping C at position 2 gives
                // [C, A, B], selects C, sets sortId to C's id and loads page 1.
                if (mBinding.lablesViewCourseClassifyTitle.getMaxLines() == 0) {//展开了
                    if (isSelect && mThreeTitle.size() >= position) {
                        if (selectedPosition != position) {//选中的位置和点击的不是同一个才需要
                            //选中
                            ClassifyAndTypeBean.ClassifyBean bean = mThreeTitle.get(position);
                            mThreeTitle.remove(position);
                            mThreeTitle.add(0, bean);
                            pageNo = 1;
                            setLablesData();
                        }
                    }
                } else {
                    // When collapsed, the label keeps its place and its id becomes the new sortId
                    // for page 1.
                    if (isSelect && mThreeTitle.size() >= position) {
                        if (selectedPosition != position) {//选中的位置和点击的不是同一个才需要
                            //选中
                            sortId = mThreeTitle.get(position).id;
                            pageNo = 1;
                            requestList();
                        }
                    }
                }
                // Records the position even when no request was made, so the next comparison uses
                // the current selection.
                if (isSelect) {
                    selectedPosition = position;
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // The category grid and the type grid both use two columns.
        mBinding.recyclerViewCourseClassify.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerViewCourseClassify.addItemDecoration(new RecycleViewGridDivider(22, 2));
        mBinding.recyclerViewCourseClassify.setAdapter(mClassifyAdapter);

        mBinding.recyclerViewCourseClassifyType.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerViewCourseClassifyType.addItemDecoration(new RecycleViewGridDivider(22, 2));
        mBinding.recyclerViewCourseClassifyType.setAdapter(mTypeAdapter);

        mBinding.recyclerviewContent.setLayoutManager(new LinearLayoutManager(this));
        // Course rows are separated by a 16-unit white divider.
        mBinding.recyclerviewContent.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 16, getResources().getColor(R.color.white)));
        mBinding.recyclerviewContent.setAdapter(classAdapter);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()){
            // The title bar's search icon also opens search through this click handler.
            case R.id.right_image:
                startActivity(HomeSearchActivity.class);
                break;
        }
    }
    /**
     * Builds the course list request from the current filter state and pageNo, then appends or
     * replaces mListData according to the page.
     */
    private void requestList(){
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("pageNo", pageNo);
        if (!TextUtils.isEmpty(curriculumClass)){
            params.put("curriculumClass", curriculumClass);
        }
        // If no label is selected, the refresh and load-more indicators are stopped before the
        // request is sent.
        if (sortId != -1){
            params.put("sortId", sortId);
        } else {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
        }
        showLoadDialog();
        HomeAPI api = RetrofitUtil.createService(HomeAPI.class);
        RetrofitUtil.applySchedulers(api.requestClassifyList(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<CoursesBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<CoursesBean>> response) {
                hideLoadDialog();
                if (response.isSuccess()){
                    // For later pages, results are appended. An empty page marks the end of the
                    // data, so further load-more is refused.
                    if (pageNo > 1){
                        if (response.data.records.size() > 0){
                            mListData.addAll(response.data.records);
                            mBinding.refreshLayout.finishLoadMore();
                        }else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // Page 1 replaces the whole list and shows the empty image when nothing
                        // came back.
                        mListData.clear();
                        mListData.addAll(response.data.records);
                        mBinding.refreshLayout.finishRefresh();

                        if (mListData.size() == 0){
                            mBinding.imgCourseEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.imgCourseEmpty.setVisibility(View.GONE);
                        }
                    }
                    classAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public int onFailure(String connectMsg, String response) {
                hideLoadDialog();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Rolls back the failed page so the next load-more asks for it again; for example,
                // a failure at page 3 leaves pageNo at 2.
                if (pageNo > 1){
                    pageNo--;
                }
                return super.onFailure(connectMsg, response);
            }
        });
    }
    /**
     * Fills the class type list and the category grid from one response, then selects the first
     * category by default.
     */
    private void requestClassifyAndType(){
        showLoadDialog();
        HomeAPI api = RetrofitUtil.createService(HomeAPI.class);
        RetrofitUtil.applySchedulers(api.requestClassifyAndType()).subscribe(new DefaultObservers<BaseResponse<ClassifyAndTypeBean>>() {
            @Override
            public void onResponse(BaseResponse<ClassifyAndTypeBean> response) {
                if (response.isSuccess()){
                    mTypeData.clear();
                    mTypeAdapter.notifyDataSetChanged();
                    mTypeData.addAll(response.data.getCurriculumClass());//二级标题
                    mTypeAdapter.notifyDataSetChanged();

                    mData.clear();
                    mClassifyAdapter.notifyDataSetChanged();
                    mData.addAll(response.data.getCurriculumSort());
                    mClassifyAdapter.notifyDataSetChanged();

                    // Reads index 0, so the response must hold at least one category.
                    twoId = mData.get(0).id;
                    mBinding.textViewCourseClassify2.setText(mData.get(0).sortName);

                    // The loading dialog stays open on success and is hidden further down the
                    // chain; it is hidden here only on a non-success response or a failure.
                    requestThreeClassify();
                }else {
                    hideLoadDialog();
                }
            }

            @Override
            public int onFailure(String connectMsg, String response) {
                hideLoadDialog();
                return super.onFailure(connectMsg, response);
            }
        });
    }
    /**
     * Fetches the labels under twoId and shows them. An empty result clears the course list and
     * shows the empty image instead of requesting courses.
     */
    private void requestThreeClassify(){
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("parentId",twoId);
        HomeAPI api = RetrofitUtil.createService(HomeAPI.class);
        RetrofitUtil.applySchedulers(api.requestThreeClassify(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<List<ClassifyAndTypeBean.ClassifyBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<ClassifyAndTypeBean.ClassifyBean>> response) {
                if (response.isSuccess()){

                    mThreeTitle.clear();
                    mThreeTitle.addAll(response.data);

                    if (mThreeTitle.size()>0){
                        // setLablesData goes on to requestList, whose response hides the dialog
                        // shown here.
                        setLablesData();
                    }else {
                        hideLoadDialog();
                        mThreeTitle.clear();
                        setLablesData();

                        mListData.clear();
                        classAdapter.notifyDataSetChanged();

                        mBinding.imgCourseEmpty.setVisibility(View.VISIBLE);
                    }
                }else {
                    hideLoadDialog();
                }
            }

            @Override
            public int onFailure(String connectMsg, String response) {
                hideLoadDialog();
                return super.onFailure(connectMsg, response);
            }
        });
    }

    /**
     * Rebuilds the label view from mThreeTitle, selects the first label, collapses the view and
     * loads page 1 for that label.
     */
    private void setLablesData(){
        mBinding.lablesViewCourseClassifyTitle.setLabels(mThreeTitle, new LablesView.LabelTextProvider<ClassifyAndTypeBean.ClassifyBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ClassifyAndTypeBean.ClassifyBean data) {
                return data.sortName;
            }
        });
        // Index 0 is selected to match the sortId set below, so the shown selection and the
        // request agree.
        mBinding.lablesViewCourseClassifyTitle.setSelects(0);//默认第一个选中
        mBinding.lablesViewCourseClassifyTitle.setMaxLines(1);
        mBinding.layoutCourseClassifyBackground.setVisibility(View.GONE);
        mBinding.textViewCourseClassifyMore.setText("更多");
        mBinding.lablesViewCourseClassifyTitle.setPadding(0, 0, 0, 0);
        // With no labels, sortId keeps its previous value and no request is made.
        if (mThreeTitle.size()>0){
            sortId = mThreeTitle.get(0).id;
            requestList();
        }

    }

}
