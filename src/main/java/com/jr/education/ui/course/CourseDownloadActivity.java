/*
 * Shows one course's catalog of chapters and lessons from the server, lets the user tick lessons,
 * and hands the ticked ones to the shared Aliyun download manager. onCreate copies the encryption
 * assets, registers a listener on the process-wide manager, merges stored download records into
 * the static Global.mDownloadMediaLists, and then requests the catalog. Any lesson whose vid is
 * already in that list is marked as downloaded. Preparing a lesson triggers the listener's
 * onPrepared, which passes the prepared media back to onDownloadPrepared to start the download and
 * to record the course in a per-user Hawk cache. Progress and completion callbacks reach the
 * activity through a weak reference and redraw the list, and onDestroy unregisters the listener.
 */
package com.jr.education.ui.course;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.Common;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.view.quality.QualityItem;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.VidSts;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.common.utils.FileUtils;
import com.aliyun.vodplayerview.global.Global;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.adapter.course.DownloadCatalogAdapter;
import com.jr.education.bean.course.CacheCompleteBean;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.bean.course.CatalogClassBean;
import com.jr.education.bean.course.StsBean;
import com.jr.education.databinding.ActCourseDownloadBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.utils.ListViewItemListener;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CourseDownloadActivity extends BaseActivity {

    ActCourseDownloadBinding mBinding;

    private String curriculumImgUrl;
    private String curriculumName;

    /**
     * Chapters from the server, each holding its lessons. The adapter is built on this same list
     * instance, so it is filled in place with addAll rather than replaced.
     */
    private ArrayList<CatalogChapterBean> mDatas;
    /**
     * One 0/1 flag per chapter, indexed like mDatas, where 1 means the chapter is expanded. It
     * must stay the same length as mDatas because the chapter click handler indexes it by
     * position.
     */
    private List<Integer> catalogShowDatas;
    private DownloadCatalogAdapter mAdapter;
    private AliyunDownloadManager mAliyunDownloadManager;
    private Common commenUtils;
    /**
     * Course id from the intent, 0 when absent. It is sent with the catalog request, set on each
     * prepared media info and used as the id of the cache entry.
     */
    private int id;

    /**
     * Both counters are recomputed by checkSelect over lessons that are not yet downloaded. The
     * select-all click also flips isAllSelect directly, but checkSelect then overwrites it.
     */
    private int selectNum = 0;
    boolean isAllSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("选择下载");

        // The manager must exist before initDataBase calls findDatasByDb on it.
        // initDownloadManager also creates Global.mDownloadMediaLists when it is null, so the
        // database results are not dropped by the null check in onLoadSuccess.
        copyAssets();
        initDownloadManager();
        initDataBase();

        requestCatalog();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCourseDownloadBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        // Falls back to 0 when the caller passed no id.
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        curriculumImgUrl = getIntent().getStringExtra("curriculumImgUrl");
        curriculumName = getIntent().getStringExtra("curriculumName");

        mDatas = new ArrayList<>();
        catalogShowDatas = new ArrayList<>();
        mAdapter = new DownloadCatalogAdapter(mDatas);
        mAdapter.setShowData(catalogShowDatas);
    }

    @Override
    public void setListener() {
        super.setListener();

        // Tapping a chapter header (ll_content) toggles its expand flag and redraws the whole
        // list. For example, flags [1,0] become [0,0] after a tap at position 0.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_content) {
                if (catalogShowDatas.get(position) == 0) {
                    catalogShowDatas.set(position, 1);
                } else {
                    catalogShowDatas.set(position, 0);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // A lesson checkbox change in the adapter only needs the count and the select-all label
        // refreshed.
        mAdapter.setItemListener(new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object object, int activityPostion, int imgStatus, String str) {
                checkSelect();
            }
        });

        // When every pending lesson is already selected and at least one counts, all lessons are
        // cleared. Otherwise all are set, including downloaded ones, which checkSelect then
        // ignores. Example: 3 of 5 pending lessons selected gives isAllSelect false, so all 5 are
        // set and the label reads 5.
        mBinding.tvSelect.setOnClickListener(view -> {
            for (CatalogChapterBean chapterBean : mDatas) {
                for (CatalogClassBean classBean : chapterBean.curriculumHourDtoList) {
                    if (isAllSelect && selectNum > 0) {
                        classBean.isSelect = false;
                    } else {
                        classBean.isSelect = true;
                    }
                }
            }
            isAllSelect = !isAllSelect;
            mAdapter.notifyDataSetChanged();
            checkSelect();
        });

        mBinding.tvDownload.setOnClickListener(view -> {
            // selectNum counts only lessons not yet downloaded, so a selection made up only of
            // downloaded lessons also gets the prompt.
            if (selectNum == 0) {
                showToast("请选择下载课程");
            } else {
                startDownload();
            }
        });
    }

    @Override
    public void setView() {
        super.setView();

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * Counts selected lessons, skipping downloaded ones, and keeps isAllSelect true only if every
     * pending lesson is selected. With no pending lessons isAllSelect stays true but selectNum is
     * 0, which is why the checked icon also needs selectNum > 0. Example: 2 pending lessons with 1
     * selected gives "已选择1节" and the gray icon.
     */
    private void checkSelect() {
        if (mDatas != null) {
            isAllSelect = true;
            selectNum = 0;
            for (CatalogChapterBean chapterBean : mDatas) {
                for (CatalogClassBean classBean : chapterBean.curriculumHourDtoList) {
                    if (classBean.isDownload) {
                        continue;
                    }
                    if (classBean.isSelect) {
                        selectNum++;
                    } else {
                        isAllSelect = false;
                    }
                }
            }
            mBinding.tvSelect.setText("已选择" + selectNum + "节");
            Drawable drawableLeft;
            if (isAllSelect && selectNum > 0) {
                drawableLeft = getResources().getDrawable(R.drawable.ic_cb_select);
            } else {
                drawableLeft = getResources().getDrawable(R.drawable.ic_cb_normal_gray);
            }
            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        }
    }

    private void requestCatalog() {
        showLoadDialog();
        // The course id is added to the shared params map from ParamsManager before the map is
        // turned into the request body.
        HashMap paramsMap = ParamsManager.getInstance().getParams();
        paramsMap.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestDownloadCatalog(ParamsManager.getInstance().getRequestBody(paramsMap)))
                .subscribe(new DefaultObservers<BaseResponse<List<CatalogChapterBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<CatalogChapterBean>> response) {
                        hideLoadDialog();

                        // Appends to the list the adapter already holds, then adds one collapsed
                        // flag per chapter so catalogShowDatas matches mDatas in length.
                        mDatas.addAll(response.data);
                        for (int i = 0; i < mDatas.size(); i++) {
                            catalogShowDatas.add(0);
                        }
                        // 默认展开第一章
                        if (!catalogShowDatas.isEmpty()) {
                            catalogShowDatas.set(0, 1);
                        }
                        // Marks lessons already present in the global download list as downloaded
                        // and copies their progress, matching on vid. Each lesson is compared
                        // against every media info in the list.
                        if (Global.mDownloadMediaLists != null) {
                            for (CatalogChapterBean chapterBean : mDatas) {
                                for (CatalogClassBean classBean : chapterBean.curriculumHourDtoList) {
                                    for (AliyunDownloadMediaInfo mediaInfo : Global.mDownloadMediaLists) {
                                        if (classBean.sts.vid.equals(mediaInfo.getVid())) {
                                            classBean.isDownload = true;
                                            classBean.progress = mediaInfo.getProgress();
                                        }
                                    }
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Closes the loading dialog before the default failure handling runs.
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 初始化下载管理
     */
    private void initDownloadManager() {
        // The manager is a process-wide instance. The listener is a static nested class that holds
        // the activity only weakly, so the manager's reference does not keep a destroyed activity
        // alive, and it is removed again in onDestroy.
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        // 设置下载参数的监听，这里主要监听下载的过程信息
        myDownloadInfoListener = new MyDownloadInfoListener(this);
        mAliyunDownloadManager.addDownloadInfoListener(myDownloadInfoListener);
        if (Global.mDownloadMediaLists == null) {
            Global.mDownloadMediaLists = new ArrayList<>();
        }
    }

    /**
     * copy加密文件操作
     */
    private void copyAssets() {
        // Copies the "encrypt" asset folder into the app's encrypt directory. PrivateService is
        // initialised from encryptedApp.dat only after the copy reports success, while a failure
        // just shows the error text.
        String destDir = FileUtils.getDir(getApplicationContext()) + GlobalPlayerConfig.ENCRYPT_DIR_PATH;
        commenUtils = Common.getInstance(getApplicationContext()).copyAssetsToSD("encrypt", destDir);
        commenUtils.setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                PrivateService.initService(getApplicationContext(), destDir + "encryptedApp.dat");
            }

            @Override
            public void onFailed(final String error) {
                showToast("encrypt copy error : " + error);
            }
        });
    }

    /**
     * 初始化数据库的已下载信息到内存缓存中
     */
    private void initDataBase() {
        // Records found in the download database are merged into the shared list, skipping any the
        // list already contains according to equals.
        mAliyunDownloadManager.findDatasByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> datas) {
                if (Global.mDownloadMediaLists != null) {
                    for (AliyunDownloadMediaInfo downloadMediaInfo : datas) {
                        if (!Global.mDownloadMediaLists.contains(downloadMediaInfo)) {
                            Global.mDownloadMediaLists.add(downloadMediaInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // For each selected lesson that is not yet downloaded, the lesson's VidSts is set on the
        // manager and preparation is requested. The results arrive later in the listener's
        // onPrepared. If the manager is null, the method returns and no lesson is prepared.
        for (CatalogChapterBean chapterBean : mDatas) {
            for (CatalogClassBean classBean : chapterBean.curriculumHourDtoList) {
                if (classBean.isSelect && !classBean.isDownload) {
                    if (mAliyunDownloadManager == null) {
                        return;
                    }
                    VidSts vidSts = getVidSts(classBean.sts);
                    mAliyunDownloadManager.setmVidSts(vidSts);
                    mAliyunDownloadManager.prepareDownload(vidSts);
                }
            }
        }
    }

    /**
     * Builds the player source from the lesson's sts data: vid, region and temporary credentials.
     * When auto quality switching is on in the global play config, only the AUTO definition is
     * requested.
     */
    private VidSts getVidSts(StsBean sts) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(sts.vid);
        vidSts.setRegion(sts.regionId);
        vidSts.setAccessKeyId(sts.akId);
        vidSts.setSecurityToken(sts.stk);
        vidSts.setAccessKeySecret(sts.akScret);
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> list = new ArrayList<>();
            list.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(list);
        }
        return vidSts;
    }

    /**
     * 下载准备结束
     *
     * @param downloadMediaInfos
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> downloadMediaInfos) {
        List<String> definitionNameString = new ArrayList<>();
        for (AliyunDownloadMediaInfo mediaInfo : downloadMediaInfos) {
            QualityItem downLoadQualityItem = QualityItem.getItem(this, mediaInfo.getQuality(), false);
            definitionNameString.add(downLoadQualityItem.getName());
        }
        // The break means only the first entry is handled, which after the ascending size sort in
        // onPrepared is the smallest one. It gets the course id, and then there are three cases.
        // If it is already listed and its saved file exists, a repeat toast is shown. If it is
        // listed but the file is missing, the download is started again. If it is new, the
        // download starts, the entry is put at the front of the global list and the course is
        // written to the cache.
        for (AliyunDownloadMediaInfo mediaInfo : downloadMediaInfos) {
            mediaInfo.setCourseId(id);
            // 判断是否重复添加下载队列
            if (Global.mDownloadMediaLists.contains(mediaInfo)) {
                String savePath;
                int index = Global.mDownloadMediaLists.indexOf(mediaInfo);
                AliyunDownloadMediaInfo downloadInfo = Global.mDownloadMediaLists.get(index);
                savePath = downloadInfo.getSavePath();
                // An empty or null path becomes "" so File never receives null. File("") does not
                // exist, so a listed entry without a path is downloaded again.
                if (TextUtils.isEmpty(savePath)) {
                    savePath = "";
                }
                File file = new File(savePath);
                if (file.exists()) {
                    showToast(getString(R.string.alivc_player_download_repeat_add));
                } else {
                    mAliyunDownloadManager.startDownload(mediaInfo);
                    showToast("下载开始");
                }
            } else {
                mAliyunDownloadManager.startDownload(mediaInfo);
                if (!Global.mDownloadMediaLists.contains(mediaInfo)) {
                    Global.mDownloadMediaLists.add(0, mediaInfo);
                }
                addCacheData();
                showToast("下载开始");
            }
            break;
        }
    }

    /**
     * Copies the reported progress onto every lesson with the same vid and redraws the whole list
     * on each progress callback.
     */
    private void onDownloadProgress(AliyunDownloadMediaInfo info) {
        for (CatalogChapterBean chapterBean : mDatas) {
            for (CatalogClassBean classBean : chapterBean.curriculumHourDtoList) {
                if (classBean.sts.vid.equals(info.getVid())) {
                    classBean.progress = info.getProgress();
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Bridges the download manager's callbacks to the activity. Each callback that touches the UI
     * first checks that the weakly held activity still exists.
     */
    private static class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        private WeakReference<CourseDownloadActivity> weakReference;

        public MyDownloadInfoListener(CourseDownloadActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> downloadMediaInfos) {
            // Ascending by size, so index 0 is the smallest of the prepared variants.
            Collections.sort(downloadMediaInfos, new Comparator<AliyunDownloadMediaInfo>() {
                @Override
                public int compare(AliyunDownloadMediaInfo o1, AliyunDownloadMediaInfo o2) {
                    if (o1.getSize() > o2.getSize()) {
                        return 1;
                    } else if (o1.getSize() < o2.getSize()) {
                        return -1;
                    } else if (o1.getSize() == o2.getSize()) {
                        return 0;
                    }
                    return 0;
                }
            });
            CourseDownloadActivity downloadActivity = weakReference.get();
            if (downloadActivity != null) {
                downloadActivity.onDownloadPrepared(downloadMediaInfos);
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo downloadMediaInfo, int percent) {
            CourseDownloadActivity downloadActivity = weakReference.get();
            if (downloadActivity != null) {
                downloadActivity.onDownloadProgress(downloadMediaInfo);
            }
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo downloadMediaInfo) {
            CourseDownloadActivity downloadActivity = weakReference.get();
            if (downloadActivity != null) {
                downloadActivity.onDownloadFinish();
            }
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        @Override
        public void onError(AliyunDownloadMediaInfo downloadMediaInfo, ErrorCode code, String msg, String requestId) {
            CourseDownloadActivity activity = weakReference.get();
            if (activity != null) {
                // Errors for an expired token or expired auth info are silent. Any other error is
                // logged with its code and message and shows a short toast.
                if (code.getValue() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()
                        || code.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                    // STS过期的错误不提示
                } else {
                    LogUtil.e(code.getValue() + " --- " + msg);
                    Toast.makeText(activity, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        /**
         * Deletions update the static shared list even when the activity is already gone, since
         * these handlers do not use the weak reference.
         */
        @Override
        public void onDelete(AliyunDownloadMediaInfo downloadMediaInfo) {
            if (downloadMediaInfo != null) {
                if (Global.mDownloadMediaLists.size() > 0) {
                    Global.mDownloadMediaLists.remove(downloadMediaInfo);
                }
            }
        }

        @Override
        public void onDeleteAll() {
            if (Global.mDownloadMediaLists.size() > 0) {
                Global.mDownloadMediaLists.clear();
            }
        }

    }

    /**
     * Clears every selection, marks each lesson whose vid is in the global list as downloaded,
     * then recounts the selection. The toast appears on every completion event.
     */
    private void onDownloadFinish() {
        if (Global.mDownloadMediaLists != null) {
            for (CatalogChapterBean chapterBean : mDatas) {
                for (CatalogClassBean classBean : chapterBean.curriculumHourDtoList) {
                    classBean.isSelect = false;
                    for (AliyunDownloadMediaInfo mediaInfo : Global.mDownloadMediaLists) {
                        if (classBean.sts.vid.equals(mediaInfo.getVid())) {
                            classBean.isDownload = true;
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        checkSelect();
        showToast("下载完成");
    }

    private void addCacheData() {
        // The cache key is "cache_download_" plus the stored user id (0 if none), so each user
        // keeps a separate list. A missing list starts empty.
        List<CacheCompleteBean> cacheCompleteBeans = Hawk.get("cache_download_" + SharedPrefUtil.get("user_id", 0));
        if (cacheCompleteBeans == null) {
            cacheCompleteBeans = new ArrayList<>();
        }

        CacheCompleteBean cacheCompleteBean = new CacheCompleteBean();
        cacheCompleteBean.id = id;
        // Stores mDatas with its current per-lesson flags as this course's catalog.
        cacheCompleteBean.catalogDatas = mDatas;
        cacheCompleteBean.curriculumImgUrl = curriculumImgUrl;
        cacheCompleteBean.curriculumName = curriculumName;

        // CacheCompleteBean equality decides whether this course is updated in place or appended.
        // The whole list is then written back under the same key.
        if (!cacheCompleteBeans.contains(cacheCompleteBean)) {
            cacheCompleteBeans.add(cacheCompleteBean);
        } else {
            int index = cacheCompleteBeans.indexOf(cacheCompleteBean);
            if (index >= 0) {
                cacheCompleteBeans.get(index).catalogDatas = mDatas;
                cacheCompleteBeans.get(index).curriculumImgUrl = curriculumImgUrl;
                cacheCompleteBeans.get(index).curriculumName = curriculumName;
            }
        }
        Hawk.put("cache_download_" + SharedPrefUtil.get("user_id", 0), cacheCompleteBeans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the listener so the shared manager stops calling into this activity, and
        // releases the asset-copy helper.
        if (mAliyunDownloadManager != null) {
            mAliyunDownloadManager.removeDownloadInfoListener(myDownloadInfoListener);
            myDownloadInfoListener = null;
        }
        if (commenUtils != null) {
            commenUtils.onDestroy();
            commenUtils = null;
        }
    }


    /**
     * Kept as a field so the same instance registered in initDownloadManager can be removed in
     * onDestroy.
     */
    private MyDownloadInfoListener myDownloadInfoListener;
}
