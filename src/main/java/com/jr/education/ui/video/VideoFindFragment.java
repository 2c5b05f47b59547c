/*
 * Shows a paged two-column grid of short videos filtered by industry tabs, and keeps their collect
 * state in step with other screens. Once the fragment is both created and visible, a logged-in
 * user gets the industry list fetched, with a "hot videos" tab of id -1 put in front, and the tab
 * navigator is built the first time. That answer calls requestData for page 1, which fetches 10
 * items per request for the tab at mIndex, replaces the grid on page 1 and appends otherwise.
 * Collect taps and EventRefreshBean events update isCollect on items in mDatas. A user who is not
 * logged in is sent to LoginActivity instead, and the stored login flag and token are reset.
 */
package com.jr.education.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.adapter.course.CourseStudyAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.home.HomeIndustryBean;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.databinding.FgVideoFindBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.VideoAPI;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.view.RecycleViewGridDivider;

import java.util.ArrayList;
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

public class VideoFindFragment extends BaseFragment {
    FgVideoFindBinding mBinding;

    private List<VideoDetailBean> mDatas;
    private CourseStudyAdapter mAdapter;
    /**
     * 1-based page of the current request; load-more raises it before requesting, and a failed
     * request lowers it again.
     */
    private int pageNo = 1;

    private CommonNavigatorAdapter navigatorAdapter;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private List<HomeIndustryBean> naviList;

