/*
 * Shows a paged, full-screen list of recommended videos in an AliyunListPlayerView, loading five
 * items per request and handing each new page to the player together with a table that maps list
 * positions to generated vid strings. mDatas holds every loaded item in the same order as the
 * player's positions, so the item listener and the save requests index it with the player's
 * position. Save and unsave requests update the local item, redraw its row and post an EventBus
 * event, and onEvent applies such events from any sender. Lifecycle and visibility callbacks
 * switch the player between foreground and background, and a NetWatchdog, started in onStart and
 * stopped in onStop, turns network changes into toasts.
 */
package com.jr.education.ui.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.databinding.FgVideoRecommendBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.VideoAPI;
import com.jr.education.ui.login.LoginActivity;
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
 * 视频-推荐
 */
public class VideoRecommendFragment extends BaseFragment {
    /**
     * Every loaded item, in the same order as the player's positions; a page is appended here
     * before setData runs, and setData depends on that.
     */
    private List<VideoDetailBean> mDatas;
    private NetWatchdog mNetWatchDog;
    /**
     * Chooses in setData whether a response replaces the player's list (false) or is appended to
     * it (true); it is set by onLoadMore and reset only by onRefresh.
     */
    private boolean mIsLoadMore = false;
    /**
     * Last value passed to setUserVisibleHint; onStart and onResume resume playback only when it
     * is true.
     */
    private boolean isVisibleToUser;
    FgVideoRecommendBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // The check stops a second registration when the view is created again, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // A first page is requested, behind a loading dialog, only when no items are held.
        if (mDatas == null || mDatas.size() == 0){
            showLoadDialog();
            requestData();
        }
        return mRootView;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FgVideoRecommendBinding.inflate(inflater,container,false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setListener() {
        super.setListener();
        // The watchdog is only built here; watching starts in onStart and stops in onStop.
        mNetWatchDog = new NetWatchdog(getContext());
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));
        mBinding.playerView.setProgressBar(mBinding.progressBarPlayer);
        // action: 0 = save/unsave, 1 = share, 2 = course detail
        mBinding.playerView.setItemListener((v, action, position, isSave) -> {
            if (action == 0){
                // Only the exact value "yes" counts as saved; null, empty or any other value sends
                // a save request instead.
                if (!TextUtils.isEmpty(mDatas.get(position).isCollect) && "yes".equals(mDatas.get(position).isCollect)){
                    requestCancelSave(position);
                }else {
                    requestSave(position);
                }
            }else if (action == 1){
                showToast("分享:"+position);
            }else if (action == 2){
                IntentConfig.startCourseDetail(getContext(),mDatas.get(position).curriculumDto);
            }
        });
        //判断滚动后弹出登录页面
        mBinding.playerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A scroll that comes to rest while the current item is position 10 opens the login
                // page if not logged in, and also resets the stored login flag and token.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mBinding.playerView.getmCurrentPosition() == 10){
                    if (!SharedPrefUtil.get("isLogin",false)){
                        ActivityManagers.getInstance().startActivity(LoginActivity.class);
                        SharedPrefUtil.put("isLogin",false);
                        SharedPrefUtil.put("token","");
                    }
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.playerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
    }

    private void requestData() {
        HashMap<String, Object> param = ParamsManager.getInstance().getParams();
        param.put("count",5);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(VideoAPI.class).requestRecommend(ParamsManager.getInstance().getRequestBody(param)))
                .subscribe(new DefaultObservers<BaseResponse<List<VideoDetailBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<VideoDetailBean>> response) {
                        hideLoadDialog();
                        // The page goes into mDatas first because setData reads mDatas to decide
                        // whether the list is empty and to hand the first page to the player.
                        mDatas.addAll(response.data);
                        setData(response.data);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestSave(int position){
        showLoadDialog();
        HashMap<String,Object> params = ParamsManager.getInstance().getParams();
        params.put("relation",mDatas.get(position).id);
        params.put("type","quick");
        // The same relation id and "quick" type are sent here and in requestCancelSave; only the
        // endpoint differs.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                showToast(response.msg);
                mDatas.get(position).isCollect = "yes";
                // The count rises only after the server accepts the request, so a failed request
                // leaves the row unchanged.
                mDatas.get(position).collectCount++;
                mBinding.playerView.refreshData(mDatas.get(position),position);
                // Because this fragment is registered, it also receives this event and sets the
                // same flag again in onEvent; any other subscriber gets the new state through it.
                EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE,mDatas.get(position).id,"yes"));
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void requestCancelSave(int position){
        showLoadDialog();
        HashMap<String,Object> params = ParamsManager.getInstance().getParams();
        params.put("relation",mDatas.get(position).id);
        params.put("type","quick");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                showToast(response.msg);
                mDatas.get(position).isCollect = "no";
                // The guard keeps the count from going below zero.
                if (mDatas.get(position).collectCount > 0)
                    mDatas.get(position).collectCount--;
                mBinding.playerView.refreshData(mDatas.get(position),position);
                EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_SAVE,mDatas.get(position).id,"no"));
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * For a first page or a refresh, the player gets all of mDatas and a new table; for a
     * load-more, only the new items are added and the existing table is extended. Keys continue
     * from the table's current size: a first page of 5 fills keys 0 to 4, and a second page of 5
     * starts at index 5 and fills keys 5 to 9. Each key maps to a random UUID that is also
     * registered with the item's video URL through addVid.
     */
    private void setData(List<VideoDetailBean> list) {
        if (mBinding.playerView != null) {
            if (mDatas != null && mDatas.size() > 0) {
                SparseArray<String> correlationTable;
                if (!mIsLoadMore) {
                    correlationTable = new SparseArray<>();
                    mBinding.playerView.setData(mDatas);
                } else {
                    correlationTable = mBinding.playerView.getCorrelationTable();
                    mBinding.playerView.addMoreData(list);
                }
                int index = correlationTable.size();
                for (int i = 0; i < list.size(); i++) {
                    String vid = UUID.randomUUID().toString();
                    mBinding.playerView.addVid(list.get(i).videoUrl, vid);
                    correlationTable.put(i + index, vid);
                }
              // Runs in both branches, so the player also receives the freshly built table after a
              // refresh.
              mBinding.playerView.setCorrelationTable(correlationTable);
            }else {
                // With nothing loaded, for example after an empty response to a refresh, the
                // player is given the empty list and no table.
                mBinding.playerView.setData(mDatas);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Playback resumes only when the fragment is the visible page, so a hidden page in a pager
        // stays silent when the host starts.
        if (mBinding.playerView != null && isVisibleToUser) {
            mBinding.playerView.setOnBackground(false);
        }
        if (mNetWatchDog != null) {
            mNetWatchDog.startWatch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding.playerView != null && isVisibleToUser) {
            mBinding.playerView.setOnBackground(false);
        }
    }

    /**
     * Pause and stop always send the player to the background, whatever the visibility flag says.
     */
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
            // Releases the player, and unregistering then stops events from reaching a destroyed
            // fragment.
            mBinding.playerView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(EventRefreshBean event){
        if (event.type == EventRefreshBean.REFRESH_VIDEO_SAVE){
            // Only the saved flag is copied from the event; the save count in each matching item
            // is left as it is.
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).id == event.id){
                    mDatas.get(i).isCollect = event.isCollect;
                    mBinding.playerView.refreshData(mDatas.get(i),i);
                }
            }
        }else if (event.type == EventRefreshBean.REFRESH_HOME_TAB){
            // The list is cleared and the adapter notified before onRefresh, which clears and
            // notifies again and then requests a new first page.
            mDatas.clear();
            mBinding.playerView.getRecyclerViewAdapter().notifyDataSetChanged();
            onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This can be called before the view exists; in that case only the flag is stored, and
        // onStart or onResume act on it later.
        if (mBinding == null) {
            return;
        }
        if (isVisibleToUser) {
            if (mBinding.playerView != null) {
                mBinding.playerView.setOnBackground(false);
            }
        } else {
            if (mBinding.playerView != null) {
                mBinding.playerView.setOnBackground(true);
            }
        }
    }

    /**
     * Resetting mIsLoadMore makes the next response take the replace path in setData with a new
     * correlation table.
     */
    private void onRefresh() {
        mDatas.clear();
        mBinding.playerView.getRecyclerViewAdapter().notifyDataSetChanged();
        mIsLoadMore = false;
        requestData();
    }

    /**
     * The list is kept, so the next response is appended and its table keys continue from the
     * current count.
     */
    private void onLoadMore() {
        mIsLoadMore = true;
        requestData();
    }


    /**
     * Holds the fragment through a weak reference so the player's listener does not keep it
     * reachable; once it has been collected, the callbacks do nothing.
     */
    private static class MyOnRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {
        private WeakReference<VideoRecommendFragment> weakReference;

        public MyOnRefreshListener(VideoRecommendFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onRefresh() {
            VideoRecommendFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.onRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            VideoRecommendFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.onLoadMore();
            }
        }
    }

    private void onWifiTo4G() {
        showToast(getString(R.string.alivc_operator_play));
    }

    private void onNetUnConnected() {
        showToast(getString(R.string.alivc_net_disable));
    }

    /**
     * Only a lost connection produces feedback here; a reconnect is ignored.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<VideoRecommendFragment> weakReference;

        public MyNetConnectedListener(VideoRecommendFragment listActivity) {
            weakReference = new WeakReference<>(listActivity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
        }

        @Override
        public void onNetUnConnected() {
            VideoRecommendFragment activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    /**
     * Of the three network changes, only a switch from Wi-Fi to cellular shows a toast; a switch
     * to Wi-Fi or a disconnect does nothing here, because the disconnect toast comes from
     * MyNetConnectedListener.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<VideoRecommendFragment> weakReference;

        public MyNetChangeListener(VideoRecommendFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onWifiTo4G() {
            VideoRecommendFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
        }

        @Override
        public void onNetDisconnected() {
        }
    }
}
