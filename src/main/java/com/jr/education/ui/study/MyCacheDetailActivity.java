/*
 * Lists the cached lessons of one download type, grouped by chapter, plays a lesson's local file
 * when tapped, and in edit mode lets the user select lessons and delete their cached files. The
 * chapter list comes in through the intent, and showData trims it against the shared
 * Global.mDownloadMediaLists, copying each match's save path onto its lesson. showData relies on
 * mDatas, catalogShowDatas and mAdapter, which initData creates, so initData must run before
 * onCreate reaches showData. A download listener registered in initData and removed in onDestroy
 * reacts to each deletion by rebuilding the list, the selection count and the cache size.
 */
package com.jr.education.ui.study;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.aliyun.player.aliyunplayerbase.util.Formatter;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.aliyun.vodplayerview.global.Global;
import com.gy.library.ui.BaseActivity;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.course.DownloadCatalogAdapter;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.bean.course.CatalogClassBean;
import com.jr.education.databinding.ActMyCacheDetailBinding;
import com.jr.education.ui.MainActivity;
import com.jr.education.utils.ListViewItemListener;
import com.jr.education.utils.config.IntentConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyCacheDetailActivity extends BaseActivity {
    /**
     * One 0/1 flag per chapter in mDatas, shared with the adapter; it must stay the same length as
     * mDatas, which showData restores after pruning chapters.
     */
    private List<Integer> catalogShowDatas;
    private DownloadCatalogAdapter mAdapter;
    private ArrayList<CatalogChapterBean> mDatas;
    private boolean isEdit;
    /**
     * Count of selected lessons whose isDownload is false, recomputed by checkSelect; deletion is
     * refused while it is zero.
     */
    private int selectNum = 0;
    /**
     * Download type from the intent; showData keeps only lessons whose downType equals it.
     */
    private String strType;
    //判断是否已经全部选择
    boolean isAllSelect = false;
    ActMyCacheDetailBinding mBinding;
    private AliyunDownloadManager mAliyunDownloadManager;
    private MyDownloadInfoListener mDownloadInfoListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.showRightTxt("管理", this);

        showData();

        calculationCache();
    }

    @Override
    protected void onDestroy() {
        if (mAliyunDownloadManager != null && mDownloadInfoListener != null) {
            // Unregisters the same listener instance that initData added, so the manager stops
            // calling back into this screen after it is destroyed.
            mAliyunDownloadManager.removeDownloadInfoListener(mDownloadInfoListener);
        }
        super.onDestroy();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActMyCacheDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        strType = getIntent().getStringExtra(IntentConfig.INTENT_TYPE);
        catalogShowDatas = new ArrayList<>();
        // A missing extra becomes an empty list, so the later loops and size checks run on an
        // empty list instead of null.
        mDatas = (ArrayList<CatalogChapterBean>) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        if (mDatas == null) mDatas = new ArrayList<>();
        mAdapter = new DownloadCatalogAdapter(mDatas);
        mAdapter.setShowData(catalogShowDatas);
        mAdapter.setEdit(isEdit);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_content) {
                // Tapping a chapter row flips its flag between 0 and 1, and the whole list is
                // redrawn.
                if (catalogShowDatas.get(position) == 0) {
                    catalogShowDatas.set(position, 1);
                } else {
                    catalogShowDatas.set(position, 0);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        mDownloadInfoListener = new MyDownloadInfoListener(this);
        mAliyunDownloadManager.addDownloadInfoListener(mDownloadInfoListener);
    }

    @Override
    public void setListener() {
        super.setListener();

        mAdapter.setItemListener(new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object obj, int intType, int postion, String postitonChild) {
                // In edit mode a tap only refreshes the count and checkbox; outside it, intType is
                // used as the chapter index and postion as the lesson index within that chapter.
                if (isEdit) {
                    checkSelect();
                } else {
                    // Playback needs the lesson to exist at that index and to have a save path,
                    // which showData sets only when a matching downloaded entry was found.
                    if (mDatas.get(intType).curriculumHourDtoList != null
                            && mDatas.get(intType).curriculumHourDtoList.size() > postion
                            && !TextUtils.isEmpty(mDatas.get(intType).curriculumHourDtoList.get(postion).mSavePath)) {
                        AliyunPlayerSkinActivity.startAliyunPlayerSkinActivityWithLocalVideo(MyCacheDetailActivity.this,
                                mDatas.get(intType).curriculumHourDtoList.get(postion).mSavePath,
                                mDatas.get(intType).curriculumHourDtoList.get(postion).sts.vid);
                    } else {
                        showToast("视频还未下载完成");
                    }
                }
            }

        });

        mBinding.tvSelect.setOnClickListener(view -> {
            for (CatalogChapterBean s : mDatas) {
                for (CatalogClassBean c : s.curriculumHourDtoList) {
                    // If every counted lesson is already selected and at least one is, all lessons
                    // are cleared; otherwise all are selected. Example: 3 lessons with 1 selected
                    // gives isAllSelect false, so all 3 become selected.
                    if (isAllSelect && selectNum > 0) {
                        c.isSelect = false;
                    } else {
                        c.isSelect = true;
                    }
                }
            }
            isAllSelect = !isAllSelect;
            mAdapter.notifyDataSetChanged();
            // checkSelect recounts selectNum and recomputes isAllSelect from the lessons
            // themselves, replacing the flipped value.
            checkSelect();

        });

        mBinding.tvDelete.setOnClickListener(view -> {
            if (selectNum == 0) {
                showToast("请选择删除课程");
            } else {
                startDelete();
            }
        });
    }


    /**
     * 初始化View
     */
    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.right_text) {
            // The right-hand text toggles edit mode: editing hides the cache size and shows the
            // select and delete bar, and leaving edit mode reverses this.
            isEdit = !isEdit;

            if (isEdit) {
                mRootView.showRightTxt("完成", this);
                mBinding.tvCacheSize.setVisibility(View.GONE);
                mBinding.tvSelect.setVisibility(View.VISIBLE);
                mBinding.tvDelete.setVisibility(View.VISIBLE);
            } else {
                mRootView.showRightTxt("编辑", this);
                mBinding.tvCacheSize.setVisibility(View.VISIBLE);
                mBinding.tvSelect.setVisibility(View.GONE);
                mBinding.tvDelete.setVisibility(View.GONE);
            }

            mAdapter.setEdit(isEdit);
            mAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Rebuilds the list from the shared download list. Both loops run backwards so that removing
     * by index never shifts items not yet visited. Example: lessons [A, B, C] where only B has no
     * download: j=2 keeps C, j=1 removes B, j=0 keeps A at an unchanged index.
     */
    private void showData() {
        catalogShowDatas.clear();
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = mDatas.size() - 1; i >= 0; i--) {
                CatalogChapterBean mCatalogChapterBean = mDatas.get(i);
                int num = 0;
                int size = mCatalogChapterBean.curriculumHourDtoList.size();
                for (int j = size - 1; j >= 0; j--) {
                    CatalogClassBean data = mCatalogChapterBean.curriculumHourDtoList.get(j);
                    data.isSelect = false;
                    boolean isDownloaded = false;
                    //过滤数据
                    for (AliyunDownloadMediaInfo mediaInfo : Global.mDownloadMediaLists) {
                        // If several downloaded entries match, the save path of the last one in
                        // the shared list wins.
                        if (mediaInfo.getVid().equals(data.sts.vid) && strType.equals(data.downType)) {
                            isDownloaded = true;
                            data.mSavePath = mediaInfo.getSavePath();
                        }
                    }
                    if (!isDownloaded) {
                        mCatalogChapterBean.curriculumHourDtoList.remove(j);
                    } else {
                        num++;
                        // Cleared so that checkSelect counts this lesson.
                        data.isDownload = false;
                    }
                }
                // A chapter left with no downloaded lessons is dropped entirely.
                if (num == 0) {
                    mDatas.remove(i);
                }
            }

            for (int i = 0; i < mDatas.size(); i++) {
                catalogShowDatas.add(0);
            }

        }

        // After pruning, every chapter flag is 0 except the first chapter's, which is set to 1.
        if (catalogShowDatas.size() > 0) {
            catalogShowDatas.set(0, 1);
        }
        mAdapter.notifyDataSetChanged();

        // With nothing left, the empty view's action opens MainActivity and closes this screen.
        if (mDatas.size() == 0) {
            mRootView.showErrorView(LoadErrorView.Status.NO_DATA, R.drawable.error_empty, "暂无数据~", "", view -> {
                startActivity(MainActivity.class);
                finish();
            });
        }
    }

    /**
     * isAllSelect starts true and turns false at the first counted lesson that is not selected.
     * Example: two counted lessons with one selected gives selectNum 1 and isAllSelect false, so
     * the gray icon is shown. With no counted lessons, selectNum stays 0 and the gray icon is used
     * as well.
     */
    private void checkSelect() {

        if (mDatas != null) {
            isAllSelect = true;
            selectNum = 0;
            for (CatalogChapterBean chapterBean : mDatas) {
                for (CatalogClassBean catalogClassBean : chapterBean.curriculumHourDtoList) {
                    if (!catalogClassBean.isDownload) { //isDownload 为 true 的不计算
                        if (catalogClassBean.isSelect) selectNum++;
                        else isAllSelect = false;
                    }
                }
            }
            mBinding.tvSelect.setText("已选择" + selectNum + "节");
            Drawable drawable;
            if (isAllSelect && selectNum > 0) {
                drawable = getResources().getDrawable(R.drawable.ic_cb_select);
            } else {
                drawable = getResources().getDrawable(R.drawable.ic_cb_normal_gray);
            }

            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * 开始删除
     */
    private void startDelete() {
        // For each selected lesson, every shared entry with the same vid is passed to the manager
        // for deletion.
        showLoadDialog();

        for (CatalogChapterBean s : mDatas) {
            for (CatalogClassBean c : s.curriculumHourDtoList) {
                if (c.isSelect) {//删除
                    if (mAliyunDownloadManager == null) {
                        return;
                    }
                    // Scanning from the end keeps the remaining indices valid if an entry is
                    // removed from the list while this loop runs.
                    for (int i = Global.mDownloadMediaLists.size() - 1; i >= 0; i--) {
                        if (Global.mDownloadMediaLists.get(i).getVid().equals(c.sts.vid))
                            mAliyunDownloadManager.deleteFile(Global.mDownloadMediaLists.get(i));
                    }
                }
            }
        }
        showToast("删除成功");
        hideLoadDialog();
    }


    /**
     * 更新缓存
     */
    private void calculationCache() {
        // Sums the sizes of every entry in the shared list, whatever its download type, not only
        // the lessons shown here.
        long mSize = 0;
        for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : Global.mDownloadMediaLists) {
            mSize = mSize + aliyunDownloadMediaInfo.getSize();
        }
        String usedSize = Formatter.getFileSizeDescription(mSize);
        long availableExternalMemorySize = StorageUtil.getAvailableExternalMemorySize();
        // The available-storage value is multiplied by 1024 before formatting, while the used
        // total is formatted as it is.
        String freeSize = Formatter.getFileSizeDescription(availableExternalMemorySize * 1024);

        mBinding.tvCacheSize.setText(String.format(getResources().getString(R.string.cache_size), usedSize, freeSize));
    }

    /**
     * 下载监听
     */
    private static class MyDownloadInfoListener implements AliyunDownloadInfoListener {

        /**
         * Held weakly so that the download manager's reference to this listener does not keep a
         * finished activity alive; onDelete checks for null before using it.
         */
        private WeakReference<MyCacheDetailActivity> weakReference;

        public MyDownloadInfoListener(MyCacheDetailActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }


        /**
         * Only deletions affect this screen, so the other callbacks are empty.
         */
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {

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

        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {

        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
            // The deleted entry is removed from the shared list, so showData no longer matches its
            // lesson.
            if (info != null) {
                if (Global.mDownloadMediaLists.size() > 0) {
                    if (Global.mDownloadMediaLists.contains(info)) {
                        Global.mDownloadMediaLists.remove(info);
                    }
                }
            }
            // Once the shared list has dropped the entry, showData, checkSelect and calculationCache
            // rebuild the lessons, the selection count and the cache size from what remains.
            MyCacheDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.showData();
                activity.checkSelect();
                activity.calculationCache();
            }
        }

        @Override
        public void onDeleteAll() {
            // Empties the shared list but, unlike onDelete, does not refresh the screen.
            if (Global.mDownloadMediaLists.size() > 0) {
                Global.mDownloadMediaLists.clear();
            }
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {

        }
    }
}
