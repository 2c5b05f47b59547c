/*
 * Shows one course's detail page: it loads the course for the id in the starting intent, renders
 * price, labels, teachers, certificate and recommendations, and offers tabs for the introduction,
 * catalog, quick-study videos and downloadable documents. requestDetail is the entry point, and
 * its response replaces detailBean, which every later request and click handler reads. That
 * response chains into requestCatalog and requestStudy, and requestStudy(true) is what finally
 * builds the tab bar. Tabs switch by toggling view visibility in setTabChange and fetch catalog or
 * study data the first time they open. Catalog section taps, the study/buy button and a free claim
 * all end in requestVideo, which configures the global player and opens the player screen with the
 * current catalog state.
 */
package com.jr.education.ui.course;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.ActivityUtil;
import com.gy.library.util.ProgressListener;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.adapter.course.CourseCatalogAdapter;
import com.jr.education.adapter.course.CourseDocmentAdapter;
import com.jr.education.adapter.course.CourseStudyAdapter;
import com.jr.education.adapter.course.CourseTeacherAdapter;
import com.jr.education.adapter.course.QuestionBankAdapter;
import com.jr.education.adapter.home.ClassRecommendAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.bean.course.ClassDetailBean;
import com.jr.education.bean.course.CourseDetailBean;
import com.jr.education.bean.course.QuestionBankBean;
import com.jr.education.bean.event.EventMainBean;
import com.jr.education.bean.event.EventPlayerBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.home.CertificateDetailBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.databinding.ActCourseDetailBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.VideoAPI;
import com.jr.education.ui.X5FileDisplayActivity;
import com.jr.education.ui.home.CertificateDetailActivity;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.mine.OnlineServiewWebViewActivity;
import com.jr.education.ui.video.VideoDetailActivity;
import com.jr.education.utils.DialogUtil;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.ShareUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.utils.payUtils.PriceUtils;
import com.jr.education.view.RecycleViewDivider;
import com.jr.education.view.RecycleViewGridDivider;
import com.jr.education.view.SharePopupwindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers on the default EventBus for its whole lifetime; three onEvent overloads re-fetch after
 * a payment, re-fetch the catalog after any player event, or close the page.
 */
public class CourseDetailActivity extends BaseActivity {

    /**
     * Inflated in getRootLayoutId; every view in this screen is reached through this binding.
     */
    ActCourseDetailBinding mBinding;
    /**
     * Course id from the intent extra, 0 when the extra is missing; sent as "id" in the detail and
     * catalog requests and as "courseId" to the claim request and the player. The catalog section
     * listener and requestVideo both have a parameter named id that shadows this field, which is
     * why requestVideo writes CourseDetailActivity.this.id.
     */
    private int id;
    /**
     * Replaced as a whole by each detail response; click handlers read curriculum, lastLearn and
     * recommendCurriculumIpage from whichever bean is current when they fire.
     */
    private CourseDetailBean detailBean;

    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    /**
     * Tab titles in display order. Only the first two are fixed; requestStudy(true) appends "快学"
     * and "资料" when they have content, and setTabChange decides what tab position 2 shows by
     * looking in this list.
     */
    private List<String> titleList;

    private List<CoursesBean> recommendData;
    private ClassRecommendAdapter recommendAdapter;

    private List<CatalogChapterBean> catalogDatas;
    private CourseCatalogAdapter catalogAdapter;
    /**
     * One 0/1 flag per chapter, index-aligned with catalogDatas, where 1 means the chapter is
     * expanded. The catalog adapter holds this same list through setShowData, so a change shows up
     * after the adapter is notified.
     */
    private List<Integer> catalogShowDatas;
    /**
     * Chapter id and indices of the section last chosen in the catalog or found as the last
     * learned one; requestVideo forwards all three to the player screen.
     */
    private int chapterId;
    private int currentSection;
    private int currentChapter;

    private List<VideoDetailBean> studyDatas;
    private CourseStudyAdapter studyAdapter;
    /**
     * 1-based page of the quick-study list: set to 1 before a fresh load, raised by load-more, and
     * lowered again if that extra page fails.
     */
    private int pageNo;

    /**
     * Copied from the course's documentation on each full detail load; shown on the documents tab
     * and handed to the player screen.
     */
    List<CoursesBean.DocumentationBean> documentationData;
    private CourseDocmentAdapter docmentAdapter;

    private List<QuestionBankBean> questionBankDatas;
    private QuestionBankAdapter questionBankAdapter;


