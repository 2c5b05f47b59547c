/*
 * Shows one video, fetched by the id passed in the launch intent, in a list-style player, and lets
 * the user collect or uncollect it, share it, or open its course. requestDetail posts the id and
 * replaces mDatas with the single returned item. It then calls setData, which hands the list to
 * the player and registers each video URL under a fresh random vid together with a position-to-vid
 * table. Collect toggles send the item id with type "quick", update the local item's flag and
 * count, redraw that player row and post an EventRefreshBean that VideoFindFragment also receives.
 * Lifecycle callbacks switch the player's background flag and destroy it at the end.
 */
package com.jr.education.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.databinding.ActVideoDetailBinding;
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

public class VideoDetailActivity extends BaseActivity {

    ActVideoDetailBinding mBinding;

    private int id;
    /**
     * Holds at most one item, because requestDetail clears it before adding; positions reported by
     * the player are indexes into this list.
     */
    private List<VideoDetailBean> mDatas;

    /**
     * The id travels under IntentConfig.INTENT_ID, which initData reads back into the id field.
     */
    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra(IntentConfig.INTENT_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestDetail uses id, mDatas and mBinding, so it must run only after initData and
        // getRootLayoutId have set them.
        super.onCreate(savedInstanceState);

        mRootView.hideTitleBar();
        requestDetail();
    }

    @Override
    public View getRootLayoutId() {
        // mBinding is assigned only here, so every method that touches views depends on this
        // having run first.
        mBinding = ActVideoDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra yields 0, which is then sent as the id.
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        mDatas = new ArrayList<>();
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.imgBack.setOnClickListener(view -> finish());
    }

    @Override
    public void setView() {
        super.setView();
        // The listener keeps only a weak reference to this activity, so the player's reference to
        // it does not by itself keep the activity reachable.
        mBinding.playerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
        mBinding.playerView.setProgressBar(mBinding.progressBarPlayer);

        // type 0: collect toggle, 1: share, 2: open course detail
        mBinding.playerView.setItemListener((ivCover, type, position, vidSts) -> {
            if (type == 0) {
                // Only the exact value "yes" counts as collected; null, empty or any other text
                // falls through to a save request.
                if (!TextUtils.isEmpty(mDatas.get(position).isCollect) && "yes".equals(mDatas.get(position).isCollect)) {
                    requestCancelSave(position);
                } else {
                    requestSave(position);
                }
            } else if (type == 1) {
                // Sharing only shows a toast with the tapped position.
                showToast("分享:" + position);
            }else if(type==2){
                IntentConfig.startCourseDetail(this,mDatas.get(position).curriculumDto);
            }
        });
    }

    /**
     * The loading dialog shown here is hidden in both onResponse and onFailure; a pull-refresh
     * from the player also lands here.
     */
    private void requestDetail() {
        showLoadDialog();
        HashMap<String, Object> submit = ParamsManager.getInstance().getParams();
        submit.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(VideoAPI.class).requestDetail(ParamsManager.getInstance().getRequestBody(submit)))
                .subscribe(new DefaultObservers<BaseResponse<VideoDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VideoDetailBean> data) {
                        hideLoadDialog();
                        // Clearing first keeps the list at one item on every refresh instead of
                        // growing it.
                        mDatas.clear();
                        mDatas.add(data.data);
                        setData();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Gives the player its list first, then registers one vid per item. For a single item, the
     * table ends as {0 → a new UUID}. Because a new UUID is made on every call, each refresh
     * registers that video again under a different vid.
     */
    private void setData() {
        if (mBinding.playerView != null && mDatas != null) {
            // maps each list position to the generated vid of its video
            SparseArray<String> correlationTable = new SparseArray<>();
            mBinding.playerView.setData(mDatas);
            for (int i = 0; i < mDatas.size(); i++) {
                String vid = UUID.randomUUID().toString();
                mBinding.playerView.addVid(mDatas.get(i).videoUrl, vid);
                correlationTable.put(i, vid);
            }
            mBinding.playerView.setCorrelationTable(correlationTable);
        }
    }

    /**
     * Static nested class, so it holds no implicit reference to the activity; onRefresh does
     * nothing once the activity has been collected.
     */
    private static class MyOnRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {

        private WeakReference<VideoDetailActivity> weakReference;

        public MyOnRefreshListener(VideoDetailActivity view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onRefresh() {
            VideoDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.requestDetail();
            }
        }

        /**
         * Empty, so a load-more gesture in the player fetches nothing.
         */
        @Override
        public void onLoadMore() {
        }
    }


    /**
     * The position is captured by the callback and used after the response, so it must still index
     * the same item in mDatas. On success the item becomes "yes", its count rises by one, the
     * player row is redrawn, and an event tells other screens.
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
                        mBinding.playerView.refreshData(mDatas.get(position),position);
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
     * Mirrors requestSave with the cancel endpoint; the same relation id and type "quick" are
     * sent.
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
                        // The count is lowered only while positive, so 0 stays 0 rather than going
                        // to -1.
                        if (mDatas.get(position).collectCount > 0) {
                            mDatas.get(position).collectCount--;
                        }
                        mBinding.playerView.refreshData(mDatas.get(position),position);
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
    public void onStart() {
        super.onStart();
        // onStart and onResume clear the background flag. Both onPause and onStop set
        // it.
        if (null != mBinding.playerView) {
            mBinding.playerView.setOnBackground(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mBinding.playerView) {
            mBinding.playerView.setOnBackground(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mBinding.playerView) {
            mBinding.playerView.setOnBackground(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mBinding.playerView) {
            mBinding.playerView.setOnBackground(true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mBinding.playerView) {
            // Releases the player; the pause and stop callbacks have already set its background
            // flag.
            mBinding.playerView.destroy();
        }
    }
}
