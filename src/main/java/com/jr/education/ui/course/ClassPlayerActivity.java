/*
 * State arrives in intent extras read by initData, and each of the catalog, document and study
 * lists has one adapter built there. Playback settings pass through the static GlobalPlayerConfig
 * fields: requestDetail fills them from the server reply, and startPlay reads them. Picking a
 * lesson in the catalog first saves progress for the current lesson, then swaps id, chapter and
 * section and fetches the new lesson. Tabs are plain views switched by title, and the study tab
 * loads pages on demand. The Handler field drives the periodic report, and onDestroy stops it.
 */
package com.jr.education.ui.course;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.Common;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.VidSts;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.common.utils.FileUtils;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ProgressListener;
import com.jr.education.App;
import com.jr.education.R;
import com.jr.education.adapter.course.CourseCatalogAdapter;
import com.jr.education.adapter.course.CourseDocmentAdapter;
import com.jr.education.adapter.course.CourseStudyAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.bean.course.ClassDetailBean;
import com.jr.education.bean.course.LearningProgress;
import com.jr.education.bean.event.EventMainBean;
import com.jr.education.bean.event.EventPlayerBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.databinding.ActPlayerLayoutBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.VideoAPI;
import com.jr.education.ui.X5FileDisplayActivity;
import com.jr.education.ui.video.VideoDetailActivity;
import com.jr.education.utils.DialogUtil;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.video.Global;
import com.jr.education.view.RecycleViewGridDivider;
import com.jr.education.view.SharePopupwindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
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

import okhttp3.ResponseBody;

/**
 * Plays one class hour: intro, catalog, a paged "quick study" list of videos and documents. While
 * it lives, it also sends a study-time report about once a minute and saves the lesson progress.
 */
public class ClassPlayerActivity extends BaseActivity {

    ActPlayerLayoutBinding mBinding;
    private int id;//课时id
    private List<String> titleList;
    private FragmentContainerHelper containerHelper;
    private CommonNavigator commonNavigator;
    private CourseStudyAdapter studyAdapter;
    private List<VideoDetailBean> studyDatas;
    private ClassDetailBean detailBean;
    /**
     * 1-based page of the study list last asked for. Load-more raises it before the request, and a
     * failed page above 1 lowers it back.
     */
    private int pageNo;
    String curriculumName;
    String curriculumShareUrl;
    /**
     * Raw list whose elements are all CoursesBean.DocumentationBean, which is why each read casts
     * the item.
     */
    List documentationData;
    /**
     * isBuy and isCurriculumSeries are only passed on to the catalog adapter.
     */
    private String isBuy;
    private String isCurriculumSeries;
    private int industryId;
    private int courseId;
    /**
     * chapterId and id are the server ids sent with each progress save. currentChapter and
     * currentSection are indexes into catalogDatas and into that chapter's hour list.
     */
    private int chapterId;
    private int currentChapter;
    private int currentSection;
    private ArrayList<CatalogChapterBean> catalogDatas;
    /**
     * One int per chapter, parallel to catalogDatas. A chapter header click flips its entry
     * between 0 and 1.
     */
    private ArrayList<Integer> catalogShowDatas;
    private CourseCatalogAdapter catalogAdapter;
    private CourseDocmentAdapter docmentAdapter;
    /**
     * Built on the first share tap and reused after that.
     */
    private SharePopupwindow sharePopupwindow;
    private RxPermissions rxPermissions;

    private AliyunDownloadManager mAliyunDownloadManager;
    private AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Keeps the asset-copy helper whose callback initialises the player's private service.
     */
    private Common commenUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate to take effect. The devices listed in
        // isStrangePhone keep the default theme.
        if (!isStrangePhone()) {
            setTheme(R.style.NoActionTheme);
        }
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();

        // setData reads detailBean, so the bean from the intent must be in place by this point.
        // The labels and image of the opening lesson show before any server call.
        setData();
        initDownloadInfo();
        // The extra is in seconds and defaults to 0, so a missing value starts from the beginning.
        // The source is whatever GlobalPlayerConfig holds when this screen opens.
        startPlay(getIntent().getIntExtra("lastLearnHourDuration", 0));

