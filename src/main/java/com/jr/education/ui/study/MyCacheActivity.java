/*
 * Shows the signed-in user's downloaded and in-progress courses, combining a per-user course list
 * stored in Hawk with download records from a shared download manager and its database. Startup
 * fetches STS credentials only when none are held yet, then copies the encryption asset, registers
 * a listener and loads the stored download records. The records are merged into the shared
 * Global.mDownloadMediaLists. showData then matches each lesson's vid against that shared list to
 * fill the finished and downloading lists. Listener callbacks for completion and deletion re-run
 * that matching, and deletion also refreshes the storage summary shown by calculationCache.
 */
package com.jr.education.ui.study;

import android.content.Intent;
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
import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.aliyun.player.alivcplayerexpand.view.quality.QualityItem;
import com.aliyun.player.aliyunplayerbase.util.Formatter;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidSts;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.common.utils.FileUtils;
import com.aliyun.vodplayerview.global.Global;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.adapter.course.CacheAdapter;
import com.jr.education.bean.course.CacheCompleteBean;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.bean.course.CatalogClassBean;
import com.jr.education.bean.course.StsBean;
import com.jr.education.databinding.AcyMyCacheBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyCacheActivity extends BaseActivity {
    AcyMyCacheBinding mBinding;

    /**
     * Process-wide singleton taken from the application context, so it outlives this activity.
     */
    private AliyunDownloadManager mAliyunDownloadManager;
    private MyDownloadInfoListener myDownloadInfoListener;
    private Common commenUtils;
    /**
     * Re-entry guard for showData, set while the lists are being rebuilt.
     */
    private boolean isHanldData;

    /**
     * Every course the user has cached, loaded in initData; finishDatas and loadDatas are rebuilt
     * from it and may share the same course objects.
     */
    private List<CacheCompleteBean> mDatas;
    private List<CacheCompleteBean> finishDatas;
    private List<CacheCompleteBean> loadDatas;
    private CacheAdapter finishAdapter;
    private CacheAdapter loadAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.showTitle("下载课程");

        // The credential request is asynchronous, so autoDownload runs either here in
        // initDownloadManager, when a key already exists, or later in requestOssToken's response.
        if (TextUtils.isEmpty(GlobalPlayerConfig.mStsAccessKeyId)) {
            requestOssToken();
        }

        copyAssets();
        initDownloadManager();
        initDataBase();
    }

    @Override
    protected void onDestroy() {
        // The manager is a singleton, so the listener must be removed here or it would keep
        // receiving callbacks after this screen is gone.
        if (mAliyunDownloadManager != null && myDownloadInfoListener != null) {
            mAliyunDownloadManager.removeDownloadInfoListener(myDownloadInfoListener);
        }
        super.onDestroy();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = AcyMyCacheBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // The cached course list is keyed per user; with no stored user id the key ends in 0, and
        // a missing entry becomes an empty list.
        mDatas = Hawk.get("cache_download_" + SharedPrefUtil.get("user_id", 0));
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }

        finishDatas = new ArrayList<>();
        loadDatas = new ArrayList<>();
        finishAdapter = new CacheAdapter(finishDatas);
        finishAdapter.setType(CacheAdapter.TYPE_FINISH);
        loadAdapter = new CacheAdapter(loadDatas);
        loadAdapter.setType(CacheAdapter.TYPE_LOADING);
    }

    @Override
    public void setListener() {
        super.setListener();
        finishAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MyCacheActivity.this, MyCacheDetailActivity.class);
            // The type string matches the downType value that showData writes on each lesson, so
            // the detail screen can pick out finished or downloading lessons.
            intent.putExtra(IntentConfig.INTENT_DATA, finishDatas.get(position).catalogDatas);
            intent.putExtra(IntentConfig.INTENT_TYPE, "finish");
            startActivity(intent);
        });
        loadAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MyCacheActivity.this, MyCacheDetailActivity.class);
            intent.putExtra(IntentConfig.INTENT_DATA, loadDatas.get(position).catalogDatas);
            intent.putExtra(IntentConfig.INTENT_TYPE, "downloading");
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerviewFinish.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewFinish.setAdapter(finishAdapter);
        mBinding.recyclerviewLoading.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewLoading.setAdapter(loadAdapter);
    }

    //Init下载管理器
    private void initDownloadManager() {
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        myDownloadInfoListener = new MyDownloadInfoListener(this);
        mAliyunDownloadManager.addDownloadInfoListener(myDownloadInfoListener);
        // Without credentials the automatic download is left to requestOssToken, which sets the
        // VidSts before calling autoDownload.
        if (!TextUtils.isEmpty(GlobalPlayerConfig.mStsAccessKeyId)) {
            mAliyunDownloadManager.autoDownload();
        }
    }

    private void copyAssets() {
        String encrptFileDir = FileUtils.getDir(getApplicationContext()) + GlobalPlayerConfig.ENCRYPT_DIR_PATH;
        // The callback is attached only after copyAssetsToSD has been called on the returned
        // helper.
        commenUtils = Common.getInstance(getApplicationContext())
                .copyAssetsToSD("encrypt", encrptFileDir);
        Common.FileOperateCallback fileCopyCallback = new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                // On success the copied encryptedApp.dat in the encrypt directory is handed to
                // PrivateService; on failure only a toast is shown.
                String encryptFilePath = encrptFileDir + "encryptedApp.dat";
                PrivateService.initService(getApplicationContext(), encryptFilePath);
            }

            @Override
            public void onFailed(String message) {
                showToast("encrypt copy error : " + message);
            }
        };
        commenUtils.setFileOperateCallback(fileCopyCallback);
    }

    /**
     * 初始化数据库中下载列表数据
     */
    private void initDataBase() {
        // showData in this callback uses the lists and adapters built in initData, so initData
        // must have run before the database load finishes.
        mAliyunDownloadManager.findDatasByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> list) {
                // Records are appended only when absent according to equals, so a reload never
                // duplicates entries; with a null shared list the merge is skipped.
                if (Global.mDownloadMediaLists != null) {
                    for (AliyunDownloadMediaInfo mediaInfo : list) {
                        if (!Global.mDownloadMediaLists.contains(mediaInfo)) {
                            Global.mDownloadMediaLists.add(mediaInfo);
                        }
                    }
                }
                showData();
                calculationCache();
            }
        });
    }

    private void showData() {
        // Returns early while a rebuild is in progress, so a callback arriving mid-rebuild does
        // not clear the lists being iterated.
        if (isHanldData) return;
        isHanldData = true;
        finishDatas.clear();
        loadDatas.clear();

        for (CacheCompleteBean cacheBean : mDatas) {
            // Counters are zeroed each pass because the same course objects are reused from
            // mDatas; otherwise totals would keep growing on every refresh.
            cacheBean.downloadNum = 0;
            cacheBean.downloadSize = 0;
            cacheBean.loadingNum = 0;
            cacheBean.loadingSize = 0;
            for (CatalogChapterBean courseChapterBean : cacheBean.catalogDatas) {
                for (CatalogClassBean courseClassBean : courseChapterBean.curriculumHourDtoList) {
                    // Each matching media entry counts once, so a lesson whose vid appears in two
                    // entries is counted twice.
                    for (AliyunDownloadMediaInfo mediaInfo : Global.mDownloadMediaLists) {
                        if (mediaInfo.getVid().equals(courseClassBean.sts.vid)) {
                            // Complete or File counts as finished, Error or Delete is ignored, and
                            // any other status counts as downloading. Example: two lessons of
                            // "120MB" complete and one "1GB" waiting gives downloadNum 2,
                            // downloadSize 240, loadingNum 1 and loadingSize 1024. The course then
                            // appears in both lists.
                            if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete
                                    || mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.File) {
                                cacheBean.downloadNum += 1;
                                //size
                                String videoSize = courseClassBean.videoSize;
                                // videoSize must be non-null and hold a number before the
                                // unit: "120MB" adds 120 and "2GB" adds 2 * 1024 = 2048. "1.5GB"
                                // adds 1536, and any other unit adds nothing.
                                if (videoSize.contains("MB")) {
                                    cacheBean.downloadSize += Double.valueOf(videoSize.replace("MB", ""));
                                } else if (videoSize.contains("GB")) {
                                    cacheBean.downloadSize += Double.valueOf(videoSize.replace("GB", "")) * 1024;
                                }
                                if (!finishDatas.contains(cacheBean)) {
                                    finishDatas.add(cacheBean);
                                }
                                courseClassBean.downType = "finish";
                            } else if (!(mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Error
                                    || mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Delete)) {
                                cacheBean.loadingNum += 1;
                                //size
                                String videoSize = courseClassBean.videoSize;
                                if (videoSize.contains("MB")) {
                                    cacheBean.loadingSize += Double.valueOf(videoSize.replace("MB", ""));
                                } else if (videoSize.contains("GB")) {
                                    cacheBean.loadingSize += Double.valueOf(videoSize.replace("GB", "")) * 1024;
                                }
                                if (!loadDatas.contains(cacheBean)) {
                                    loadDatas.add(cacheBean);
                                }
                                courseClassBean.downType = "downloading";
                            }
                        }
                    }
                }
            }
        }
        finishAdapter.notifyDataSetChanged();
        loadAdapter.notifyDataSetChanged();
        isHanldData = false;
    }

    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> mediaInfos) {
        List<String> formats = new ArrayList<String>();
        for (AliyunDownloadMediaInfo info : mediaInfos) {
            String formatName = QualityItem.getItem(this, info.getQuality(), false).getName();
            formats.add(formatName);
        }

        // Only the first (smallest) entry is handled
        for (AliyunDownloadMediaInfo info : mediaInfos) {
            // A new entry is started and put at the front of the shared list. A known entry is
            // restarted only when its saved file is missing; an empty save path gives File(""),
            // which does not exist, so it restarts too.
            if (!Global.mDownloadMediaLists.contains(info)) {
                mAliyunDownloadManager.startDownload(info);

                if (!Global.mDownloadMediaLists.contains(info)) {
                    Global.mDownloadMediaLists.add(0, info);
                }

            } else {
                AliyunDownloadMediaInfo existInfo = Global.mDownloadMediaLists.get(Global.mDownloadMediaLists.indexOf(info));
                String savePath = existInfo.getSavePath();
                if (TextUtils.isEmpty(savePath)) {
                    savePath = "";
                }
                File file = new File(savePath);
                if (!file.exists()) {
                    mAliyunDownloadManager.startDownload(info);
                }
            }
            return;
        }
    }

    /**
     * Static and holding only a weak reference, so the long-lived manager does not keep a
     * destroyed activity in memory; each callback does nothing to the screen once the activity is
     * collected.
     */
    private static class MyDownloadInfoListener implements AliyunDownloadInfoListener {

        private WeakReference<MyCacheActivity> weakReference;

        public MyDownloadInfoListener(MyCacheActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            // 下载资源准备结束后，选择清晰度进入下载队列
            Collections.sort(infos, new Comparator<AliyunDownloadMediaInfo>() {
                @Override
                public int compare(AliyunDownloadMediaInfo lhs, AliyunDownloadMediaInfo rhs) {
                    // Orders entries by size, ascending; equal sizes compare as 0, keeping the
                    // sort stable.
                    if (lhs.getSize() > rhs.getSize()) {
                        return 1;
                    } else if (lhs.getSize() < rhs.getSize()) {
                        return -1;
                    } else if (lhs.getSize() == rhs.getSize()) {
                        return 0;
                    }
                    return 0;
                }
            });
            MyCacheActivity downloadActivity = weakReference.get();
            if (downloadActivity != null) {
                downloadActivity.onDownloadPrepared(infos);
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            MyCacheActivity downloadActivity = weakReference.get();
            if (downloadActivity != null) {
                // Only the lists are refreshed here; the storage summary is updated on load and
                // delete, not on completion.
                downloadActivity.showData();
            }
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            MyCacheActivity downloadActivity = weakReference.get();
            if (downloadActivity != null) {
                // Expired-token errors return before logging or showing a toast; every other error
                // is logged with its code and shown as a short toast.
                if (code.getValue() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()
                        || code.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                    return;
                }
                LogUtil.e(code.getValue() + " --- " + msg);
                Toast.makeText(downloadActivity, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo mediaInfo) {
            // Deletion is mirrored into the shared list before the refresh, so showData and
            // calculationCache no longer see the removed entry.
            if (mediaInfo != null && Global.mDownloadMediaLists.size() > 0) {
                if (Global.mDownloadMediaLists.contains(mediaInfo)) {
                    Global.mDownloadMediaLists.remove(mediaInfo);
                }
            }
            MyCacheActivity downloadActivity = weakReference.get();
            if (downloadActivity != null) {
                downloadActivity.showData();
                downloadActivity.calculationCache();
            }
        }

        @Override
        public void onDeleteAll() {
            // Clearing the shared list makes the next showData leave both course lists empty and
            // calculationCache report zero used.
            if (Global.mDownloadMediaLists.size() > 0) {
                Global.mDownloadMediaLists.clear();
            }
            MyCacheActivity downloadActivity = weakReference.get();
            if (downloadActivity != null) {
                downloadActivity.showData();
                downloadActivity.calculationCache();
            }

        }
    }

    private void calculationCache() {
        long totalSize = 0;
        // Sums the size of every record in the shared list whatever its status, so partial and
        // failed downloads count toward the used figure.
        for (AliyunDownloadMediaInfo info : Global.mDownloadMediaLists) {
            long size = info.getSize();
            totalSize += size;
        }
        String userSize = Formatter.getFileSizeDescription(totalSize);
        long availableExternalMemorySize = StorageUtil.getAvailableExternalMemorySize();
        // The free space is multiplied by 1024 before formatting, so StorageUtil's value is
        // treated as kilobytes; 2048 becomes 2097152 bytes, shown as 2 MB.
        String availableSize = Formatter.getFileSizeDescription(availableExternalMemorySize * 1024);
        mBinding.tvCacheSize.setText(String.format(getResources().getString(R.string.cache_size), userSize, availableSize));

    }

    /**
     * 获取阿里云oss token
     */
    private void requestOssToken() {
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).getOssToken())
                .subscribe(new DefaultObservers<BaseResponse<StsBean>>() {
                    @Override
                    public void onResponse(BaseResponse<StsBean> response) {
                        // Credentials are stored in GlobalPlayerConfig, so later openings of this
                        // screen skip the request and start automatic downloads directly.
                        GlobalPlayerConfig.mStsAccessKeyId = response.data.akId;
                        GlobalPlayerConfig.mStsSecurityToken = response.data.stk;
                        GlobalPlayerConfig.mStsAccessKeySecret = response.data.akScret;

                        VidSts vidSts = new VidSts();
                        vidSts.setRegion(GlobalPlayerConfig.mRegion);
                        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
                        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
                        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
                        // This uses the manager set in initDownloadManager, which onCreate calls
                        // before this asynchronous response can arrive.
                        mAliyunDownloadManager.setmVidSts(vidSts);
                        mAliyunDownloadManager.autoDownload();
                    }
                });
    }
}
