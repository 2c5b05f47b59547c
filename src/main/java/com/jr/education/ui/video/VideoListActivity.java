/*
 * Plays a list of short videos in an AliyunListPlayerView, starting from a video passed in the
 * intent and then loading pages of five more from the video list service. The passed video's
 * detail is fetched first and seeds mDatas, which then holds every loaded video in display order;
 * setData pushes each page to the player with a table from list position to a generated id.
 * Favorite taps, refresh and load-more come back from the player view as callbacks, favorite state
 * is kept in step with other screens over EventBus, and the lifecycle methods move the player
 * between foreground and background, run the network watcher and release both.
 */
package com.jr.education.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.jr.education.R;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.databinding.FgVideoRecommendBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.VideoAPI;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.videolist.view.AliyunListPlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频播放列表
 */
public class VideoListActivity extends BaseActivity {
    private FgVideoRecommendBinding mBinding;
    private NetWatchdog mNetWatchDog; //网络监听
    /**
     * Positions in this list match positions in the player, and the item callbacks index it with
     * the position they receive.
     */
    private List<VideoDetailBean> mDatas;
    private VideoDetailBean selectVideoBean;
    /**
     * Zero when the extra is missing; requestData treats both 0 and -1 as "no industry filter".
     */
    private int mIndustryId;
    /**
     * Decides both the isFirst request flag and whether setData replaces or appends; onLoadMore
     * sets it and onRefresh clears it.
     */
    private boolean mIsLoadMore = false;