        // Starts the report loop. Each reply, success or failure, schedules the next tick 60 s
        // later, so two reports never overlap.
        requestUpdateStudy();
    }

    @Override
    public View getRootLayoutId() {
        // The player's private service is set up only in the success callback of this copy.
        copyAssets();//拷贝加密的文件到本地私有目录
        mBinding = ActPlayerLayoutBinding.inflate(getLayoutInflater());
        // Kept in its own field because playback, progress saving and the lifecycle methods all
        // use the player view.
        mAliyunVodPlayerView = mBinding.videoView;

        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        // Falls back to 0 when the intent carries no id.
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        // When no catalog extra is sent, this bean must be present, since the fallback below
        // builds the catalog from its hourList.
        detailBean = (ClassDetailBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        industryId = getIntent().getIntExtra("industryId", 0);
        isBuy = getIntent().getStringExtra("isBuy");
        isCurriculumSeries = getIntent().getStringExtra("isCurriculumSeries");
        curriculumShareUrl = getIntent().getStringExtra("curriculumShareUrl");
        curriculumName = getIntent().getStringExtra("curriculumName");
        courseId = getIntent().getIntExtra("courseId", 0);
        chapterId = getIntent().getIntExtra("chapterId", 0);
        currentChapter = getIntent().getIntExtra("currentChapter", 0);
        currentSection = getIntent().getIntExtra("currentSection", 0);
        catalogDatas = (ArrayList<CatalogChapterBean>) getIntent().getSerializableExtra("catalog");
        catalogShowDatas = (ArrayList<Integer>) getIntent().getSerializableExtra("catalog_show");
        documentationData = (ArrayList<CoursesBean.DocumentationBean>) getIntent().getSerializableExtra("documentation");
        // A caller may pass a filled study list. In that case, opening the study tab does not load
        // page 1 on its own, because setTabChange loads only when the list is empty.
        studyDatas = (ArrayList<VideoDetailBean>) getIntent().getSerializableExtra("studyDatas");
        // Only the course page sends its catalog; the other callers get the lessons of the reply.
        if (catalogDatas == null) {
            CatalogChapterBean chapterBean = new CatalogChapterBean();
            chapterBean.id = chapterId;
            chapterBean.curriculumHourDtoList.addAll(detailBean.hourList);
            catalogDatas = new ArrayList<>();
            catalogDatas.add(chapterBean);
            catalogShowDatas = new ArrayList<>();
            // The single built chapter gets flag 1.
            catalogShowDatas.add(1);
            for (int i = 0; i < detailBean.hourList.size(); i++) {
                // Picks the index of the lesson whose id equals id. If several match, the last one
                // wins. If none does, currentSection keeps the intent value, 0 by default.
                if (detailBean.hourList.get(i).id == id) currentSection = i;
            }
        }
        if (documentationData == null) documentationData = new ArrayList<>();
        if (studyDatas == null) studyDatas = new ArrayList<>();
        pageNo = 1;
        titleList = new ArrayList<>();
        titleList.add("介绍");
        titleList.add("目录");
        titleList.add("快学");
        // The documents tab exists only when there is at least one document, so there are three or
        // four tabs. setTabChange matches by title, so it handles both counts.
        if (documentationData.size() != 0) titleList.add("资料");

        catalogAdapter = new CourseCatalogAdapter(catalogDatas);
        catalogAdapter.setShowData(catalogShowDatas);
        docmentAdapter = new CourseDocmentAdapter(documentationData);
        rxPermissions = new RxPermissions(this);

        // The adapter holds this same list instance. requestStudy changes it in place with
        // clear/addAll, so studyDatas must never be reassigned.
        studyAdapter = new CourseStudyAdapter(studyDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.imgBack.setOnClickListener(v -> finish());
        //分享
        mBinding.imgShare.setOnClickListener(v -> {
            if (sharePopupwindow == null) {
                // Built lazily with a listener bound to this activity.
                sharePopupwindow = new SharePopupwindow(this, new ClassPlayerShareListener(this));
            }
            sharePopupwindow.showPop(getWindow().getDecorView());
        });
        //目录章节点击
        catalogAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // Flips only this chapter's flag, so 1 becomes 0 and 0 becomes 1, then redraws the
            // whole list.
            catalogShowDatas.set(position, catalogShowDatas.get(position) == 0 ? 1 : 0);
            catalogAdapter.notifyDataSetChanged();
        }));
        //目录小节点, the server decides playback
        catalogAdapter.setItemListener((adapter, chapter, section, tag) -> {
            // Saving comes first. It reads id, chapterId and the current indexes at call time, so
            // it reports the lesson being left before they are reassigned below.
            requestSaveProgress();
            chapterId = catalogDatas.get(chapter).id;
            currentChapter = chapter;
            currentSection = section;
            id = catalogDatas.get(chapter).curriculumHourDtoList.get(section).id;
            // The new lesson starts playing only when its detail reply arrives.
            requestDetail();
        });
        //资料下载
        docmentAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // With write permission already granted, the download or preview starts at once.
            // Otherwise a dialog explains the request first, and its listener gets the clicked
            // position.
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                downloadCourseDocment(((CoursesBean.DocumentationBean) documentationData.get(position)).url, ((CoursesBean.DocumentationBean) documentationData.get(position)).name);
            } else {
                DialogUtil.showDialog(this, "权限申请", getResources().getString(R.string.permission_explain1), "同意", "拒绝", 0, new ClassPlayerDocumentListener(this, rxPermissions, position));
            }
        }));

        studyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen of the tapped video by its id.
            VideoDetailActivity.startActivity(this, studyDatas.get(position).id);
        });
        studyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the exact value "yes" counts as collected. Null, empty or any other value takes
            // the save branch.
            if (!TextUtils.isEmpty(studyDatas.get(position).isCollect) && "yes".equals(studyDatas.get(position).isCollect)) {
                // "quick" is the collect type sent for items of this list.
                requestCancelSave(position, "quick");
            } else {
                requestSave(position, "quick");
            }
        });
    }

    @Override
    public void setView() {
        super.setView();

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        commonNavigator.setAdapter(getNavigatorAdapter(titleList, containerHelper));
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Shows tab 0, the intro, first.
        setTabChange(0);

        mBinding.recyclerviewCatalog.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewCatalog.setAdapter(catalogAdapter);
        // Hands the adapter the purchase state and the current chapter and section. requestDetail
        // repeats this after each lesson switch.
        catalogAdapter.dataSetChanged(isCurriculumSeries, isBuy, currentChapter, currentSection);
        mBinding.recyclerviewDocment.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewDocment.setAdapter(docmentAdapter);
        // Two-column grid for the study videos.
        mBinding.recyclerviewStudy.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerviewStudy.addItemDecoration(new RecycleViewGridDivider(16, 2));
        mBinding.recyclerviewStudy.setAdapter(studyAdapter);

        // Pull-to-refresh is off. Paging only moves forward through load-more, and pageNo is
        // raised before each request.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestStudy();
            }
        });
    }

    /**
     * Shows the part of the tab titled titleList[tab].
     */
    private void setTabChange(int tab) {
        // Each of the four areas is visible only when its title matches the chosen tab. Every
        // title names one area, so exactly one area shows. With no documents, the 资料 area never
        // shows.
        mBinding.llIntroduce.setVisibility("介绍".equals(titleList.get(tab)) ? View.VISIBLE : View.GONE);
        mBinding.recyclerviewCatalog.setVisibility("目录".equals(titleList.get(tab)) ? View.VISIBLE : View.GONE);
        mBinding.llStudy.setVisibility("快学".equals(titleList.get(tab)) ? View.VISIBLE : View.GONE);
        mBinding.docmentLayout.setVisibility("资料".equals(titleList.get(tab)) ? View.VISIBLE : View.GONE);
        if ("快学".equals(titleList.get(tab))) {
            // The study list loads lazily, the first time tab 1 opens with an empty list. It also
            // waits for detailBean, because requestStudy reads curriculumId from it. If the detail
            // has not arrived yet, nothing loads until the tab is selected again.
            if (studyDatas.size() == 0 && detailBean != null) {
                pageNo = 1;
                requestStudy();
            }
        }
    }

    /**
     * 导航adapter
     *
     * @param titleList
     * @param containerHelper
     * @return
     */
    public CommonNavigatorAdapter getNavigatorAdapter(List<String> titleList, FragmentContainerHelper containerHelper) {
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null title list yields no tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between the normal and selected colors as the indicator moves,
                // and is drawn in fake bold at 16.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.getPaint().setFakeBoldText(true);

                simplePagerTitleView.setText(titleList.get(index));
                // 8 dp of side padding, converted to pixels for this screen.
                int padding = UIUtil.dip2px(context, 8);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no ViewPager. A click both moves the indicator and swaps the
                        // visible layout itself.
                        containerHelper.handlePageSelected(index);
                        setTabChange(index);
                    }
                });
                return simplePagerTitleView;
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

    private void requestDetail() {
        showLoadDialog();

        HashMap params = ParamsManager.getInstance().getParams();
        // Asks for the play info of the lesson whose id the catalog listener just set.
        params.put("id", id);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestPlayInfo(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<ClassDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ClassDetailBean> response) {
                        hideLoadDialog();

                        // setData dereferences data.hourInfo, so a reply with no data or no
                        // hourInfo would crash here.
                        detailBean = response.data;
                        // A vid containing "http" counts as a direct URL and is played as a local
                        // source. Any other vid goes through STS with the credentials copied
                        // below.
                        GlobalPlayerConfig.mCurrentPlayType = response.data.sts.vid.contains("http") ? GlobalPlayerConfig.PLAYTYPE.URL : GlobalPlayerConfig.PLAYTYPE.STS;
                        GlobalPlayerConfig.mSource = response.data.sts.source;
                        GlobalPlayerConfig.mVid = response.data.sts.vid;
                        GlobalPlayerConfig.mStsAccessKeyId = response.data.sts.akId;
                        GlobalPlayerConfig.mStsSecurityToken = response.data.sts.stk;
                        GlobalPlayerConfig.mStsAccessKeySecret = response.data.sts.akScret;
                        GlobalPlayerConfig.mRegion = response.data.sts.regionId;
                        setData();
                        catalogAdapter.dataSetChanged(isCurriculumSeries, isBuy, currentChapter, currentSection);
                        // Resumes from that lesson's learnDuration in the catalog, in seconds, not
                        // from a value in the reply.
                        startPlay(catalogDatas.get(currentChapter).curriculumHourDtoList.get(currentSection).learnDuration);
                    }

                    @Override
                    public int onFailure(String errCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(errCode, msg);
                    }
                });
    }

    private void setData() {
        mBinding.tvTitle.setText(detailBean.hourInfo.curriculumHourTitle);
        // Old labels are removed first. This runs again for each new lesson, and without the
        // removal the labels would pile up.
        mBinding.tvLabel.removeAllViews();
        if (!TextUtils.isEmpty(detailBean.hourInfo.label)) {
            // Labels are comma-separated, so "a,b" makes two green views with 20 px right padding
            // each. An empty or null string adds none.
            for (String label : detailBean.hourInfo.label.split(",")) {
                TextView tvLabel = new TextView(this);
                tvLabel.setText(label);
                tvLabel.setTextColor(Color.parseColor("#2ABD9C"));
                tvLabel.setPadding(0, 0, 20, 0);
                mBinding.tvLabel.addView(tvLabel);
            }
        }
        GlideUtil.loadBigUrl(this, mBinding.imgDes, detailBean.hourInfo.imgUrl);
    }

    /**
     * Plays the source the callers put in GlobalPlayerConfig, from the given second.
     */
    private void startPlay(int duration) {
        if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.URL) {
            mAliyunVodPlayerView.setLocalSource(GlobalPlayerConfig.mSource);
        } else {
            VidSts vidSts = new VidSts();
            vidSts.setVid(GlobalPlayerConfig.mVid);
            vidSts.setRegion(GlobalPlayerConfig.mRegion);
            vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
            vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
            vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
            mAliyunVodPlayerView.setVidSts(vidSts);
        }
        // duration is in seconds and the player seeks in milliseconds, so 75 becomes 75000.
        mAliyunVodPlayerView.seekTo(duration * 1000);
        mAliyunVodPlayerView.start();
    }

    /**
     * 保存学习进度; the course page reloads its catalog on the posted event.
     */
    private void requestSaveProgress() {
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        params.put("courseId", courseId);
        params.put("chapterId", chapterId);
        params.put("industryId", industryId);
        // Sends the position in whole seconds. Integer division drops the rest, so 90500 ms sends
        // 90.
        params.put("lastLearnHourDuration", mAliyunVodPlayerView.getCurrentPosition() / 1000);
        // Copies the indexes now, so the posted event names the lesson that was saved even if the
        // catalog listener changes the fields before the reply.
        int chapter = currentChapter;
        int section = currentSection;

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestSaveProgress(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<LearningProgress>>() {
                    @Override
                    public void onResponse(BaseResponse<LearningProgress> response) {
                        // Posted on every successful reply, before any tip handling.
                        EventBus.getDefault().post(new EventPlayerBean(chapter, section));
                        // The dialog shows only when the server sets isTip to "yes", and not while
                        // this screen is finishing, since onPause also triggers a save on the way
                        // out.
                        if (response.data != null && "yes".equals(response.data.isTip) && !isFinishing()) {
                            DialogUtil.showApplyExamDialog(ClassPlayerActivity.this, response.data.curriculumProgress, response.data.examSubjectName, response.data.tipMessage,
                                    "yes".equals(response.data.isExam) ? "去考试" : "确定", v -> {
                                        if (v.getId() == R.id.dialog_sure && "yes".equals(response.data.isExam)) {
                                            //学习计划/考试刷新
                                            EventBus.getDefault().post(new EventMainBean(1, 0));
                                            finish();
                                        }
                                    });
                        }
                    }
                });
    }

    final void downloadCourseDocment(String url, String docmentName) {
        // Uses the same naming rule as the document adapter: the extension from the URL's last
        // dot, lowercased. So a URL ending in "Guide.DOCX" for a document named 指南 saves as
        // 指南.docx in the external storage root, which is where the adapter looks for the
        // downloaded mark.
        String fileType = url.substring(url.lastIndexOf("."), url.length()).toLowerCase();
        // A file that already exists opens without a second download.
        if (!new File(Environment.getExternalStorageDirectory().getAbsolutePath(), docmentName + fileType).exists()) {
            showLoadDialog("正在下载");
            RetrofitUtil.downFile(Environment.getExternalStorageDirectory().getAbsolutePath(), url,
                    docmentName + fileType, new ProgressListener() {
                        @Override
                        public void onProgress(final int progress) {
                            // Progress callbacks are moved to the UI thread because they update
                            // the loading dialog.
                            runOnUiThread(() -> updateLoadDialogMsg(progress + "%"));
                        }

                        @Override
                        public void onDownFinish(ResponseBody responseBody) {
                            runOnUiThread(() -> {
                                hideLoadDialog();
                                showToast("下载完成");
                                // On success, the new file opens at once.
                                previewDocment(docmentName + fileType);
                            });
                        }

                        @Override
                        public void onFailure() {
                            runOnUiThread(() -> {
                                hideLoadDialog();
                                showToast("下载失败");
                            });
                        }
                    });
        } else {
            previewDocment(docmentName + fileType);
        }
    }

    private void previewDocment(String fileName) {
        Intent intent = new Intent(this, X5FileDisplayActivity.class);
        // The title drops the extension, so Guide.pdf gives Guide. The path joins the storage root
        // and the file name with one slash.
        intent.putExtra("file_name", fileName.substring(0, fileName.lastIndexOf(".")));
        intent.putExtra("path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName);
        startActivity(intent);
    }

    /**
     * Loads one page of 10 videos for the current curriculum, given as industryId.
     */
    private void requestStudy() {
        showLoadDialog();

        HashMap params = ParamsManager.getInstance().getParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("industryId", detailBean.hourInfo.curriculumId);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(VideoAPI.class).requestStudy(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<BaseListBean<VideoDetailBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListBean<VideoDetailBean>> response) {
                        hideLoadDialog();

                        // A page above 1 appends, and an empty page marks the end of the list.
                        // Page 1 replaces the whole list.
                        if (pageNo > 1) {
                            // On a later page, only a non-empty reply adds items and lets
                            // load-more continue.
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

                        // An empty list hides the list area and shows the empty image instead.
                        if (studyDatas.size() != 0) {
                            mBinding.refreshLayout.setVisibility(View.VISIBLE);
                            mBinding.imgTodayEmpty.setVisibility(View.GONE);

                            // Only this branch redraws the adapter. An empty result shows the
                            // placeholder image instead.
                            studyAdapter.notifyDataSetChanged();
                        } else {
                            mBinding.refreshLayout.setVisibility(View.GONE);
                            mBinding.imgTodayEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public int onFailure(String errCode, String msg) {
                        hideLoadDialog();
                        if (pageNo > 1) {
                            // Rolls the page back so the next load-more asks for the same page
                            // again. A failed page 3 leaves pageNo at 2. A failed page 1 leaves it
                            // unchanged.
                            pageNo--;
                            mBinding.refreshLayout.finishLoadMore();
                        }
                        return super.onFailure(errCode, msg);
                    }
                });
    }

    /**
     * 收藏
     *
     * @param posotion
     * @param type
     */
    private void requestSave(int posotion, String type) {
        // The item is marked collected only after the server confirms. The position is captured
        // when the click happens.
        showLoadDialog();

        HashMap params = ParamsManager.getInstance().getParams();
        // The relation sent is the id of the video at that position.
        params.put("relation", studyDatas.get(posotion).id);
        params.put("type", type);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);

                        studyDatas.get(posotion).isCollect = "yes";
                        // The local count is raised by one so the UI matches without a reload.
                        studyDatas.get(posotion).collectCount = studyDatas.get(posotion).collectCount + 1;
                        // Redraws only the changed item.
                        studyAdapter.notifyItemChanged(posotion);

                        //同步首页状态
                        EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE, studyDatas.get(posotion).id, "yes"));
                    }

                    @Override
                    public int onFailure(String errCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(errCode, msg);
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param posotion
     * @param type
     */
    private void requestCancelSave(int posotion, String type) {
        showLoadDialog();

        HashMap params = ParamsManager.getInstance().getParams();
        // Sends the same relation and type as the save request, to the cancel endpoint.
        params.put("relation", studyDatas.get(posotion).id);
        params.put("type", type);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);

                        // The item is marked not collected only after the server confirms.
                        studyDatas.get(posotion).isCollect = "no";
                        // The count never drops below zero.
                        if (studyDatas.get(posotion).collectCount > 0) {
                            studyDatas.get(posotion).collectCount = studyDatas.get(posotion).collectCount - 1;
                        }
                        studyAdapter.notifyItemChanged(posotion);

                        //同步首页状态
                        EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE, studyDatas.get(posotion).id, "no"));
                    }

                    @Override
                    public int onFailure(String errCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(errCode, msg);
                    }
                });
    }

    /**
     * 拷贝文件
     */
    private void copyAssets() {
        // "encryptedApp.dat" is appended with no separator, so this directory path must end with
        // one.
        String secretKeyFilePath = FileUtils.getDir(getApplicationContext()) + GlobalPlayerConfig.ENCRYPT_DIR_PATH;
        // Copies the asset folder "encrypt" into that directory and attaches the result callback
        // to the returned helper.
        commenUtils = Common.getInstance(getApplicationContext()).copyAssetsToSD("encrypt", secretKeyFilePath); // 拷贝资源
        commenUtils.setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                PrivateService.initService(getApplicationContext(), secretKeyFilePath + "encryptedApp.dat");
            }

            @Override
            public void onFailed(String error) {
                // A failed copy only shows a toast. Nothing else here stops the screen from
                // loading.
                showToast("encrypt copy error : " + error);
            }
        });
    }

    /**
     * 初始化下载信息
     */
    private void initDownloadInfo() {
        // Each opening of this screen replaces the global download media list with an empty one.
        Global.mDownloadMediaLists = new ArrayList<>();
        // 设置数据库
        DatabaseManager.getInstance().createDataBase(this);
        // 设置下载相关的
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        // Downloads go under the app's file directory plus the configured download path.
        mAliyunDownloadManager.setDownloadDir(FileUtils.getDir(getApplicationContext()) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH);
    }

    /**
     * Matches on Build.DEVICE, ignoring case. Two entries also require a specific manufacturer.
     */
    protected boolean isStrangePhone() {
        boolean strangePhone = "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
        return strangePhone;
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity. Message
     * 0 is the only one used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reports only while the app counts at least one activity. Otherwise it checks again a
            // minute later without sending.
            if (App.getInstance().mActivityCount > 0) {
                requestUpdateStudy();
            } else {
                handler.sendEmptyMessageDelayed(0, 60 * 1000);
            }
        }
    };

    private void requestUpdateStudy() {
        HashMap params = ParamsManager.getInstance().getParams();
        // Each report sends time set to 1 on top of the common params.
        params.put("time", 1);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestUpdateStudy(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // The next tick is 60 s after this reply, so the real spacing is 60 s plus
                        // request time. A reply after the screen is destroyed ends the loop.
                        if (!isDestroyed()) handler.sendEmptyMessageDelayed(0, 60 * 1000);
                    }

                    @Override
                    public int onFailure(String errCode, String msg) {
                        if (!isDestroyed()) handler.sendEmptyMessageDelayed(0, 60 * 1000);
                        return super.onFailure(errCode, msg);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback whenever the screen returns to the foreground.
        mAliyunVodPlayerView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAliyunVodPlayerView.pause();
        // Progress is saved every time the screen leaves the foreground, which also covers closing
        // it.
        requestSaveProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the loop no longer fires through this handler, and releases
        // the player.
        handler.removeMessages(0);
        mAliyunVodPlayerView.onDestroy();
    }
}
