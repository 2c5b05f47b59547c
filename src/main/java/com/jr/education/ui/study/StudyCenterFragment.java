/*
 * Shows the learner's weekly study summary and a paged, tab-filtered list of their courses. Both
 * requests fire when the view is inflated. Pull-to-refresh reloads both, while load-more, a tab
 * click or a payment-success event reloads only the course list. pageNo and pageInde are shared
 * state that requestCourseList reads when it builds each request, so every caller sets them first.
 * Results go into mDatas, which the adapter holds, and a tapped row opens a detail screen picked
 * by curriculumType. onResume fills the membership panel from the user cached in Hawk under
 * "user".
 */
package com.jr.education.ui.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.jr.education.R;
import com.jr.education.adapter.study.StudyCenterAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.bean.study.UserCurriculumBean;
import com.jr.education.bean.study.UserLearnTimeBean;
import com.jr.education.databinding.FgStudyCenterBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.StudyAPI;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.course.CourseOfflineDetailActivity;
import com.jr.education.ui.course.CourseSeriesDetailActivity;
import com.jr.education.ui.mine.OpenVipActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyCenterFragment extends BaseFragment {
    FgStudyCenterBinding mBinding;
    private CommonNavigatorAdapter navigatorAdapter;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private List<String> titleList;
    /**
     * The same list instance is handed to mAdapter in initData, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<UserCurriculumBean> mDatas;
    private StudyCenterAdapter mAdapter;
    /**
     * One-based page for the course list. It is reset to 1 by refresh, a tab click and the payment
     * event, and page 1 is the only value that makes onResponse clear mDatas.
     */
    private int pageNo = 1;
    /**
     * Index of the selected tab, 0 by default. requestCourseList turns it into a filter, and index
     * 0 sends no filter.
     */
    private int pageInde;
    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is assigned before the two requests start because both response handlers write
        // into it.
        mBinding = FgStudyCenterBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        requestLearnDetail();
        requestCourseList();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated inflation from failing. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // Tab positions here must line up with the pageInde branches in requestCourseList:
        // position 1 asks for paid courses and position 2 for free ones.
        titleList = Arrays.asList("全部课程", "购买课程", "免费好课");
        mDatas = new ArrayList<>();
        mAdapter = new StudyCenterAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.textViewMineOpenVip.setOnClickListener(v -> startActivity(OpenVipActivity.class));
        // A refresh goes back to page 1 and also reloads the weekly summary, unlike load-more.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestLearnDetail();
            requestCourseList();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the call because requestCourseList reads pageNo to
            // decide which page to ask for.
            pageNo++;
            requestCourseList();
        });
        // This relies on initData having created mAdapter. position indexes mDatas directly, so
        // the list and the adapter must stay in step.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            // Calling equals on the literal copes with a null curriculumType. Any type other than
            // the two matched here, null included, keeps the default CourseDetailActivity.
            if("seriesCurriculum".equals(mDatas.get(position).curriculumType)){
                 intent = new Intent(getContext(), CourseSeriesDetailActivity.class);
            }else if("offlineCurriculum".equals(mDatas.get(position).curriculumType)){
                 intent = new Intent(getContext(), CourseOfflineDetailActivity.class);
            }
            intent.putExtra(IntentConfig.INTENT_ID,mDatas.get(position).id);
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.textView0.getPaint().setFakeBoldText(true);
        mBinding.textView1.getPaint().setFakeBoldText(true);
        // Two leading empty labels are followed by Monday through Sunday. The per-day values are
        // drawn later by addWave in requestLearnDetail.
        mBinding.tabview.setupCoordinator("", "", "周一", "周二", "周三", "周四","周五","周六","周日");
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        // No ViewPager backs this strip, so the helper is driven only by the title click handlers
        // in getNavigatorAdapter.
        containerHelper = new FragmentContainerHelper(mBinding.tablayout);
        navigatorAdapter = getNavigatorAdapter(titleList, containerHelper);
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.tablayout.setNavigator(commonNavigator);


        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a white divider of size 8.
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 8, getResources().getColor(R.color.white)));
        mBinding.recyclerview.setAdapter(mAdapter);
    }


    /**
     * Builds the course-filter tab strip. Each title click moves the indicator through the helper,
     * then reloads the list for that tab starting at page 1.
     */
    public CommonNavigatorAdapter getNavigatorAdapter(List<String> titleList, FragmentContainerHelper containerHelper) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of failing.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                titleView.setTextSize(16);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setText(titleList.get(index));
                // The 8dp side padding matches the indicator's 8dp x offset, so the line lines up
                // with the title text.
                titleView.setPadding(UIUtil.dip2px(context, 8.0), 0, UIUtil.dip2px(context, 8.0), 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        containerHelper.handlePageSelected(index);
                        // pageNo and pageInde must both be set before requestCourseList runs,
                        // since it reads both to build the request.
                        pageNo = 1;
                        pageInde = index;
                        requestCourseList();
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(UIUtil.dip2px(context,30));
                // With MODE_EXACTLY the indicator line keeps the fixed 30dp width set above,
                // whatever the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setXOffset(UIUtil.dip2px(context, 8.0));
                return indicator;
            }
        };
    }


    /**
     * Only a payment-success event matters here. It reloads page 1 of the current tab so that a
     * newly bought course appears, and leaves the weekly summary as it was.
     */
    @Subscribe
    public void onEvent(EventRefreshBean event) {
        if (event.type == EventRefreshBean.REFRESH_PAY_SUCCESS) {
            pageNo = 1;
            requestCourseList();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hawk gives null when nothing is stored under "user", and in that case both membership
        // panels keep their current state.
        UserInfoBean userInfo = Hawk.get("user");
        if (userInfo != null ) {
            // Any userType other than "user" is treated as a member, which shows the expiry time.
            if(userInfo.userType.equals("user")){
                // 普通用户
                mBinding.userVip.setVisibility(View.VISIBLE);
                mBinding.yesVip.setVisibility(View.GONE);
                mBinding.textViewMineOpenVip.setText("开通会员");
            }else{
                mBinding.yesVip.setVisibility(View.VISIBLE);
                mBinding.userVip.setVisibility(View.GONE);
                mBinding.textViewMineViptime.setText(userInfo.vipExpirationTime+"到期");
                mBinding.textViewMineOpenVip.setText("查看会员权益");
            }
        }
    }
    /**
     * Loads the weekly study summary. The load dialog is hidden on both success and failure.
     */
    private void requestLearnDetail() {
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(StudyAPI.class)
                .requestUserLearnTime()).subscribe(new DefaultObservers<BaseResponse<UserLearnTimeBean>>() {
            @Override
            public void onResponse(BaseResponse<UserLearnTimeBean> response) {
                hideLoadDialog();
                // A response without data leaves the previously shown numbers and chart untouched.
                if(response.data!=null){
                    mBinding.tvTime.setText(String.valueOf(response.data.weekLearnTime));
                    mBinding.tvCourseNum.setText(String.valueOf(response.data.weekLearnNum));
                    mBinding.tvContinuity.setText(String.valueOf(response.data.lenrnThisDays));
                    // Each day's learning time from weekLearnTimeAnyDay is drawn as a green wave
                    // on the weekday chart.
                    mBinding.tabview.addWave(ContextCompat.getColor(mBinding.tabview.getContext(), R.color.common_green), false, response.data.weekLearnTimeAnyDay);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void requestCourseList() {
        showLoadDialog();
        HashMap<String, Object> requestMap = new HashMap<>();
        // Maps the tab to a filter: 0 sends none, 1 sends isFree=userPay and 2 sends
        // isFree=userFree.
        if(pageInde==1){
            requestMap.put("isFree", "userPay");
        }else if(pageInde==2){
            requestMap.put("isFree", "userFree");
        }else if(pageInde==3){
            requestMap.put("curriculumForm", "offline");
        }
        requestMap.put("pageNo", pageNo);
        // Page size 10 is also the threshold that onResponse uses to decide whether another page
        // exists.
        requestMap.put("pageSize", 10);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(StudyAPI.class)
                .requestUserCurriculum(ParamsManager.getInstance().getRequestBody(requestMap))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<UserCurriculumBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<UserCurriculumBean>> response) {
                hideLoadDialog();
                // Both refresh and load-more are finished because either gesture may have started
                // this request.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Page 1 replaces the list, and any later page is appended to it.
                if(pageNo == 1){
                    mDatas.clear();
                }
                mDatas.addAll(response.data.records);
                mAdapter.notifyDataSetChanged();
                // A full page suggests more may follow. For example, with 23 courses, pages 1 and
                // 2 return 10 each and keep load-more on, and page 3 returns 3 and turns it off.
                if(response.data.records.size()==10){
                    mBinding.refreshLayout.setEnableLoadMore(true);
                }else{
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
                // The empty view depends on the whole accumulated list, not only on this page.
                if(mDatas.size()==0){
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.recyclerview.setVisibility(View.GONE);
                }else{
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.recyclerview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A failed later page is requested again on the next load-more.
                if (pageNo > 1) {
                    pageNo--;
                }
                mBinding.llEmpty.setVisibility(View.VISIBLE);
                mBinding.recyclerview.setVisibility(View.GONE);
                return super.onFailure(code, msg);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made when the view is inflated.
        EventBus.getDefault().unregister(this);
    }
}
