package com.jr.education.ui.course;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.Common;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.common.utils.FileUtils;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.App;
import com.jr.education.R;
import com.jr.education.adapter.course.CourseStudyAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.course.ClassDetailBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.databinding.ActClassDetailBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.VideoAPI;
import com.jr.education.ui.video.VideoDetailActivity;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.video.Global;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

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

/**
 * Shows one class hour: an intro tab and a paged "quick study" list of videos. While it lives, it
 * also sends a study-time report about once a minute.
 */
public class ClassDetailActivity extends BaseActivity {

    ActClassDetailBinding mBinding;
    private int id;//课时id
    private List<String> titleList;
    private FragmentContainerHelper containerHelper;
    private CommonNavigator commonNavigator;
    private CourseStudyAdapter studyAdapter;
    private List<VideoDetailBean> studyDatas;
    private ClassDetailBean detailBean;
    private int pageNo;


    private AliyunDownloadManager mAliyunDownloadManager;
    private AliyunVodPlayerView mAliyunVodPlayerView;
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

        // The detail request reads id, so it has to run after initData has read it from the
        // intent.
        requestDetail();
        initDownloadInfo();

        // Starts the report loop. Each reply, success or failure, schedules the next tick 60 s
        // later, so two reports never overlap.
        requestUpdateStudy();
    }

    @Override
    public View getRootLayoutId() {
        // The player's private service is set up only in the success callback of this copy.
        copyAssets();//拷贝加密的文件到本地私有目录
        mBinding = ActClassDetailBinding.inflate(getLayoutInflater());
        mAliyunVodPlayerView = mBinding.videoView;

        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        // Falls back to 0 when the intent carries no id.
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);

        studyDatas = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add("介绍");
        titleList.add("快学");

        // The adapter holds this same list instance. requestStudy changes it in place with
        // clear/addAll, so studyDatas must never be reassigned.
        studyAdapter = new CourseStudyAdapter(studyDatas);
    }

    @Override
    public void setListener() {
        super.setListener();

        studyAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoDetailActivity.startActivity(this, studyDatas.get(position).id);
        });
        studyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the exact value "yes" counts as collected. Null, empty or any other value takes
            // the save branch.
            if (!TextUtils.isEmpty(studyDatas.get(position).isCollect) && "yes".equals(studyDatas.get(position).isCollect)) {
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
     * Tab 0 shows the intro and tab 1 the study list. Other indices change nothing.
     */
    private void setTabChange(int tab) {
        if (tab == 0) {
            mBinding.llIntroduce.setVisibility(View.VISIBLE);
            mBinding.llStudy.setVisibility(View.GONE);
        } else if (tab == 1) {
            mBinding.llIntroduce.setVisibility(View.GONE);
            mBinding.llStudy.setVisibility(View.VISIBLE);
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
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.getPaint().setFakeBoldText(true);

                simplePagerTitleView.setText(titleList.get(index));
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
        params.put("id", id);

        RetrofitUtil.hull(RetrofitUtil.createService(CourseAPI.class).requestPlayInfo(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<ClassDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ClassDetailBean> response) {
                        hideLoadDialog();

                        // setData dereferences data.hourInfo, so a reply with no data or no
                        // hourInfo would crash here.
                        detailBean = response.data;
                        setData();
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
        mBinding.tvLabel.setText(detailBean.hourInfo.label);
        GlideUtil.loadBigUrl(this, mBinding.imgDes, detailBean.hourInfo.imgUrl);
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

        RetrofitUtil.hull(RetrofitUtil.createService(VideoAPI.class).requestStudy(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<BaseListBean<VideoDetailBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListBean<VideoDetailBean>> response) {
                        hideLoadDialog();

                        // A page above 1 appends, and an empty page marks the end of the list.
                        // Page 1 replaces the whole list.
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

                        // An empty list hides the list area and shows the empty image instead.
                        if (studyDatas.size() != 0) {
                            mBinding.refreshLayout.setVisibility(View.VISIBLE);
                            mBinding.imgTodayEmpty.setVisibility(View.GONE);

                            studyAdapter.notifyDataSetChanged();
                        } else {
                            mBinding.refreshLayout.setVisibility(View.GONE);
                            mBinding.imgTodayEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public int onFailure(String errCode, String msg) {
                        hideLoadDialog();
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
        params.put("relation", studyDatas.get(posotion).id);
        params.put("type", type);

        RetrofitUtil.hull(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);

                        studyDatas.get(posotion).isCollect = "yes";
                        // The local count is raised by one so the UI matches without a reload.
                        studyDatas.get(posotion).collectCount = studyDatas.get(posotion).collectCount + 1;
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
        params.put("relation", studyDatas.get(posotion).id);
        params.put("type", type);

        RetrofitUtil.hull(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);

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
        commenUtils = Common.getInstance(getApplicationContext()).copyAssetsToSD("encrypt", secretKeyFilePath); // 拷贝资源
        commenUtils.setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                PrivateService.initService(getApplicationContext(), secretKeyFilePath + "encryptedApp.dat");
            }

            @Override
            public void onFailed(String error) {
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
        params.put("time", 1);

        RetrofitUtil.hull(RetrofitUtil.createService(HomeAPI.class).requestUpdateStudy(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // The next tick is 60 s after this reply, so the real spacing is 60 s plus
                        // request time.
                        handler.sendEmptyMessageDelayed(0, 60 * 1000);
                    }

                    @Override
                    public int onFailure(String errCode, String msg) {
                        handler.sendEmptyMessageDelayed(0, 60 * 1000);
                        return super.onFailure(errCode, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the loop no longer fires through this handler.
        handler.removeMessages(0);
    }
}