    /**
     * Set from setUserVisibleHint; loadData acts only when this and isCreate are both true,
     * whichever becomes true last.
     */
    private boolean isVisibleToUser;
    private boolean isCreate;
    /**
     * Index into naviList of the selected tab; 0 is the "hot videos" tab added in requestOther.
     */
    private int mIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The isRegistered check stops a second registration when the view is created again;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        isCreate = true;
        // Covers the case where the fragment became visible before its view existed, which left
        // loadData returning early.
        loadData();
        return mRootView;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FgVideoFindBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        naviList = new ArrayList<>();
        // The adapter is given mDatas itself, so changes to that list followed by notify calls are
        // what update the grid.
        mAdapter = new CourseStudyAdapter(mDatas);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setListener() {
        super.setListener();

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1, which makes requestData clear the grid when the
            // answer arrives.
            pageNo = 1;
            requestData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; onFailure in requestData lowers it so a retry asks for
            // the same page.
            pageNo++;
            requestData();
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the tapped item and the current tab's id, which is -1 on the "hot videos"
                // tab.
                VideoListActivity.startActivity(getContext(), mDatas.get(position), naviList.get(mIndex).id);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the exact value "yes" counts as collected; anything else, including null, sends
            // a save.
            if (!TextUtils.isEmpty(mDatas.get(position).isCollect) && "yes".equals(mDatas.get(position).isCollect)) {
                requestCancelSave(position);
            } else {
                requestSave(position);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Two columns per row.
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.recyclerview.addItemDecoration(new RecycleViewGridDivider(16, 2));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Becoming visible runs loadData, which still does nothing until onCreateView has set
        // isCreate.
        if (isVisibleToUser) {
            loadData();
        }
    }

    /**
     * Tabs are fetched only while mDatas is empty, so returning to a tab that already has videos
     * does not reload it.
     */
    private void loadData() {
        if (isCreate && isVisibleToUser) {
            if (SharedPrefUtil.get("isLogin", false)) {
                if (null == mDatas || mDatas.size() == 0) requestOther();
            } else {
                // Without the login flag, it opens LoginActivity and writes isLogin false and an
                // empty token.
                ActivityManagers.getInstance().startActivity(LoginActivity.class);
                SharedPrefUtil.put("isLogin", false);
                SharedPrefUtil.put("token", "");
            }
        }
    }

    /**
     * Applies a collect change made on another screen, or by this fragment itself, to the first
     * item with the same id; collectCount is left unchanged here.
     */
    @Subscribe
    public void onEvent(EventRefreshBean bean) {
        if (bean.type == EventRefreshBean.REFRESH_VIDEO_SAVE) {
            for (VideoDetailBean item : mDatas) {
                if (item.id == bean.id) {
                    item.isCollect = bean.isCollect;
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * The adapter reads the list object passed in at creation; getCount returns 0 for a null list.
     */
    public CommonNavigatorAdapter getNavigatorAdapter(List<HomeIndustryBean> titleList, FragmentContainerHelper containerHelper) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return null == titleList ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                commonPagerTitleView.setTextSize(16);
                commonPagerTitleView.getPaint().setFakeBoldText(true);
                commonPagerTitleView.setText(titleList.get(index).industryName);
                commonPagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting a tab resets to page 1, moves the indicator and fetches that
                        // tab. Because pageNo is 1, the answer clears the old tab's videos before
                        // adding the new ones.
                        mIndex = index;
                        pageNo = 1;
                        containerHelper.handlePageSelected(index);
                        requestData();
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
    }


    /**
     * searchType "quickLearn" selects the industry list used for the tabs. On success the list
     * gets the extra tab at index 0 and then loads page 1 through requestData.
     */
    private void requestOther() {
        showLoadDialog();
        HashMap<String, Object> submit = ParamsManager.getInstance().getParams();
        submit.put("searchType", "quickLearn");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestAllIndustry(ParamsManager.getInstance().getRequestBody(submit)))
                .subscribe(new DefaultObservers<BaseResponse<List<HomeIndustryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<HomeIndustryBean>> data) {
                        hideLoadDialog();
                        naviList = data.data;

                        // leading "hot videos" tab, id -1 means no industry filter
                        HomeIndustryBean bean = new HomeIndustryBean();
                        bean.id = -1;
                        bean.industryName = "热门视频";
                        naviList.add(0, bean);

                        // The navigator, container helper and adapter are built only on the first
                        // answer; later answers only notify the existing adapter.
                        if (null == commonNavigator) {
                            commonNavigator = new CommonNavigator(getContext());
                            containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
                            navigatorAdapter = getNavigatorAdapter(naviList, containerHelper);
                            commonNavigator.setAdapter(navigatorAdapter);
                            mBinding.magicIndicator.setNavigator(commonNavigator);
                        }
                        navigatorAdapter.notifyDataSetChanged();
                        requestData();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Both refresh and load-more indicators are finished so that a pending
                        // pull animation stops whichever one started it.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestData() {
        if (naviList.isEmpty()) {
            // No tabs yet: fetch them; their answer loads page 1.
            pageNo = 1;
            requestOther();
            return;
        }
        HashMap<String, Object> submit = ParamsManager.getInstance().getParams();
        submit.put("pageNo", pageNo);
        submit.put("pageSize", 10);
        // The "hot videos" tab sends an empty industryId, and any other tab sends its own id. For
        // example, mIndex 0 gives "", and a tab with id 5 gives 5.
        submit.put("industryId", naviList.get(mIndex).id == -1 ? "" : naviList.get(mIndex).id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(VideoAPI.class).requestStudy(ParamsManager.getInstance().getRequestBody(submit)))
                .subscribe(new DefaultObservers<BaseResponse<BaseListBean<VideoDetailBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListBean<VideoDetailBean>> data) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // Page 1 replaces the grid: a refresh or tab switch empties mDatas before
                        // the new records are appended.
                        if (pageNo == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mDatas.addAll(data.data.records);
                        mAdapter.notifyDataSetChanged();
                        // Load-more stays on only when a full page of 10 arrives. For example, 10
                        // records keep it on, while 7 switch it off because no further page is
                        // expected.
                        if (data.data.records.size() == 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // Undoes the increment from load-more; page 1 is never lowered.
                        if (pageNo > 1) pageNo--;
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Same request as VideoDetailActivity.requestSave. On success it marks the item "yes", adds
     * one to its count, redraws only that cell and posts the event that onEvent also receives.
     */
    private void requestSave(int position) {
        showLoadDialog();
        HashMap<String, Object> submit = ParamsManager.getInstance().getParams();
        submit.put("relation", mDatas.get(position).id);
        submit.put("type", "quick");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(submit)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast(data.msg);
                        mDatas.get(position).isCollect = "yes";
                        mDatas.get(position).collectCount++;
                        mAdapter.notifyItemChanged(position);
                        EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE, mDatas.get(position).id, "yes"));
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Cancels the collect; the item becomes "no" and its cell is redrawn alone.
     */
    private void requestCancelSave(int position) {
        showLoadDialog();
        HashMap<String, Object> submit = ParamsManager.getInstance().getParams();
        submit.put("relation", mDatas.get(position).id);
        submit.put("type", "quick");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(submit)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast(data.msg);
                        mDatas.get(position).isCollect = "no";
                        // Keeps the count from dropping below 0, so 0 stays 0.
                        if (mDatas.get(position).collectCount > 0) {
                            mDatas.get(position).collectCount--;
                        }
                        mAdapter.notifyItemChanged(position);
                        EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE, mDatas.get(position).id, "no"));
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
