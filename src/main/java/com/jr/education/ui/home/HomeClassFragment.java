/*
 * Shows one home tab: it fetches that tab's detail from the server and builds a banner, a
 * learning-progress card and a stack of content sections, each drawn by an adapter chosen from the
 * section's typesetting. newInstance packs the tab into arguments, initData reads them back,
 * setView builds the shortcut row only for the tab at index 0, and onCreateView starts the detail
 * request, which pull-to-refresh repeats. Taps open course, pay, live, web or player screens. For
 * live rows the tapped adapter and row are remembered so onActivityResult can raise that row's
 * reservation count. Playing a chapter first fetches play info and writes it into the player's
 * global config before the player is launched.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.DpiHelper;
import com.jr.education.R;
import com.jr.education.adapter.banner.BannerImageAdapter;
import com.jr.education.adapter.home.HomeFreeAdapter;
import com.jr.education.adapter.home.HomeListAdapter;
import com.jr.education.adapter.home.HomeSeaechNewAdapter;
import com.jr.education.adapter.home.PageAreaAdapter;
import com.jr.education.adapter.home.RecentLiveAdapter;
import com.jr.education.adapter.home.SpecialCoursesAdapter;
import com.jr.education.bean.course.ClassDetailBean;
import com.jr.education.bean.event.EventMainBean;
import com.jr.education.bean.home.BannerBean;
import com.jr.education.bean.home.HomeDetailBean;
import com.jr.education.bean.home.HomeLiveBean;
import com.jr.education.bean.home.HomeTabBean;
import com.jr.education.bean.home.PageAreaBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.FgHomeClassBinding;
import com.jr.education.databinding.ViewHomeItemBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.ui.course.ClassPlayerActivity;
import com.jr.education.ui.course.CourseLiveActivity;
import com.jr.education.ui.course.CourseSeriesDetailActivity;
import com.jr.education.ui.course.PayActivity;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.utils.BannerUtil;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewCustomDivider;
import com.jr.education.view.RecycleViewDivider;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeClassFragment extends BaseFragment {


    /**
     * View binding created in inflaterContentView; every view reference in this fragment goes
     * through it.
     */
    FgHomeClassBinding mBinding;
    /**
     * Latest detail response, replaced on each requestHome response; setData and the banner click
     * listener both read it, so banner clicks always index into the newest banner list.
     */
    private HomeDetailBean homeBean;
    /**
     * Banner image URLs, cleared and refilled by setData in the same order as homeBean.bannerList,
     * so a banner position maps straight back to its BannerBean.
     */
    private List<String> bannerImages;

    /**
     * Holds the adapter of the last news section built by setData; each rebuild replaces it.
     */
    private HomeSeaechNewAdapter mNewAdapter;
    /**
     * Tab id kept as a string, sent with the detail request and passed on to the VIP screen.
     */
    private String relation;
    private String relationType;

    /**
     * Live-row adapter: setData leaves it on the last live section built, and a tap re-points it
     * to the tapped section so onActivityResult updates the right list.
     */
    private RecentLiveAdapter mAdapter;
    /**
     * Row index of the last tapped live item, read back in onActivityResult.
     */
    private int livePosition = 0;
    /**
     * Shortcut entries shared with mPageAreaAdapter; it is only created when index is 0, and both
     * responses rewrite it in place before notifying the adapter.
     */
    private List<PageAreaBean> areaData;
    private PageAreaAdapter mPageAreaAdapter;
    /**
     * Tab position from the arguments; 0 is the only value that shows the shortcut row.
     */
    private int index;

    /**
     * The tab id is stored as a string, so id 12 becomes "12", and initData reads it back under
     * the same key.
     */
    public static HomeClassFragment newInstance(HomeTabBean id) {
        HomeClassFragment fragment = new HomeClassFragment();
        Bundle args = new Bundle();
        args.putString("relation", String.valueOf(id.id));
        args.putString("relationType", id.type);
        args.putInt("index", id.index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call runs first; afterwards the title bar is hidden and a loading dialog is
        // shown until a response callback hides it.
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView.hideTitleBar();
        // Both requestHome and requestHomePageArea hide this dialog in success and failure paths,
        // so whichever request returns first closes it.
        showLoadDialog();
        requestHome();
        return mRootView;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned for the base class to
        // place.
        mBinding = FgHomeClassBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        // Expects the arguments written by newInstance, using the same three keys.
        relation = getArguments().getString("relation");
        relationType = getArguments().getString("relationType");
        // A missing index defaults to 0, which makes setView show and load the shortcut row.
        index = getArguments().getInt("index", 0);
        bannerImages = new ArrayList<>();
    }

    /**
     * Set on the first detail response so the event with code 1000 is posted only once per
     * fragment instance, not on every refresh.
     */
    private boolean isLoadProtocol;

    @Override
    public void setView() {
        super.setView();
        // Fake bold draws a bolder heading without needing a bold font resource.
        mBinding.tvStudyPlay.getPaint().setFakeBoldText(true);
        // Tabs after the first hide the shortcut row and never request page areas, so areaData and
        // mPageAreaAdapter stay null for them.
        if (index > 0) {
            mBinding.recyclerViewJingang.setVisibility(View.GONE);
        } else {
            areaData = new ArrayList<>();
            mPageAreaAdapter = new PageAreaAdapter(areaData);
            mPageAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The position indexes areaData directly because it is the same list the
                    // adapter displays.
                    PageAreaBean bean = areaData.get(position);
                    String typeRelation = bean.getTypeRelation();
                    // builtIn entries open native screens chosen by typeRelation; any other type
                    // opens WebViewActivity with the entry name as title and typeRelation passed
                    // as the skip extra.
                    if ("builtIn".equals(bean.getType())) {
                        //内置
                        int jumpType = -1;
                        // Maps the code to a jump number; a code matching no case leaves -1, which
                        // matches nothing below, so the tap does nothing.
                        switch (typeRelation) {
                            case "zsbk":
                                jumpType = 0;
                                break;
                            case "jytj":
                                jumpType = 1;
                                break;
                            case "vip":
                                jumpType = 2;
                                break;
                            case "kcfl":
                                jumpType = 3;
                                break;
                            case "zxlb":
                                jumpType = 4;
                                break;
                            case "wd":
                                jumpType = 5;
                                break;
                        }
                        switch (jumpType) {
                            case 0:
                                startActivity(CertificateHomeNewActivity.class);
                                break;
                            case 1:
                                startActivity(RecruitHomeActivity.class);
                                break;
                            case 2:
                                // A null "user" entry in Hawk storage means no one is signed in,
                                // so the login screen opens instead of the VIP screen.
                                UserInfoBean userInfo = Hawk.get("user", null);
                                if (userInfo == null) {
                                    ActivityManagers.getInstance().startActivity(LoginActivity.class);
                                } else {
                                    // The VIP screen receives this tab's relation so it opens in
                                    // the same context as the tab.
                                    Intent mIntent = new Intent(getContext(), HomeVIPActivity.class);
                                    mIntent.putExtra("relation", relation);
                                    startActivity(mIntent);
                                }
                                break;
                            case 3:
                                startActivity(CourseClassifyActivityNew.class);
                                break;
                            case 4:
                                startActivity(NewsListActivity.class);
                                break;
                            case 5:
                                startActivity(AskListActivity.class);
                                break;
                        }

                    } else {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("title", bean.getAreaName());
                        intent.putExtra("skip", typeRelation);
                        startActivity(intent);
                    }
                }
            });
            mBinding.recyclerViewJingang.setVisibility(View.VISIBLE);
            // Horizontal list, so the shortcut entries scroll sideways in one row.
            mBinding.recyclerViewJingang.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.recyclerViewJingang.setAdapter(mPageAreaAdapter);

            // Requested only after the adapter is attached, because the response notifies
            // mPageAreaAdapter.
            requestHomePageArea();
        }

    }

    @Override
    public void setListener() {
        super.setListener();
        // Pull-to-refresh reruns only the detail request; the shortcut row keeps its entries.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestHome();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private void requestHomePageArea() {
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        // The shortcut request sends only the shared base params plus the platform value "APP".
        params.put("platform", "APP");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestHomePageArea(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<List<PageAreaBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<PageAreaBean>> response) {
                hideLoadDialog();
                // Cleared before either branch, so a success with five entries shows exactly five
                // and any other outcome shows exactly the four defaults, never a mix of old and
                // new.
                areaData.clear();
                if (response.isSuccess()) {
                    // On success the server list replaces the row as is, including its order.
                    areaData.addAll(response.data);
                    mPageAreaAdapter.notifyDataSetChanged();
                } else {
                    // A response that is not a success falls back to the built-in entries, the
                    // same as a network failure does.
                    defaultAreaData();
                }
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                areaData.clear();
                defaultAreaData();
                return super.onFailure(code, message);
            }
        });
    }

    private void requestHome() {
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        // relation and relationType together select which tab's content the server returns.
        params.put("relation", relation);
        params.put("relationType", relationType);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestHomeDetail(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<HomeDetailBean>>() {

            @Override
            public void onResponse(BaseResponse<HomeDetailBean> response) {
                hideLoadDialog();
                // The refresh is finished on every response, success or not, so the pull spinner
                // never stays open.
                mBinding.refreshLayout.finishRefresh();
                // Marks the list as having no more data, so the load-more footer stays in its
                // finished state.
                mBinding.refreshLayout.setNoMoreData(true);
                homeBean = response.data;
                // setData rebuilds every section from the new homeBean, so each refresh replaces
                // the whole page.
                setData();
                if (!isLoadProtocol) {
                    isLoadProtocol = true;
                    // Posts event code 1000 carrying the detail to EventBus subscribers; the flag
                    // above limits this to the first response.
                    EventBus.getDefault().post(new EventMainBean<>(1000, homeBean));
                }
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                // On failure setData is not called, so the page keeps whatever the last good
                // response built.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.setNoMoreData(true);
                return super.onFailure(code, message);
            }
        });
    }

    private void setData() {
        // The banner is shown only when the list has at least one entry; otherwise it is hidden
        // entirely.
        if (homeBean.bannerList != null && homeBean.bannerList.size() > 0) {
            mBinding.banner.setVisibility(View.VISIBLE);
            bannerImages.clear();
            for (BannerBean bean : homeBean.bannerList) {
                bannerImages.add(bean.imgUrl);
            }
            // The click listener reads homeBean.bannerList at the tapped position; this works
            // because bannerImages was filled from that list in the same order.
            mBinding.banner.setAdapter(new BannerImageAdapter(bannerImages)).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext())).setOnBannerListener(new OnBannerListener() {

                @Override
                public void OnBannerClick(Object data, int position) {
                    BannerUtil.clickJump(getContext(), homeBean.bannerList.get(position));
                }
            });
            // Each banner page stays for 5000 ms, five seconds, before the banner moves to the
            // next one.
            mBinding.banner.setLoopTime(5000);
            mBinding.banner.start();
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
        // The progress card appears only when learnSchedule exists and has a non-empty id, because
        // the id is needed to open the course.
        if (homeBean.learnSchedule != null && !TextUtils.isEmpty(homeBean.learnSchedule.id)) {

            mBinding.tvStudyPlay.setVisibility(View.VISIBLE);
            mBinding.clStudyMain.clStudyMain.setVisibility(View.VISIBLE);
            GlideUtil.loadOval(getContext(), mBinding.clStudyMain.imgBg, homeBean.learnSchedule.curriculumImgUrl);
            // The tvStudy label is shown only when isLastLearn is exactly "yes"; any other value
            // or an empty one hides it.
            if (!TextUtils.isEmpty(homeBean.learnSchedule.isLastLearn) && "yes".equals(homeBean.learnSchedule.isLastLearn)) {
                mBinding.clStudyMain.tvStudy.setVisibility(View.VISIBLE);
            } else {
                mBinding.clStudyMain.tvStudy.setVisibility(View.GONE);
            }
            mBinding.clStudyMain.tvName.setText(homeBean.learnSchedule.curriculumName);
            // lastDay must be an integer string; parseInt turns "07" into 7, so with planDay 30
            // the text reads 剩余7天 | 计划天数30天.
            mBinding.clStudyMain.tvDay.setText("剩余" + Integer.parseInt(homeBean.learnSchedule.lastDay) + "天 | 计划天数" + homeBean.learnSchedule.planDay + "天");
            // The same percentage drives the bar and the label, so 45 fills the bar to 45 and
            // shows "45%".
            mBinding.clStudyMain.progress.setProgress(homeBean.learnSchedule.percentage);
            mBinding.clStudyMain.tvRate.setText(homeBean.learnSchedule.percentage + "%");
            // The click parses the schedule id to an int and passes the series flag with an empty
            // second argument to the shared course-detail launcher.
            mBinding.clStudyMain.clStudyMain.setOnClickListener(v -> IntentConfig.startCourseDetail(getContext(), homeBean.learnSchedule.isSeriesCurriculum, "", Integer.parseInt(homeBean.learnSchedule.id)));
        } else {
            mBinding.tvStudyPlay.setVisibility(View.GONE);
            mBinding.clStudyMain.clStudyMain.setVisibility(View.GONE);
        }
        // Old sections are removed first so a refresh replaces them instead of appending a second
        // copy.
        mBinding.llMain.removeAllViews();
        ViewHomeItemBinding itemBinding;
        // Each menu item gets a fresh section view added in menu order; a section whose list for
        // its typesetting is empty is skipped by continue before addView, and a typesetting
        // matching none of the five branches is still added, with its title and no adapter.
        for (HomeDetailBean.MenuItemListBean bean : homeBean.menuItemList) {
            itemBinding = ViewHomeItemBinding.inflate(getLayoutInflater());
            if (itemBinding.getRoot().getParent() != null)
                ((ViewGroup) itemBinding.getRoot().getParent()).removeAllViews();
            // Titles are set bold through the paint, the same way as the study heading.
            itemBinding.tvTitle.getPaint().setFakeBoldText(true);
            itemBinding.tvTitle.setText(bean.title);
            // The more link opens the combined list screen with this section's title, id and
            // typesetting, so that screen can lay the items out the same way.
            if (bean.isMore) {
                itemBinding.tvMore.setVisibility(View.VISIBLE);
                itemBinding.tvMore.setOnClickListener(view1 -> {
                    Intent intent = new Intent(getContext(), RecyclerTogetherActivity.class);
                    intent.putExtra("title", bean.title);
                    intent.putExtra("id", bean.id);
                    intent.putExtra("typesetting", bean.typesetting);
                    startActivity(intent);
                });
            } else {
                itemBinding.tvMore.setVisibility(View.GONE);
            }
            if ("special".equals(bean.typesetting)) {
                if (bean.menuItemCurriculumDtoList == null || bean.menuItemCurriculumDtoList.size() == 0)
                    continue;
                // special sections list series courses vertically; tapping a course opens its
                // series detail.
                SpecialCoursesAdapter mCourseAdapter2 = new SpecialCoursesAdapter(bean.menuItemCurriculumDtoList);
                itemBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                itemBinding.recyclerview.setAdapter(mCourseAdapter2);
                mCourseAdapter2.setOnItemClickListener((adapter, view, index) -> {
                    Intent intent = new Intent(getContext(), CourseSeriesDetailActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, bean.menuItemCurriculumDtoList.get(index).id);
                    startActivity(intent);
                });
                // The callback gives the course index, the chapter position pos inside that course
                // and an action string: "buy" opens the pay screen for an unbought course, and
                // anything else plays that chapter.
                mCourseAdapter2.setItemListener((adapter, index, pos, s) -> {
                    if (!TextUtils.isEmpty(s) && "buy".equals(s)) {
                        //未购买进入购买
                        Intent intent = new Intent(getContext(), PayActivity.class);
                        intent.putExtra(IntentConfig.INTENT_ID, bean.menuItemCurriculumDtoList.get(index).id);
                        intent.putExtra("isCurriculumSeries", bean.menuItemCurriculumDtoList.get(index).isCurriculumSeries);
                        // The pay screen is told the purchase type is "online" and whether the
                        // course is a series.
                        intent.putExtra(IntentConfig.INTENT_TYPE, "online");
                        startActivity(intent);
                    } else {
                        // The chapter's curriculumHourId becomes the play-info request id; the
                        // course id, chapter id, industry id and bought flag are carried through
                        // to the player.
                        requestVideo(bean.menuItemCurriculumDtoList.get(index).curriculumName, bean.menuItemCurriculumDtoList.get(index).id, bean.menuItemCurriculumDtoList.get(index).chapterSpecialDTOList.get(pos).id, bean.menuItemCurriculumDtoList.get(index).chapterSpecialDTOList.get(pos).curriculumHourId,
                                bean.menuItemCurriculumDtoList.get(index).industryId, bean.menuItemCurriculumDtoList.get(index).isBuy);
                    }
                });
            } else if ("four".equals(bean.typesetting)) {
                if (bean.menuItemCurriculumDtoList == null || bean.menuItemCurriculumDtoList.size() == 0)
                    continue;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // four sections use 8 dp side margins and a two-column grid with white 11-unit
                // spacing.
                params.setMargins(DpiHelper.dip2px(8), 0, DpiHelper.dip2px(8), 0);
                itemBinding.recyclerview.setLayoutParams(params);
                HomeFreeAdapter mFreeAdapter = new HomeFreeAdapter(bean.menuItemCurriculumDtoList);
                itemBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
                itemBinding.recyclerview.addItemDecoration(new RecycleViewCustomDivider(getContext(), LinearLayoutManager.VERTICAL, 11, getResources().getColor(R.color.white), false));
                itemBinding.recyclerview.setAdapter(mFreeAdapter);
                mFreeAdapter.setOnItemClickListener((adapter, view, index) -> {
                    // Grid and column items both open through the shared course-detail launcher
                    // with the whole course bean.
                    IntentConfig.startCourseDetail(getContext(), bean.menuItemCurriculumDtoList.get(index));
                });
            } else if ("col".equals(bean.typesetting)) {
                if (bean.menuItemCurriculumDtoList == null || bean.menuItemCurriculumDtoList.size() == 0)
                    continue;
                // col sections list courses vertically on white with 16-unit white dividers.
                HomeListAdapter mListAdapter = new HomeListAdapter(bean.menuItemCurriculumDtoList);
                itemBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                itemBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 16, getResources().getColor(R.color.white)));
                itemBinding.recyclerview.setAdapter(mListAdapter);
                itemBinding.recyclerview.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                mListAdapter.setOnItemClickListener((adapter, view, index) -> {
                    IntentConfig.startCourseDetail(getContext(), bean.menuItemCurriculumDtoList.get(index));
                });
            } else if ("live".equals(bean.typesetting)) {
                if (bean.menuItemLiveDTOList == null || bean.menuItemLiveDTOList.size() == 0)
                    continue;
                // Each live section creates its own adapter; mAdapter ends up on the last one
                // built until a tap re-points it.
                mAdapter = new RecentLiveAdapter(bean.menuItemLiveDTOList);
                itemBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                itemBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 16, getResources().getColor(R.color.white)));
                itemBinding.recyclerview.setAdapter(mAdapter);
                itemBinding.recyclerview.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                mAdapter.setOnItemClickListener((adapter, view, index) -> {
                    // The row is stored before launching because the result comes back later and
                    // has to find the same row. mAdapter is pointed at the tapped section's
                    // adapter, so the result updates the section that was tapped.
                    mAdapter = (RecentLiveAdapter) adapter;
                    livePosition = index;
                    Intent intent = new Intent(getContext(), CourseLiveActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, bean.menuItemLiveDTOList.get(index).id);
                    // Started for a result so a reservation made on the live screen can be
                    // reflected in this list on return.
                    startActivityForResult(intent, IntentConfig.INTENT_LIVE);
                });
            } else if ("news".equals(bean.typesetting)) {
                if (bean.menuItemNewsDTOList == null || bean.menuItemNewsDTOList.size() == 0)
                    continue;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // news sections keep 16 dp side margins on the list but zero margins on the title;
                // no click listener is set on their rows here.
                params.setMargins(DpiHelper.dip2px(16), 0, DpiHelper.dip2px(16), 0);
                itemBinding.recyclerview.setLayoutParams(params);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.setMargins(0, 0, 0, 0);
                itemBinding.layoutTitle.setLayoutParams(params1);
                mNewAdapter = new HomeSeaechNewAdapter(bean.menuItemNewsDTOList, false);
                itemBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                itemBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 0.5f, getResources().getColor(R.color.color_mine_e6e9f1)));
                itemBinding.recyclerview.setAdapter(mNewAdapter);
                itemBinding.recyclerview.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            // Sections are added even when only a title and more link are set, as long as the skip
            // checks above did not fire.
            mBinding.llMain.addView(itemBinding.getRoot());
        }
        View homeItemView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_item,null);
        if (homeItemView.getParent() != null) {
            ((ViewGroup) homeItemView.getParent()).removeAllViews();
        }

    }

    /**
     * Builds four built-in shortcuts shown in the order zsbk, kcfl, jytj, vip, all with empty
     * image URLs; callers clear areaData first, so the row never doubles up.
     */
    private void defaultAreaData() {
        PageAreaBean bean1 = new PageAreaBean();
        bean1.setAreaName("证书百科");
        bean1.setImgUrl("");
        bean1.setType("builtIn");
        bean1.setTypeRelation("zsbk");
        PageAreaBean bean2 = new PageAreaBean();
        bean2.setAreaName("就业推荐");
        bean2.setImgUrl("");
        bean2.setType("builtIn");
        bean2.setTypeRelation("jytj");

        PageAreaBean bean4 = new PageAreaBean();
        bean4.setAreaName("VIP");
        bean4.setImgUrl("");
        bean4.setType("builtIn");
        bean4.setTypeRelation("vip");
        PageAreaBean bean5 = new PageAreaBean();
        bean5.setAreaName("课程分类");
        bean5.setImgUrl("");
        bean5.setType("builtIn");
        bean5.setTypeRelation("kcfl");
        areaData.add(bean1);
        areaData.add(bean5);
        areaData.add(bean2);
        areaData.add(bean4);
        // The adapter shares areaData, so one notify redraws the row with the defaults.
        mPageAreaAdapter.notifyDataSetChanged();
    }
    /**
     * Fetches play info for one course hour, fills the player's global config from it, then opens
     * the player with the course and chapter ids.
     */
    private void requestVideo(String curriName, int id, int chapterId, int classId,
                              int industryId, String isBuy) {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        // Only the hour id is sent; the other arguments are used solely for the player intent.
        params.put("id", classId);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestPlayInfo(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<ClassDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<ClassDetailBean> response) {
                hideLoadDialog();
                // A vid containing "http" is played as a direct URL; any other vid is played
                // through STS credentials from the same response.
                if (response.data.sts.vid.contains("http")) {
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                } else {
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
                }

                // These are shared static fields, so they must be written before the player
                // starts, and each call overwrites the values from the previous one.
                GlobalPlayerConfig.mSource = response.data.sts.source;
                GlobalPlayerConfig.mVid = response.data.sts.vid;
                GlobalPlayerConfig.mStsAccessKeyId = response.data.sts.akId;
                GlobalPlayerConfig.mStsSecurityToken = response.data.sts.stk;
                GlobalPlayerConfig.mStsAccessKeySecret = response.data.sts.akScret;
                GlobalPlayerConfig.mRegion = response.data.sts.regionId;
                Intent intent = new Intent(getContext(), ClassPlayerActivity.class);
                intent.putExtra("industryId", industryId);
                intent.putExtra("isBuy", isBuy);
                // The share link is built by appending the course id to a fixed prefix.
                intent.putExtra("curriculumShareUrl", "http://learn.example/h5/course?id=" + id);
                intent.putExtra("curriculumName", curriName);
                // INTENT_DATA carries the whole play-info response, INTENT_ID the hour id and
                // courseId the course id.
                intent.putExtra(IntentConfig.INTENT_DATA, response.data);
                intent.putExtra(IntentConfig.INTENT_ID, classId);
                intent.putExtra("courseId", id);
                intent.putExtra("chapterId", chapterId);
                startActivity(intent);
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                return super.onFailure(code, message);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the result code equals INTENT_LIVE and the returned boolean extra under
        // INTENT_DATA is true.
        if (resultCode == IntentConfig.INTENT_LIVE) {
            if (data != null) {
                if (data.getBooleanExtra(IntentConfig.INTENT_DATA, false)) {
                    // Reads the row at livePosition from the adapter last pointed at, raises its
                    // reservation count by one, for example 3 to 4, and writes it back through
                    // setData so that row is redrawn.
                    List<HomeLiveBean> bean = mAdapter.getData();
                    HomeLiveBean bean1 = bean.get(livePosition);
                    bean1.reservationCount++;
                    mAdapter.setData(livePosition, bean1);
                }
            }
        }
    }
}