    /**
     * The type argument travels as the industryId extra, and the bean is read back with
     * getSerializableExtra.
     */
    public static void startActivity(Context context, VideoDetailBean videoDetailBean, int type) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("industryId", type);
        intent.putExtra("bean", videoDetailBean);
        context.startActivity(intent);
    }


    @Override
    public View getRootLayoutId() {
        mBinding = FgVideoRecommendBinding.inflate(getLayoutInflater());
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if one subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mIndustryId = intent.getIntExtra("industryId", 0);
        selectVideoBean = (VideoDetailBean) intent.getSerializableExtra("bean");

        mDatas = new ArrayList<>();
        showLoadDialog();

        //跳转进来的videoId
        if (selectVideoBean != null) {
            // The passed video is requested before any list page, so it takes position 0 in
            // mDatas.
            requestClickDetail(selectVideoBean.id);
        }
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.imageViewWhiteBack.setVisibility(View.VISIBLE);
        mBinding.imageViewWhiteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();

        //网络的变化
        mNetWatchDog = new NetWatchdog(this);
        // Both listeners are static and hold the activity weakly, so the watchdog does not keep a
        // finished activity alive.
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));


        mBinding.playerView.setProgressBar(mBinding.progressBarPlayer);
        // Action 0 toggles the favorite, 1 shows a share toast and 2 opens the course detail, each
        // for the item at the given position.
        mBinding.playerView.setItemListener((target, action, position, extra) -> {

            //收藏
            if (action == 0) {
                // Only "yes" counts as already favorited and leads to a cancel; null, empty or any
                // other value leads to a save.
                if (!TextUtils.isEmpty(mDatas.get(position).isCollect) && "yes".equals(mDatas.get(position).isCollect)) {
                    requestCancelSave(position);
                } else {
                    requestSave(position);
                }

            }

            //分享
            else if (action == 1) {
                showToast("分享:" + position);
            }

            //头像和课程名称
            else if (action == 2) {
                IntentConfig.startCourseDetail(this, mDatas.get(position).curriculumDto);
            }

        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.playerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
    }

    //点击进来的详情
    private void requestClickDetail(int id) {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(VideoAPI.class)
                .requestDetail(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<VideoDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VideoDetailBean> response) {
                        hideLoadDialog();
                        // The detail only seeds an empty list, then triggers the first page; if a
                        // refresh has already filled mDatas, the response is dropped.
                        if (mDatas.size() == 0) {
                            mDatas.add(response.data);
                            requestData();
                        }

                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    //请求数据
    private void requestData() {
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        // Page size is sent as the string "5".
        params.put("count", "5"); //分页
        if (mIndustryId != -1 && mIndustryId != 0) {
            params.put("industryId", mIndustryId + "");
        }
        // isFirst tells the server whether this is the first page ("yes") or a following page
        // ("no").
        if (mIsLoadMore) {
            params.put("isFirst", "no");
        } else {
            params.put("isFirst", "yes");
        }
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(VideoAPI.class)
                .requestVideoList(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<List<VideoDetailBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<VideoDetailBean>> response) {
                        hideLoadDialog();
                        // The page is appended to mDatas; the whole list is handed to setData on the
                        // first page, and only the new page on load more.
                        mDatas.addAll(response.data);
                        setData(mIsLoadMore ? response.data : mDatas);
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }


    //收藏
    private void requestSave(int position) {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        // The video's id is sent as the relation, with the fixed type "quick", in both save and
        // cancel.
        params.put("relation", mDatas.get(position).id);
        params.put("type", "quick");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestSvae(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                               @Override
                               public void onResponse(BaseResponse response) {
                                   hideLoadDialog();
                                   showToast(response.msg);
                                   // State is updated only after the server succeeds: the flag and
                                   // count change, the row is redrawn, and the event also reaches
                                   // this activity's own onEvent, which sets the same flag again.
                                   mDatas.get(position).isCollect = "yes";
                                   mDatas.get(position).collectCount++;
                                   mBinding.playerView.refreshData(mDatas.get(position), position);
                                   EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE,
                                           mDatas.get(position).id, "yes"));
                               }

                               @Override
                               public int onFailure(String errorCode, String errorMsg) {
                                   hideLoadDialog();
                                   return super.onFailure(errorCode, errorMsg);
                               }
                           }
                );

    }

    //取消收藏
    private void requestCancelSave(int position) {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("relation", mDatas.get(position).id);
        params.put("type", "quick");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestCancelSvae(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                               @Override
                               public void onResponse(BaseResponse response) {
                                   hideLoadDialog();
                                   showToast(response.msg);
                                   mDatas.get(position).isCollect = "no";
                                   // The guard keeps the count from going below zero if it was
                                   // already 0.
                                   if (mDatas.get(position).collectCount > 0)
                                       mDatas.get(position).collectCount--;
                                   mBinding.playerView.refreshData(mDatas.get(position), position);
                                   EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE,
                                           mDatas.get(position).id, "no"));
                               }

                               @Override
                               public int onFailure(String errorCode, String errorMsg) {
                                   hideLoadDialog();
                                   return super.onFailure(errorCode, errorMsg);
                               }
                           }
                );

    }

    /**
     * Gives the player its list and registers each video URL under a fresh id, recording
     * position-to-id in the correlation table. On a first load the table starts empty, so the
     * passed video plus 5 fetched gives keys 0..5; on load more the player's table is reused, and
     * its size 6 shifts the next 5 to keys 6..10.
     */
    private void setData(List<VideoDetailBean> list) {
        if (mBinding.playerView != null) {
            SparseArray<String> correlationTable;
            if (!mIsLoadMore) {
                correlationTable = new SparseArray<>();
                mBinding.playerView.setData(list);

            } else {
                correlationTable = mBinding.playerView.getCorrelationTable();
                mBinding.playerView.addMoreData(list);
            }

            int size = correlationTable.size();
            for (int i = 0; i < list.size(); i++) {
                // A random UUID per item gives a distinct id even when two items share a URL.
                String vid = UUID.randomUUID().toString();
                mBinding.playerView.addVid(list.get(i).videoUrl, vid);
                correlationTable.put(i + size, vid);
            }
            mBinding.playerView.setCorrelationTable(correlationTable);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mBinding.playerView != null) {
            // onStart and onResume both mark the player as in the foreground; onPause and onStop
            // mark it as in the background.
            mBinding.playerView.setOnBackground(false);
        }

        if (mNetWatchDog != null) {
            // The watchdog only listens between onStart and onStop.
            mNetWatchDog.startWatch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding.playerView != null) {
            mBinding.playerView.setOnBackground(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.playerView != null) {
            mBinding.playerView.setOnBackground(true);
        }

    }


    @Override
    public void onStop() {
        super.onStop();
        if (mBinding.playerView != null) {
            mBinding.playerView.setOnBackground(true);
        }

        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding.playerView != null) {
            // Releases the player's resources before leaving the event bus.
            mBinding.playerView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    //收藏课程
    @Subscribe
    public void onEvent(EventRefreshBean bean) {
        //更新收藏
        if (bean.type == EventRefreshBean.REFRESH_VIDEO_SAVE) {
            for (int i = 0; i < mDatas.size(); i++) {
                VideoDetailBean videoDetailBean = mDatas.get(i);
                // Every item with a matching id is updated, so a video loaded twice changes in
                // both rows; only the flag is copied, and collectCount stays as it was.
                if (videoDetailBean.id == bean.id) {
                    videoDetailBean.isCollect = bean.isCollect;
                    mBinding.playerView.refreshData(mDatas.get(i), i);
                }

            }
        }

        //切换tab的时候刷新列表的数据
        else if (bean.type == EventRefreshBean.REFRESH_HOME_TAB) {
            // A tab switch drops the current list and reloads from the first page.
            mDatas.clear();
            mBinding.playerView.getRecyclerViewAdapter().notifyDataSetChanged();
            onRefresh();
        }

    }

    /**
     * 刷新监听
     */
    private void onRefresh() {
        mDatas.clear();
        // Clearing and notifying before the request stops the adapter from showing rows that are
        // no longer in mDatas; resetting the flag makes setData replace the data and sends isFirst
        // "yes".
        mBinding.playerView.getRecyclerViewAdapter().notifyDataSetChanged();
        mIsLoadMore = false;
        requestData();
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // With the flag set, the next response is appended and only the new page is given to
        // setData.
        mIsLoadMore = true;
        //请求数据
        requestData();
    }

    /**
     * 网络变化提示
     */
    private void onWifiTo4G() {
        showToast(getString(R.string.alivc_operator_play));
    }

    /**
     * 网络断开提示
     */
    private void onNetUnConnected() {
        showToast(getString(R.string.alivc_net_disable));
    }


    /**
     * 自定义网络变化监听器
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<VideoListActivity> weakReference;

        public MyNetChangeListener(VideoListActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onWifiTo4G() {
            VideoListActivity activity = weakReference.get();
            if (activity != null) {
                activity.onWifiTo4G();
            }
        }

        /**
         * Switching to Wi-Fi and dropped connections need no action here; lost connectivity is
         * reported by the connected listener's onNetUnConnected instead.
         */
        @Override
        public void on4GToWifi() {

        }

        @Override
        public void onNetDisconnected() {

        }
    }

    /**
     * 自定义网络连接监听器
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<VideoListActivity> weakReference;

        public MyNetConnectedListener(VideoListActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {

        }

        @Override
        public void onNetUnConnected() {
            VideoListActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }


    /**
     * Passes the player view's pull-to-refresh and load-more calls to the activity, if it has not
     * yet been collected.
     */
    private static class MyOnRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {
        private WeakReference<VideoListActivity> weakReference;

        public MyOnRefreshListener(VideoListActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }


        @Override
        public void onRefresh() {
            VideoListActivity aliyunListPlayerActivity = this.weakReference.get();
            if (aliyunListPlayerActivity != null) {
                aliyunListPlayerActivity.onRefresh();

            }
        }

        @Override
        public void onLoadMore() {
            VideoListActivity aliyunListPlayerActivity = this.weakReference.get();
            if (aliyunListPlayerActivity != null) {
                LogUtil.e("aliyunListPlayerActivity.onLoadMore()");
                aliyunListPlayerActivity.onLoadMore();
            }
        }

    }
}