    /**
     * Built on the first share tap and reused for later taps.
     */
    private SharePopupwindow sharePopupwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        // First load: isVideo=true makes the response also fetch the catalog and build the tabs.
        requestDetail(false, true);
    }

    @Override
    public View getRootLayoutId() {
        // The root of this binding becomes the screen's content, so mBinding is set before any
        // other method here touches a view.
        mBinding = ActCourseDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        titleList = new ArrayList<>();
        // The two fixed tabs; more titles are appended only after the first study response
        // arrives.
        titleList.add("介绍");
        titleList.add("目录");

        studyDatas = new ArrayList<>();
        catalogDatas = new ArrayList<>();
        catalogShowDatas = new ArrayList<>();
        recommendData = new ArrayList<>();
        documentationData = new ArrayList<>();
        questionBankDatas = new ArrayList<>();
        // Placeholder until the first detail response replaces it.
        detailBean = new CourseDetailBean();
        studyAdapter = new CourseStudyAdapter(studyDatas);
        catalogAdapter = new CourseCatalogAdapter(catalogDatas);
        docmentAdapter = new CourseDocmentAdapter(documentationData);
        // Gives the adapter the same list object that requestCatalog clears and refills, so the
        // expand flags never need to be handed over again.
        catalogAdapter.setShowData(catalogShowDatas);
        recommendAdapter = new ClassRecommendAdapter(recommendData);
    }

    @Override
    public void setListener() {
        super.setListener();

        mBinding.imgClose.setOnClickListener(v -> finish());

        //分享
        mBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its listener are created once; the listener reads detailBean when
                // tapped, so a later detail reload is reflected in what gets shared.
                if (sharePopupwindow == null) {
                    sharePopupwindow = new SharePopupwindow(CourseDetailActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the app logo resource as the share thumbnail. Both targets send
                            // the course name, a fixed slogan and the share URL from the detail
                            // response and differ only in the ShareUtils method called.
                            Bitmap logoBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_logo_zhi)).getBitmap();
                            switch (view.getId()) {
                                case R.id.ll_wx:
                                    ShareUtils.shareToWX(CourseDetailActivity.this, detailBean.curriculum.curriculumName, "让学习更简单、让就业触手可及", detailBean.curriculumShareUrl, logoBitmap, 0);
                                    break;
                                case R.id.ll_friend:
                                    ShareUtils.shareToFirend(CourseDetailActivity.this, detailBean.curriculum.curriculumName, "让学习更简单、让就业触手可及", detailBean.curriculumShareUrl, logoBitmap, 0);
                                    break;
                            }
                        }
                    });
                }
                sharePopupwindow.showPop(getWindow().getDecorView());
            }
        });

        //缓存课程
        mBinding.imgDownload.setOnClickListener(v -> {
            // The download screen gets the course id plus the cover image and name so it can label
            // the course without loading it again.
            Intent intent = new Intent(this, CourseDownloadActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID, id);
            intent.putExtra("curriculumImgUrl", detailBean.curriculum.curriculumImgUrl);
            intent.putExtra("curriculumName", detailBean.curriculum.curriculumName);
            startActivity(intent);
        });

        //在线客服
        mBinding.imgAssistant.setOnClickListener(v -> {
            Intent intent = new Intent(this, OnlineServiewWebViewActivity.class);
            intent.putExtra("title", "在线客服");
            intent.putExtra("skip", "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true");
            startActivity(intent);
        });

        mBinding.scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the page scrolls past the height of the header image the top bar gets a
                // solid green background; above that point it is fully transparent (alpha 00) so
                // the image shows through.
                if (scrollY > mBinding.imgBg.getMeasuredHeight()) {
                    mBinding.rlTop.setBackgroundColor(Color.parseColor("#2ABD9C"));
                } else {
                    mBinding.rlTop.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });

        //目录章节点击
        catalogAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // A tap on a chapter row flips that chapter's flag and redraws the whole list, e.g.
            // flags [1,0,0] become [1,1,0] after tapping chapter 1.
            if (view.getId() == R.id.ll_content) {
                if (catalogShowDatas.get(position) == 0) {
                    catalogShowDatas.set(position, 1);
                } else {
                    catalogShowDatas.set(position, 0);
                }
                catalogAdapter.notifyDataSetChanged();
            }
        }));
        //目录小节点
        catalogAdapter.setItemListener((adapter, chapter, section, id) -> {
            // Records which section was picked so requestVideo can pass chapter id and indices to
            // the player.
            chapterId = catalogDatas.get(chapter).id;
            currentChapter = chapter;
            currentSection = section;

            // Because && binds tighter than ||, the section is highlighted when it is marked
            // watchable ("yes") or when the whole course is bought; otherwise the highlight stays
            // where it was.
            if (!TextUtils.isEmpty(catalogDatas.get(chapter).curriculumHourDtoList.get(section).isWatch)
                    && "yes".equals(catalogDatas.get(chapter).curriculumHourDtoList.get(section).isWatch)
                    || detailBean.curriculum.isBuy != null && detailBean.curriculum.isBuy.equals("yes")) {
                catalogAdapter.dataSetChanged(detailBean.curriculum.isCurriculumSeries, detailBean.curriculum.isBuy, currentChapter, currentSection);
            }
            // The play request goes out even when the highlight was not moved, so the server
            // response decides whether the section can play; the section's learnDuration is passed
            // on as the resume position.
            requestVideo(catalogDatas.get(chapter).curriculumHourDtoList.get(section).id, catalogDatas.get(chapter).curriculumHourDtoList.get(section).learnDuration, false);
        });

        //收藏
        mBinding.imgStudy.setOnClickListener(v -> {
            // Any value other than "yes", including an empty one, counts as not collected, so the
            // tap adds the course; "yes" removes it. Both calls pass the course id with type
            // "curriculum".
            if (TextUtils.isEmpty(detailBean.curriculum.isCollect) || !"yes".equals(detailBean.curriculum.isCollect)) {
                requestSave(id, "curriculum");
            } else {
                requestCancelSave(id, "curriculum");
            }
        });

        //证书详情
        mBinding.imgCertificateBg.setOnClickListener(v -> {
            Intent intent = new Intent(this, CertificateDetailActivity.class);
            // setData hides this view when curriculumCertificateDto is null, so a tap only happens
            // when a certificate exists.
            intent.putExtra(IntentConfig.INTENT_ID, detailBean.curriculum.curriculumCertificateDto.id);
            startActivity(intent);
        });

        //换一换推荐课程
        mBinding.tvRefresh.setOnClickListener(v -> {
            // Fetches the next batch of recommendations using the paging state stored in
            // detailBean.
            requestRecommend();
        });

        //立即购买
        mBinding.tvBuy.setOnClickListener(v -> {
            // A bought course resumes at the last learned section; requestVideo falls back to the
            // first catalog section when that id is 0.
            if (!TextUtils.isEmpty(detailBean.curriculum.isBuy) && "yes".equals(detailBean.curriculum.isBuy)) {
                requestVideo(detailBean.lastLearn.lastLearnHourId, detailBean.lastLearn.lastLearnHourDuration, true);
            } else {
                // The price is compared as text, so only an empty value or exactly "0" takes the
                // free-claim path; any other string, such as "0.00", opens the payment screen.
                if (!TextUtils.isEmpty(detailBean.curriculum.price) && !"0".equals(detailBean.curriculum.price)) {
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, detailBean.curriculum.id);
                    intent.putExtra("isCurriculumSeries", detailBean.curriculum.isCurriculumSeries);
                    intent.putExtra(IntentConfig.INTENT_TYPE, "online");
                    startActivity(intent);
                } else {
                    requestReceive();
                }
            }
        });
        //快学点击事件
        studyAdapter.setOnItemClickListener(((adapter, view, position) -> VideoDetailActivity.startActivity(this, studyDatas.get(position).id)));
        studyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // For quick-study items the position, not the video id, is passed; requestSave and
            // requestCancelSave look the video up in studyDatas by that position.
            if (TextUtils.isEmpty(studyDatas.get(position).isCollect) || !"yes".equals(studyDatas.get(position).isCollect)) {
                requestSave(position, "quick");
            } else {
                requestCancelSave(position, "quick");
            }
        });

        //推荐课程点击事件
        recommendAdapter.setOnItemClickListener(((adapter, view, position) -> IntentConfig.startCourseDetail(CourseDetailActivity.this, recommendData.get(position))));

        //资料下载
        docmentAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Downloading is allowed when the course is bought or when the price label reads "免费"
            // (free) as set by setData; anything else only shows a toast.
            if (!TextUtils.isEmpty(detailBean.curriculum.isBuy) && "yes".equals(detailBean.curriculum.isBuy) || "免费".equals(mBinding.tvPrice.getText().toString())) {
                RxPermissions rxPermissions = new RxPermissions(this);
                // If storage permission is already granted the download starts at once; otherwise
                // an explanation dialog comes first and only its confirm button requests the
                // permission.
                if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    downloadCourseDocment(documentationData.get(position).url, documentationData.get(position).name);
                } else {
                    DialogUtil.showDialog(this, "权限申请", getResources().getString(R.string.permission_explain1), "同意", "拒绝", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.dialog_sure:
                                    // Requests the permission at runtime; a grant starts the same
                                    // download, a refusal shows a toast pointing to the system
                                    // settings.
                                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            downloadCourseDocment(documentationData.get(position).url, documentationData.get(position).name);
                                        } else {
                                            showToast("请在设置中打开存储权限");
                                        }
                                    });
                                    break;
                            }
                        }
                    });

                }
            } else {
                showToast("购买后方可下载");
            }
        }));

    }

    @Override
    public void setView() {
        super.setView();

        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        // Keeps the indicator line in step with the tab chosen in getNavigatorAdapter's click
        // handler.
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);

        mBinding.recyclerviewRecommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.recyclerviewRecommend.setAdapter(recommendAdapter);

        mBinding.recyclerviewCatalog.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewCatalog.setAdapter(catalogAdapter);

        // Quick-study videos show two per row, with a 16-unit gap set by the grid divider.
        mBinding.recyclerviewStudy.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerviewStudy.addItemDecoration(new RecycleViewGridDivider(16, 2));
        mBinding.recyclerviewStudy.setAdapter(studyAdapter);
        // Only load-more is used; the first page is loaded by requestDetail or setTabChange.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, and requestStudy's failure path
                // lowers it again so a retry asks for the same page.
                pageNo++;
                requestStudy(false);
            }
        });

        mBinding.recyclerviewDocment.setLayoutManager(new LinearLayoutManager(this));
        // One-unit divider line in the list background color between document rows.
        mBinding.recyclerviewDocment.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_mine_e6e9f1)));
        mBinding.recyclerviewDocment.setAdapter(docmentAdapter);
    }

    /**
     * Shows one panel per tab position by toggling visibility. Position 2 is quick study when "快学"
     * is in titleList and documents otherwise; position 3 exists only when both extra tabs were
     * added, and it always shows documents.
     */
    private void setTabChange(int pos) {
        if (pos == 0) {
            mBinding.llIntroduce.setVisibility(View.VISIBLE);
            mBinding.recyclerviewCatalog.setVisibility(View.GONE);
            mBinding.llStudy.setVisibility(View.GONE);
            mBinding.recyclerviewDocment.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
            mBinding.docmentLayout.setVisibility(View.GONE);
            // The recommendation block is shown only when the current detail has recommendation
            // records.
            if (detailBean.recommendCurriculumIpage.records.size() == 0) {
                mBinding.layoutRecommend.setVisibility(View.GONE);
                mBinding.recyclerviewRecommend.setVisibility(View.GONE);
            } else {
                mBinding.layoutRecommend.setVisibility(View.VISIBLE);
                mBinding.recyclerviewRecommend.setVisibility(View.VISIBLE);
            }
        } else if (pos == 1) {
            mBinding.llIntroduce.setVisibility(View.GONE);
            mBinding.recyclerviewCatalog.setVisibility(View.VISIBLE);
            mBinding.llStudy.setVisibility(View.GONE);
            mBinding.recyclerviewDocment.setVisibility(View.GONE);
            // The catalog is fetched only the first time this tab opens with an empty list; later
            // visits reuse what requestCatalog stored.
            if (catalogDatas.size() == 0 && detailBean != null)
                requestCatalog(false);
            mBinding.divider.setVisibility(View.GONE);
            mBinding.docmentLayout.setVisibility(View.GONE);
        } else if (pos == 2) {
            if (titleList.contains("快学")) {
                mBinding.llIntroduce.setVisibility(View.GONE);
                mBinding.recyclerviewCatalog.setVisibility(View.GONE);
                mBinding.llStudy.setVisibility(View.VISIBLE);
                mBinding.recyclerviewDocment.setVisibility(View.GONE);
                mBinding.docmentLayout.setVisibility(View.GONE);
                // The first visit with no videos loaded restarts paging at page 1 and shows the
                // loading dialog because isVideo is false.
                if (studyDatas.size() == 0 && detailBean != null) {
                    pageNo = 1;
                    requestStudy(false);
                }
                mBinding.divider.setVisibility(View.GONE);
            } else {
                mBinding.llIntroduce.setVisibility(View.GONE);
                mBinding.recyclerviewCatalog.setVisibility(View.GONE);
                mBinding.llStudy.setVisibility(View.GONE);
                mBinding.recyclerviewDocment.setVisibility(View.VISIBLE);
                // Redraws the document rows each time the tab opens, e.g. to reflect a download
                // finished meanwhile.
                docmentAdapter.notifyDataSetChanged();
                mBinding.divider.setVisibility(View.GONE);
                mBinding.docmentLayout.setVisibility(View.VISIBLE);
                if (documentationData.size() == 0) {
                    mBinding.imgDocmentEmpty.setVisibility(View.VISIBLE);
                } else
                    mBinding.imgDocmentEmpty.setVisibility(View.GONE);

                // A user who is not logged in is sent to the login screen, while the document list
                // stays shown behind it.
                if (!SharedPrefUtil.get("isLogin", false)) {
                    ActivityManagers.getInstance().startActivity(LoginActivity.class);
                }
            }
        } else if (pos == 3) {

            // Same documents panel as the fallback of position 2, used when the quick-study tab
            // pushed documents to the fourth slot.
            mBinding.llIntroduce.setVisibility(View.GONE);
            mBinding.recyclerviewCatalog.setVisibility(View.GONE);
            mBinding.llStudy.setVisibility(View.GONE);
            mBinding.recyclerviewDocment.setVisibility(View.VISIBLE);
            docmentAdapter.notifyDataSetChanged();
            mBinding.divider.setVisibility(View.GONE);
            mBinding.docmentLayout.setVisibility(View.VISIBLE);
            if (documentationData.size() == 0) {
                mBinding.imgDocmentEmpty.setVisibility(View.VISIBLE);
            } else
                mBinding.imgDocmentEmpty.setVisibility(View.GONE);

            if (!SharedPrefUtil.get("isLogin", false)) {
                ActivityManagers.getInstance().startActivity(LoginActivity.class);
            }
        }
    }

    /**
     * Builds the tab bar from the given titles; each title tap updates the indicator and then the
     * panels, and the indicator line is green.
     */
    public CommonNavigatorAdapter getNavigatorAdapter(List<String> titleList, FragmentContainerHelper containerHelper) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs rather than an exception.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is moved first, then setTabChange swaps panels and may
                        // start a lazy load for that tab.
                        containerHelper.handlePageSelected(index);
                        setTabChange(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                // The 8dp offset matches the title's side padding so the line spans just the text
                // area.
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
    }

    @Subscribe
    public void onEvent(EventRefreshBean eventBean) {
        // Only a successful payment triggers a reload; it redraws the page and rebuilds the tabs
        // without fetching the catalog.
        if (eventBean.type == EventRefreshBean.REFRESH_PAY_SUCCESS) {
            requestDetail(false, false);
        }
    }

    @Subscribe
    public void onEvent(EventPlayerBean eventBean) {
        // Any player event, whatever its content, reloads the detail and the catalog so progress
        // and highlight match what was watched.
        requestDetail(true, false);
    }

    /**
     * catalogOnly=true is the player-event path: only the catalog is reloaded, the dialog stays up
     * until the catalog response hides it, and setData is not called. isVideo=true is the first
     * load: the catalog is also fetched, and requestStudy(true) builds the tabs. With both false
     * (after payment) the dialog is hidden here and the page is redrawn without fetching the catalog.
     */
    private void requestDetail(boolean catalogOnly, boolean isVideo) {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestCourseDetail(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<CourseDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<CourseDetailBean> response) {
                // On the first load the dialog is also left up: requestCatalog(false) shows it
                // again and its response hides it, and the study response hides it as well.
                if (!isVideo && !catalogOnly)
                    hideLoadDialog();
                detailBean = response.data;
                // The callers in this class pass (false,true), (false,false) or (true,false), so
                // at most one of these two branches fetches the catalog per response.
                if (isVideo) {
                    requestCatalog(catalogOnly);
                }
                if (catalogOnly) {
                    requestCatalog(catalogOnly);
                } else {
                    if (detailBean != null) {
                        // Documents are cleared before refilling so repeated loads do not
                        // duplicate rows; a null documentation list leaves the tab empty.
                        documentationData.clear();
                        if (detailBean.curriculum.documentation != null)
                            documentationData.addAll(detailBean.curriculum.documentation);
                    }
                    setData();

                    // Every full load restarts quick study at page 1 with isVideo=true, which also
                    // rebuilds the tab titles and navigator from the new data.
                    pageNo = 1;
                    requestStudy(true);
                }
            }

            @Override
            public int onFailure(String classCode, String message) {
                // On failure the buy bar, download, share and refresh controls are hidden, so
                // nothing on the page acts on the placeholder bean.
                hideLoadDialog();
                mBinding.clBottom.setVisibility(View.GONE);
                mBinding.imgDownload.setVisibility(View.GONE);
                mBinding.imgShare.setVisibility(View.GONE);
                mBinding.tvRefresh.setVisibility(View.GONE);
                return super.onFailure(classCode, message);
            }
        });
    }

    /**
     * Renders the current detailBean: cover, title, price block by user type, labels, description
     * image, collect icon, teachers, certificate, recommendations and the buy button, whose text
     * depends on the price label set earlier in this method.
     */
    private void setData() {
        CoursesBean curriculum = detailBean.curriculum;
        GlideUtil.loadUrl(this, mBinding.imgBg, curriculum.curriculumImgUrl);
        mBinding.tvTitle.setText(curriculum.curriculumName);
        String userType = SharedPrefUtil.get("user_type", "user");
        // Empty prices count as 0 so the comparisons below always have a number; PriceUtils still
        // formats the original strings for display.
        float vipPriceFloat = Float.parseFloat(TextUtils.isEmpty(curriculum.vipPrice) ? "0" : curriculum.vipPrice);
        float discountPriceFloat = Float.parseFloat(TextUtils.isEmpty(curriculum.discountPrice) ? "0" : curriculum.discountPrice);
        // A "vip" user (the stored user type defaults to "user") sees the VIP price, or "免费"
        // (free) when it is 0. If the discount price differs it is shown as a second line, e.g.
        // vip 50 and discount 80 show 50 with a line for 80.
        if ("vip".equals(userType)) {
            if (vipPriceFloat == 0) {
                mBinding.tvPrice.setText("免费");
                mBinding.tvSymbols.setVisibility(View.GONE);
                mBinding.textViewOldPrice.setVisibility(View.GONE);
            } else {
                mBinding.tvSymbols.setVisibility(View.VISIBLE);
                mBinding.tvPrice.setText(PriceUtils.priceChange(curriculum.vipPrice, false));
                if (vipPriceFloat != discountPriceFloat) {
                    mBinding.textViewOldPrice.setVisibility(View.VISIBLE);
                    mBinding.textViewOldPrice.setText("优惠价：" + PriceUtils.priceChange(curriculum.discountPrice));
                } else {
                    mBinding.textViewOldPrice.setVisibility(View.GONE);
                    mBinding.tvPrice.setText(PriceUtils.priceChange(curriculum.vipPrice, false));
                }
            }
        } else {
            // Other users: both prices 0 gives "免费". VIP price 0 with discount 99 shows 99 plus a
            // line saying members get it free. VIP 50 with discount 80 shows 80 plus a
            // member-price line for 50. Equal non-zero prices show only the discount price.
            if (vipPriceFloat == 0) {
                if (discountPriceFloat == 0) {
                    mBinding.tvPrice.setText("免费");
                    mBinding.tvSymbols.setVisibility(View.GONE);
                    mBinding.textViewOldPrice.setVisibility(View.GONE);
                } else {
                    mBinding.tvSymbols.setVisibility(View.VISIBLE);
                    mBinding.tvPrice.setText(PriceUtils.priceChange(curriculum.discountPrice, false));
                    mBinding.textViewOldPrice.setText("会员价：免费");
                    mBinding.textViewOldPrice.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.tvSymbols.setVisibility(View.VISIBLE);
                mBinding.tvPrice.setText(PriceUtils.priceChange(curriculum.discountPrice, false));
                if (vipPriceFloat != discountPriceFloat) {
                    mBinding.textViewOldPrice.setText("会员价：" + PriceUtils.priceChange(curriculum.vipPrice));
                    mBinding.textViewOldPrice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvPrice.setText(PriceUtils.priceChange(curriculum.discountPrice, false));
                    mBinding.textViewOldPrice.setVisibility(View.GONE);
                }
            }
        }

        // The buy-button branch below depends on this label text, and the document click handler
        // also checks the same label for "免费".
        String price = mBinding.tvPrice.getText().toString();

        if (TextUtils.isEmpty(curriculum.label)) {
            mBinding.tvLabel.setVisibility(View.GONE);
        } else {
            // Old label views are removed first, so each redraw rebuilds the labels instead of
            // appending to them.
            mBinding.tvLabel.removeAllViews();
            mBinding.tvLabel.setVisibility(View.VISIBLE);
            // Labels come as one comma-separated string, e.g. "a,b,c" gives three chips.
            String[] labels = curriculum.label.split("\\,");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ActivityUtil.dip2px(getBaseContext(), 8), 0, 0, 0);
            for (int index = 0; index < labels.length; index++) {
                TextView textView = new TextView(getBaseContext());
                textView.setBackground(getResources().getDrawable(R.drawable.shape_r10_f7f7f7));
                textView.setPadding(
                        ActivityUtil.dip2px(getBaseContext(), 6),
                        ActivityUtil.dip2px(getBaseContext(), 2),
                        ActivityUtil.dip2px(getBaseContext(), 6),
                        ActivityUtil.dip2px(getBaseContext(), 2)
                );
                // Only chips after the first get the 8dp left margin, so the row starts flush with
                // the edge.
                if (index != 0) {
                    textView.setLayoutParams(layoutParams);
                }
                textView.setTextColor(getResources().getColor(R.color.common_text));
                textView.setTextSize(12);
                textView.setText(labels[index]);
                mBinding.tvLabel.addView(textView);
            }

        }
        GlideUtil.loadBigUrl(this, mBinding.imgDes, curriculum.descriptionImgUrl);
        // The collect icon follows isCollect; requestSave and requestCancelSave later change it
        // directly without a reload.
        if (!TextUtils.isEmpty(curriculum.isCollect) && "yes".equals(curriculum.isCollect)) {
            Drawable collect = getResources().getDrawable(R.drawable.ic_save_select);
            mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, collect, null, null);
        } else {
            Drawable collect = getResources().getDrawable(R.drawable.ic_save_normal);
            mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, collect, null, null);
        }

        if (curriculum.teacherBOList != null && curriculum.teacherBOList.size() > 0) {
            mBinding.recyclerviewTeacher.setVisibility(View.VISIBLE);
            // A new teacher adapter and layout manager are set on each redraw, replacing the
            // previous ones.
            CourseTeacherAdapter teacherAdapter = new CourseTeacherAdapter(curriculum.teacherBOList);
            mBinding.recyclerviewTeacher.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mBinding.recyclerviewTeacher.setAdapter(teacherAdapter);
        } else {
            mBinding.recyclerviewTeacher.setVisibility(View.GONE);
        }

        if (curriculum.curriculumCertificateDto != null) {
            mBinding.tvCertificateTitle.setVisibility(View.VISIBLE);
            mBinding.imgCertificateBg.setVisibility(View.VISIBLE);
            mBinding.imgCertificateBg.setText(curriculum.curriculumCertificateDto.name);
        } else {
            mBinding.tvCertificateTitle.setVisibility(View.GONE);
            mBinding.imgCertificateBg.setVisibility(View.GONE);
        }

        // The list is refilled in place because recommendAdapter holds this same list object.
        recommendData.clear();
        recommendData.addAll(detailBean.recommendCurriculumIpage.records);
        recommendAdapter.notifyDataSetChanged();
        if (detailBean.recommendCurriculumIpage.records.size() == 0) {
            mBinding.layoutRecommend.setVisibility(View.GONE);
            mBinding.recyclerviewRecommend.setVisibility(View.GONE);
        } else {
            mBinding.layoutRecommend.setVisibility(View.VISIBLE);
            mBinding.recyclerviewRecommend.setVisibility(View.VISIBLE);
        }

        // A bought course shows "立即学习" (study now) and hides the price block and buyer count; the
        // count text is still updated for free or paid wording.
        if (!TextUtils.isEmpty(detailBean.curriculum.isBuy) && "yes".equals(detailBean.curriculum.isBuy)) {
            mBinding.tvBuy.setText("立即学习");
            mBinding.imgDownload.setVisibility(View.GONE);
            mBinding.tvBuy.setBackgroundResource(R.drawable.shape_r20_2abd9c);
            mBinding.layoutCourseDetailPrice.setVisibility(View.GONE);
            mBinding.tvPerson.setVisibility(View.GONE);
            if ("免费".equals(price)) {
                mBinding.tvPerson.setText("已有" + curriculum.purchaseNum + "人领取");
            } else {
                mBinding.tvPerson.setText("已有" + curriculum.purchaseNum + "人购买");
            }
        } else {
            // Not bought: a free price label gives a green "立即领取" (claim) button that leads to
            // requestReceive, any other price a "立即购买" (buy) button with its own background; the
            // download icon stays hidden in every branch.
            mBinding.layoutCourseDetailPrice.setVisibility(View.VISIBLE);
            mBinding.tvPerson.setVisibility(View.VISIBLE);
            if ("免费".equals(price)) {
                mBinding.tvBuy.setText("立即领取");
                mBinding.tvPerson.setText("已有" + curriculum.purchaseNum + "人领取");

                mBinding.imgDownload.setVisibility(View.GONE);
                mBinding.tvBuy.setBackgroundResource(R.drawable.shape_r20_2abd9c);
            } else {
                mBinding.tvBuy.setText("立即购买");
                mBinding.tvPerson.setText("已有" + curriculum.purchaseNum + "人购买");

                mBinding.imgDownload.setVisibility(View.GONE);
                mBinding.tvBuy.setBackgroundResource(R.drawable.shape_r16_ed653f);
            }
        }
    }

    /**
     * Loads the chapter list, resets every chapter to collapsed, then expands and highlights
     * either the first chapter (nothing learned yet) or the chapter holding the last learned
     * section. The loading dialog is shown only when catalogOnly is false, but the response always
     * hides it.
     */
    private void requestCatalog(boolean catalogOnly) {
        if (!catalogOnly) {
            showLoadDialog();
        }
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestCatalog(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<List<CatalogChapterBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<CatalogChapterBean>> response) {
                hideLoadDialog();

                // Chapters are replaced in place because catalogAdapter holds this same list
                // object.
                catalogDatas.clear();
                catalogDatas.addAll(response.data);

                // Flags are rebuilt to match the new chapter count, so the index alignment with
                // catalogDatas holds after every load.
                catalogShowDatas.clear();
                for (int i = 0; i < catalogDatas.size(); i++) {
                    catalogShowDatas.add(0);
                }
                // A last learned id of 0 means no progress: the first chapter is opened, guarded
                // for an empty catalog, and -1 is passed as the chapter so no section is
                // highlighted.
                if (detailBean.lastLearn.lastLearnHourId == 0) {
                    if (!catalogShowDatas.isEmpty())
                        catalogShowDatas.set(0, 1);
                    catalogAdapter.dataSetChanged(detailBean.curriculum.isCurriculumSeries, detailBean.curriculum.isBuy, -1, currentSection);
                } else {
                    // Expand and highlight the last learned section, if it is in the catalog
                    for (int i = 0; i < catalogDatas.size(); i++) {
                        for (int j = 0; j < catalogDatas.get(i).curriculumHourDtoList.size(); j++) {
                            // Matching compares section ids, e.g. last id 57 found at chapter 2,
                            // section 1 sets currentChapter=2 and currentSection=1; the first
                            // match wins and the method returns.
                            if (detailBean.lastLearn.lastLearnHourId == catalogDatas.get(i).curriculumHourDtoList.get(j).id) {
                                currentSection = j;
                                currentChapter = i;
                                catalogShowDatas.set(currentChapter, 1);
                                catalogAdapter.dataSetChanged(detailBean.curriculum.isCurriculumSeries, detailBean.curriculum.isBuy, currentChapter, currentSection);
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public int onFailure(String classCode, String message) {
                hideLoadDialog();
                return super.onFailure(classCode, message);
            }
        });
    }

    /**
     * Loads one page of quick-study videos for the course's industry. With isVideo true no dialog
     * is shown here and the tab titles and navigator are rebuilt from the results; otherwise it
     * only updates the list.
     */
    private void requestStudy(boolean isVideo) {
        if (!isVideo) {
            showLoadDialog();
        }
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("pageNo", pageNo);
        // Ten videos per page; the load-more listener asks for the next page number.
        map.put("pageSize", 10);
        map.put("industryId", detailBean.curriculum.industryId);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(VideoAPI.class).requestStudy(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<VideoDetailBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<VideoDetailBean>> response) {
                hideLoadDialog();
                // Later pages are appended; an empty later page tells the refresh layout no more
                // data exists. Page 1 replaces the list outright.
                if (pageNo > 1) {
                    if (response.data.records.size() > 0) {
                        studyDatas.addAll(response.data.records);
                        mBinding.refreshLayout.finishLoadMore();
                    } else {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    studyDatas.clear();
                    studyDatas.addAll(response.data.records);
                    mBinding.refreshLayout.finishRefresh();
                }

                // Both optional titles are removed before being added back, so rebuilding the tabs
                // on every full detail load never duplicates them.
                if (isVideo) {
                    titleList.remove("快学");
                    titleList.remove("资料");
                }
                if (studyDatas.size() == 0) {
                    mBinding.refreshLayout.setVisibility(View.GONE);
                    mBinding.imgTodayEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.imgTodayEmpty.setVisibility(View.GONE);
                    studyAdapter.notifyDataSetChanged();
                    // "快学" is added before "资料", which keeps quick study at position 2 whenever it
                    // exists, as setTabChange assumes. Example: no videos but three documents
                    // gives titles 介绍, 目录, 资料, and position 2 shows documents.
                    if (isVideo) {
                        titleList.add("快学");
                    }
                }
                // The navigator gets a fresh adapter built from the final title list so the tab
                // bar matches the available content.
                if (isVideo) {
                    if (detailBean.curriculum.documentation != null && detailBean.curriculum.documentation.size() != 0)
                        titleList.add("资料");
                    commonNavigator.setAdapter(getNavigatorAdapter(titleList, containerHelper));
                    mBinding.magicIndicator.setNavigator(commonNavigator);
                }
            }

            @Override
            public int onFailure(String classCode, String message) {
                hideLoadDialog();
                // Only a failed load-more page is rolled back; a failed first page leaves pageNo
                // at 1.
                if (pageNo > 1) {
                    pageNo--;
                    mBinding.refreshLayout.finishLoadMore();
                }
                return super.onFailure(classCode, message);
            }
        });
    }

    /**
     * Downloads a document to the root of external storage under its display name plus the URL's
     * extension, then opens it. A file already present under that name skips the download and
     * opens directly.
     */
    final void downloadCourseDocment(String url, String docmentName) {
        // The extension is taken from the last dot of the URL, dot included and lowercased, e.g.
        // ".../a.PDF" with name "Notes" gives "Notes.pdf".
        String fileType = url.substring(url.lastIndexOf("."), url.length()).toLowerCase();
        if (!new File(Environment.getExternalStorageDirectory().getAbsolutePath(), docmentName + fileType).exists()) {
            showLoadDialog("正在下载");
            RetrofitUtil.downFile(Environment.getExternalStorageDirectory().getAbsolutePath(), url,
                    docmentName + fileType, new ProgressListener() {
                        @Override
                        public void onProgress(final int progress) {
                            // Progress, finish and failure each post their UI work to the main
                            // thread through runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateLoadDialogMsg(progress + "%");
                                }
                            });
                        }

                        @Override
                        public void onDownFinish(ResponseBody responseBody) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoadDialog();
                                    showToast("下载完成");
                                    // The document list is redrawn after a finish before the file
                                    // opens in the preview screen.
                                    docmentAdapter.notifyDataSetChanged();
                                    previewDocment(docmentName + fileType);
                                }
                            });

                        }

                        @Override
                        public void onFailure() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoadDialog();
                                    showToast("下载失败");
                                }
                            });
                        }
                    });
        } else {
            previewDocment(docmentName + fileType);
        }

    }

    /**
     * Opens the preview screen with the name without its extension as the title and the full path
     * in external storage, e.g. "Notes.pdf" gives "Notes" and "<storage root>/Notes.pdf".
     */
    private void previewDocment(String fileName) {
        Intent intent = new Intent();
        intent.setClass(this, X5FileDisplayActivity.class);
        intent.putExtra("file_name", fileName.substring(0, fileName.lastIndexOf(".")));
        intent.putExtra("path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName);
        startActivity(intent);
    }

    /**
     * Marks an item as collected. For type "curriculum" the id is the course id; for any other
     * type it is a position in studyDatas, and that video's id is sent instead.
     */
    private void requestSave(int id, String type) {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        if ("curriculum".equals(type)) {
            map.put("relation", id);
        } else {
            map.put("relation", studyDatas.get(id).id);
        }
        map.put("type", type);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);
                        // On success local state is updated directly rather than reloading: the
                        // course icon and isCollect for a course, or isCollect, collect count and
                        // that one row for a video.
                        if ("curriculum".equals(type)) {
                            Drawable collect = getResources().getDrawable(R.drawable.ic_save_select);
                            mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, collect, null, null);
                            detailBean.curriculum.isCollect = "yes";
                        } else if ("quick".equals(type)) {
                            studyDatas.get(id).isCollect = "yes";
                            studyDatas.get(id).collectCount++;
                            studyAdapter.notifyItemChanged(id);
                            // Posts a video-collect refresh with the video id and "yes" on the
                            // bus, so other subscribers can update the same video.
                            EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE, studyDatas.get(id).id, "yes"));
                        }
                    }

                    @Override
                    public int onFailure(String classCode, String message) {
                        hideLoadDialog();
                        return super.onFailure(classCode, message);
                    }
                });
    }

    /**
     * Removes a collection mark, with the same id meaning as requestSave; any type other than
     * "curriculum" is treated as a quick-study position.
     */
    private void requestCancelSave(int id, String type) {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        if ("curriculum".equals(type)) {
            map.put("relation", id);
        } else {
            map.put("relation", studyDatas.get(id).id);
        }
        map.put("type", type);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);
                        if ("curriculum".equals(type)) {
                            Drawable collect = getResources().getDrawable(R.drawable.ic_save_normal);
                            mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, collect, null, null);
                            detailBean.curriculum.isCollect = "no";
                        } else {
                            studyDatas.get(id).isCollect = "no";
                            // The count never drops below zero, e.g. a displayed count of 0 stays
                            // 0 after cancelling.
                            if (studyDatas.get(id).collectCount > 0) {
                                studyDatas.get(id).collectCount--;
                            }
                            studyAdapter.notifyItemChanged(id);
                            EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE, studyDatas.get(id).id, "no"));
                        }
                    }

                    @Override
                    public int onFailure(String classCode, String message) {
                        hideLoadDialog();
                        return super.onFailure(classCode, message);
                    }
                });
    }

    /**
     * Asks for another batch of five recommendations, sending the current page and page count from
     * the previous response; the server's reply sets which page is current for the next tap.
     */
    private void requestRecommend() {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("pageNo", detailBean.recommendCurriculumIpage.current);
        map.put("pageSize", 5);
        map.put("pages", detailBean.recommendCurriculumIpage.pages);
        map.put("industryId", detailBean.curriculum.industryId);
        map.put("curriculumId", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestRecommend(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<CertificateDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<CertificateDetailBean> response) {
                hideLoadDialog();
                // The list is emptied and re-notified before the new records are added, then the
                // row scrolls back to its first item.
                recommendData.clear();
                recommendAdapter.notifyDataSetChanged();
                recommendData.addAll(response.data.recommendCurriculumIpage.records);
                recommendAdapter.notifyDataSetChanged();
                mBinding.recyclerviewRecommend.scrollToPosition(0);
                // The returned paging values are stored in detailBean so the next tap continues
                // from them.
                detailBean.recommendCurriculumIpage.current = response.data.recommendCurriculumIpage.current;
                detailBean.recommendCurriculumIpage.pages = response.data.recommendCurriculumIpage.pages;
            }

            @Override
            public int onFailure(String classCode, String message) {
                hideLoadDialog();
                return super.onFailure(classCode, message);
            }
        });
    }

    /**
     * Fetches play info for one section and opens the player. An id of 0 falls back to the first
     * section of the first chapter when the catalog is loaded; otherwise 0 is sent as it stands.
     */
    private void requestVideo(int id, int lastLearnHourDuration, boolean flag) {
        if (id == 0 && catalogDatas != null && catalogDatas.size() != 0 && catalogDatas.get(0).curriculumHourDtoList != null && catalogDatas.get(0).curriculumHourDtoList.size() != 0)
            id = catalogDatas.get(0).curriculumHourDtoList.get(0).id;
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("id", id);
        // The lambda below needs an effectively final copy, since id may have been reassigned
        // above.
        int finalId = id;
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestPlayInfo(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<ClassDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ClassDetailBean> response) {
                        hideLoadDialog();

                        // An empty hour list means nothing can play: an error dialog is shown, and
                        // confirming it closes this screen.
                        if (response.data.hourList != null && response.data.hourList.size() > 0) {
                            // A vid containing "http" is played as a direct URL; anything else
                            // uses STS mode with the credentials that follow.
                            if (response.data.sts.vid.contains("http")) {
                                GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                            } else {
                                GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
                            }
                            // Source, vid, STS credentials and region are stored in the shared
                            // static GlobalPlayerConfig before the player screen starts.
                            GlobalPlayerConfig.mSource = response.data.sts.source;
                            GlobalPlayerConfig.mVid = response.data.sts.vid;
                            GlobalPlayerConfig.mStsAccessKeyId = response.data.sts.akId;
                            GlobalPlayerConfig.mStsSecurityToken = response.data.sts.stk;
                            GlobalPlayerConfig.mStsAccessKeySecret = response.data.sts.akScret;
                            GlobalPlayerConfig.mRegion = response.data.sts.regionId;
                            Intent intent = new Intent(CourseDetailActivity.this, ClassPlayerActivity.class);
                            // The intent carries the play info, course flags, share data, both ids
                            // and the catalog position so the player opens at the chosen section.
                            intent.putExtra(IntentConfig.INTENT_DATA, response.data);
                            intent.putExtra("industryId", detailBean.curriculum.industryId);
                            intent.putExtra("isBuy", detailBean.curriculum.isBuy);
                            intent.putExtra("isCurriculumSeries", detailBean.curriculum.isCurriculumSeries);
                            intent.putExtra("curriculumShareUrl", detailBean.curriculumShareUrl);
                            intent.putExtra("curriculumName", detailBean.curriculum.curriculumName);
                            intent.putExtra(IntentConfig.INTENT_ID, finalId);
                            intent.putExtra("courseId", CourseDetailActivity.this.id);
                            intent.putExtra("chapterId", chapterId);
                            intent.putExtra("currentSection", currentSection);
                            intent.putExtra("currentChapter", currentChapter);
                            intent.putExtra("lastLearnHourDuration", lastLearnHourDuration);
                            Bundle bundle = new Bundle();
                            // These casts work because all four lists are created as ArrayList in
                            // initData, which is Serializable.
                            bundle.putSerializable("catalog", (Serializable) catalogDatas);
                            bundle.putSerializable("catalog_show", (Serializable) catalogShowDatas);
                            bundle.putSerializable("documentation", (Serializable) documentationData);
                            bundle.putSerializable("studyDatas", (Serializable) studyDatas);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            DialogUtil.showDialog(CourseDetailActivity.this, "", "系统错误，请在我的板块中进行反馈", "确定", "", 2, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    switch (view.getId()) {
                                        case R.id.dialog_sure:
                                            finish();
                                            break;
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public int onFailure(String classCode, String message) {
                        hideLoadDialog();
                        return super.onFailure(classCode, message);
                    }
                });
    }

    /**
     * Claims a free online course; on success playback starts from the last learned section, or
     * the first section when that id is 0, as for a bought course.
     */
    private void requestReceive() {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("courseClassification", "online");
        map.put("courseId", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestOrderReceive(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                showToast("领取成功");
                requestVideo(detailBean.lastLearn.lastLearnHourId, detailBean.lastLearn.lastLearnHourDuration, true);
            }

            @Override
            public int onFailure(String classCode, String message) {
                hideLoadDialog();
                return super.onFailure(classCode, message);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so the bus no longer calls a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMainBean eventBean) {
        // Only code 1 closes this page; any other code is ignored here.
        if(eventBean.code == 1){
            finish();
        }
    }

}
