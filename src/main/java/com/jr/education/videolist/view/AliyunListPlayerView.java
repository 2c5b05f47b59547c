/*
 * Drives a vertical list with one video per page. When scrolling stops, the scroll listener takes
 * the snapped page and calls startPlay. startPlay records the position and finds the url through
 * the position→vid table and the vid→url map, falling back to the bean's videoUrl. It then moves
 * the single shared player view into that page and updates the play icon. Whether a video plays is
 * derived rather than stored: isPlaying combines the url, the pause flag and the background flag.
 * setData resets all of this state; addMoreData and refreshData work on the same list.
 */
package com.jr.education.videolist.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.video.VideoDetailBean;
import com.jr.education.databinding.LayoutListPlayerRecyclerviewBinding;
import com.jr.education.databinding.LayoutListPlayerRecyclerviewItemBinding;
import com.jr.education.databinding.LayoutListPlayerViewBinding;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.ListViewItemListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竖屏列表播放: one video a page, paged by a snap helper; pull down refreshes, reaching the last
 * pages loads more. There is no video renderer here: the view keeps the sources (vid -> url), the
 * current position and url and a playing/paused state; the player view (texture and play icon)
 * sits in the current page over its cover, and a tap on it pauses or plays. Item actions go to the item listener as
 * (view, action, position, null): 0 = 收藏, 1 = 分享, 2 = 课程详情. On mobile data with the
 * "set_player" setting "close" a page does not start by itself; a tap on it plays.
 */
public class AliyunListPlayerView extends FrameLayout {

    private LayoutListPlayerRecyclerviewBinding mBinding;
    private LayoutListPlayerViewBinding mPlayerViewBinding;
    private LinearLayoutManager mLayoutManager;
    private PagerSnapHelper mSnapHelper;
    private ListPlayerAdapter mAdapter;

    private List<VideoDetailBean> mVideoList;
    /**
     * Position to vid. setCorrelationTable replaces it and does not merge; setData empties it.
     */
    private SparseArray<String> mCorrelationTable = new SparseArray<>();
    /**
     * vid to url, filled by addVid and cleared by setData.
     */
    private Map<String, String> mVidUrls = new HashMap<>();
    /**
     * -1 means no page is current; the play icon stays hidden then.
     */
    private int mCurrentPosition = -1;
    private String mCurrentUrl;
    /**
     * 用户暂停 (or not started because of the mobile-data setting)
     */
    private boolean mIsPause;
    /**
     * Kept apart from mIsPause, so returning to the foreground does not undo a pause made by the
     * user.
     */
    private boolean mIsOnBackground;
    /**
     * Guards against repeated load requests. It is set when a refresh or load-more starts and
     * cleared by setData and addMoreData.
     */
    private boolean mIsLoadingData;

    private SeekBar mProgressBar;
    private ListViewItemListener mItemListener;
    private OnRefreshDataListener mOnRefreshDataListener;

    public AliyunListPlayerView(Context context) {
        this(context, null);
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutListPlayerRecyclerviewBinding.inflate(LayoutInflater.from(context), this);
        // Inflated without a parent; attachPlayerView and detachPlayerView move this one view
        // between pages.
        mPlayerViewBinding = LayoutListPlayerViewBinding.inflate(LayoutInflater.from(context));
        mPlayerViewBinding.getRoot().setOnClickListener(v -> {
            mIsPause = !mIsPause;
            updatePlayState();
        });

        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mBinding.listPlayerRecyclerview.setLayoutManager(mLayoutManager);
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(mBinding.listPlayerRecyclerview);
        mAdapter = new ListPlayerAdapter();
        mBinding.listPlayerRecyclerview.setAdapter(mAdapter);
        mBinding.listPlayerRecyclerview.setEmptyView(mBinding.rlEmptyView);
        mBinding.listPlayerRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acts only once scrolling settles, so a fling switches pages once instead of on
                // every frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View snapView = mSnapHelper.findSnapView(mLayoutManager);
                if (snapView == null) {
                    return;
                }
                int position = mLayoutManager.getPosition(snapView);
                // A snap back onto the current page restarts nothing.
                if (position != mCurrentPosition) {
                    startPlay(position);
                }
                // 倒数第二页开始加载更多
                if (position >= mAdapter.getItemCount() - 2 && !mIsLoadingData && mOnRefreshDataListener != null) {
                    // Set before the call, so further idle events during the request do not ask
                    // again. For example, with 10 items, settling on position 8 or 9 triggers a
                    // load.
                    mIsLoadingData = true;
                    mOnRefreshDataListener.onLoadMore();
                }
            }
        });

        // 第一页往下拉超过 80dp 松手刷新 (refreshView is only the container here)
        int refreshDistance = Math.round(80 * getResources().getDisplayMetrics().density);
        // Refresh fires on ACTION_UP when the finger moved down more than refreshDistance (80dp,
        // e.g. 240 px at density 3) and the list is at its top. Returning false leaves every event
        // to the RecyclerView.
        mBinding.listPlayerRecyclerview.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float mDownY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mDownY = e.getY();
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP
                        && e.getY() - mDownY > refreshDistance && !rv.canScrollVertically(-1)) {
                    refresh();
                }
                return false;
            }
        });
        // The button in the empty view takes the same path as the pull gesture.
        mBinding.tvRefresh.setOnClickListener(v -> refresh());
    }

    private void refresh() {
        if (mOnRefreshDataListener != null) {
            // Marks loading, so the scroll listener does not ask for more while the refresh runs.
            mIsLoadingData = true;
            mOnRefreshDataListener.onRefresh();
        }
    }

    /**
     * The list is kept, not copied: the callers change it and then call
     * getRecyclerViewAdapter().notifyDataSetChanged().
     */
    public void setData(List<VideoDetailBean> list) {
        mVideoList = list;
        // Urls, vids and the current page all refer to positions in the old list, so all of them
        // are dropped.
        mVidUrls.clear();
        mCorrelationTable = new SparseArray<>();
        mCurrentPosition = -1;
        mCurrentUrl = null;
        mIsLoadingData = false;
        mAdapter.notifyDataSetChanged();
        mBinding.listPlayerRecyclerview.scrollToPosition(0);
        if (list != null && list.size() > 0) {
            // This runs before layout, so the holder for page 0 may not exist yet.
            // onBindViewHolder then attaches the player when it binds the current position.
            startPlay(0);
        }
    }

    /**
     * Appends the items the list does not hold yet (callers may already have added them to the
     * list given to setData, or pass that list itself).
     */
    public void addMoreData(List<VideoDetailBean> list) {
        mIsLoadingData = false;
        if (mVideoList == null) {
            setData(list);
            return;
        }
        // Passing the list already held skips the merge. contains uses the bean's equals, so equal
        // beans are not appended twice.
        if (list != null && list != mVideoList) {
            for (VideoDetailBean bean : list) {
                if (!mVideoList.contains(bean)) {
                    mVideoList.add(bean);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        // Starts the first page only when nothing is current, for example after setData was given
        // an empty list.
        if (mCurrentPosition < 0 && mVideoList.size() > 0) {
            startPlay(0);
        }
    }

    /**
     * 添加播放源
     */
    public void addVid(String url, String uid) {
        mVidUrls.put(uid, url);
    }

    /**
     * position -> vid
     */
    public void setCorrelationTable(SparseArray<String> correlationTable) {
        this.mCorrelationTable = correlationTable;
        // Only the current url is resolved again; the player view and the pause flag stay as they
        // are.
        if (mVideoList != null && mCurrentPosition >= 0 && mCurrentPosition < mVideoList.size()) {
            mCurrentUrl = getUrl(mCurrentPosition);
        }
    }

    public SparseArray<String> getCorrelationTable() {
        return mCorrelationTable;
    }

    /**
     * Shows the changed item (its 收藏 state) again.
     */
    public void refreshData(VideoDetailBean bean, int position) {
        if (mVideoList != null && position >= 0 && position < mVideoList.size()) {
            if (mVideoList.get(position) != bean) {
                mVideoList.set(position, bean);
            }
            // The non-empty payload makes the adapter redraw only the save icon and count, not the
            // whole page.
            mAdapter.notifyItemChanged(position, bean);
        }
    }

    public void setProgressBar(SeekBar progressBar) {
        this.mProgressBar = progressBar;
        // Progress is a 0-100 scale; startPlay sets it back to 0 on every page change.
        mProgressBar.setMax(100);
        mProgressBar.setProgress(0);
    }

    public void setItemListener(ListViewItemListener itemListener) {
        this.mItemListener = itemListener;
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.mOnRefreshDataListener = listener;
    }

    /**
     * 切到后台暂停, 回到前台继续 (unless the user paused)
     */
    public void setOnBackground(boolean isOnBackground) {
        this.mIsOnBackground = isOnBackground;
        updatePlayState();
    }

    public void destroy() {
        mCurrentPosition = -1;
        mCurrentUrl = null;
        // With the url cleared and the view paused, nothing counts as playing until a later
        // startPlay.
        mIsPause = true;
        detachPlayerView();
    }

    public RecyclerView getRecyclerView() {
        return mBinding.listPlayerRecyclerview;
    }

    public RecyclerView.Adapter<?> getRecyclerViewAdapter() {
        return mAdapter;
    }

    public int getmCurrentPosition() {
        return mCurrentPosition;
    }

    private void startPlay(int position) {
        // With no list or an out-of-range position nothing changes, not even the current position.
        if (mVideoList == null || position < 0 || position >= mVideoList.size()) {
            return;
        }
        mCurrentPosition = position;
        mCurrentUrl = getUrl(position);
        // A new page starts unpaused, which clears a pause made on the previous page.
        mIsPause = false;
        // set_player defaults to "open", so playback is held only on a network other than Wi-Fi
        // with an explicit "close".
        if (!isWifi() && "close".equals(SharedPrefUtil.get("set_player", "open"))) {
            // 设置里关闭了移动网络播放
            mIsPause = true;
            Toast.makeText(getContext(), "当前为移动网络，点击视频播放", Toast.LENGTH_SHORT).show();
        }
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
        }
        // A holder exists only if the page is laid out; otherwise the player is attached when the
        // page binds.
        RecyclerView.ViewHolder holder = mBinding.listPlayerRecyclerview.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            attachPlayerView(((ListPlayerHolder) holder).mItemBinding);
        }
        updatePlayState();
    }

    private String getUrl(int position) {
        // Prefers the url registered for this position's vid. A missing vid, or a missing or empty
        // url, falls back to the bean's own videoUrl.
        String uid = mCorrelationTable.get(position);
        String url = uid == null ? null : mVidUrls.get(uid);
        return TextUtils.isEmpty(url) ? mVideoList.get(position).videoUrl : url;
    }

    private boolean isPlaying() {
        return mCurrentUrl != null && !mIsPause && !mIsOnBackground;
    }

    private void updatePlayState() {
        // The icon shows when a page is current but not playing: paused by the user or by the
        // network setting, in the background, or with no url.
        mPlayerViewBinding.ivPlayIcon.setVisibility(mCurrentPosition >= 0 && !isPlaying() ? VISIBLE : GONE);
    }

    private void attachPlayerView(LayoutListPlayerRecyclerviewItemBinding itemBinding) {
        View playerView = mPlayerViewBinding.getRoot();
        // Already in this page: returning here keeps a rebind from removing and re-adding the
        // view.
        if (playerView.getParent() == itemBinding.listPlayerRoot) {
            return;
        }
        // A view can have only one parent, so it leaves the old page before joining the new one.
        detachPlayerView();
        itemBinding.listPlayerRoot.addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void detachPlayerView() {
        View playerView = mPlayerViewBinding.getRoot();
        if (playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
    }

    private void doItemAction(View view, int action, int position) {
        // NO_POSITION covers a tap on a holder that is being removed or is not yet bound.
        if (mItemListener != null && position != RecyclerView.NO_POSITION) {
            mItemListener.doPassActionListener(view, action, position, null);
        }
    }

    private class ListPlayerAdapter extends RecyclerView.Adapter<ListPlayerHolder> {

        @NonNull
        @Override
        public ListPlayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListPlayerHolder holder = new ListPlayerHolder(LayoutListPlayerRecyclerviewItemBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            LayoutListPlayerRecyclerviewItemBinding binding = holder.mItemBinding;
            // The position is read at click time, not at creation, because holders are reused for
            // other positions.
            binding.llSave.setOnClickListener(v -> doItemAction(v, 0, holder.getBindingAdapterPosition()));
            binding.llShare.setOnClickListener(v -> doItemAction(v, 1, holder.getBindingAdapterPosition()));
            binding.clCourse.setOnClickListener(v -> doItemAction(v, 2, holder.getBindingAdapterPosition()));
            // Hides only this page's course card; the next full bind shows it again if the bean
            // has a course.
            binding.imageViewCourseClose.setOnClickListener(v -> binding.clCourse.setVisibility(GONE));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ListPlayerHolder holder, int position) {
            VideoDetailBean bean = mVideoList.get(position);
            LayoutListPlayerRecyclerviewItemBinding binding = holder.mItemBinding;
            Context context = binding.getRoot().getContext();
            // The cover falls back to the first frame when coverUrl is empty.
            GlideUtil.loadUrl(context, binding.imgThumb, TextUtils.isEmpty(bean.coverUrl) ? bean.firstFrameUrl : bean.coverUrl);
            binding.tvTitle.setText(bean.title);
            binding.tvDes.setText(bean.description);
            bindSave(binding, bean);
            if (bean.curriculumDto != null) {
                binding.clCourse.setVisibility(VISIBLE);
                GlideUtil.loadOval(context, binding.imgCourse, bean.curriculumDto.curriculumImgUrl);
                binding.tvCourseTitle.setText(bean.curriculumDto.curriculumName);
                binding.tvCoursePrice.setText(bean.curriculumDto.getCoursePrice());
            } else {
                binding.clCourse.setVisibility(GONE);
            }
            // A recycled holder may still carry the player from an earlier position; it loses the
            // player unless this is the current page.
            if (position == mCurrentPosition) {
                attachPlayerView(binding);
            } else if (mPlayerViewBinding.getRoot().getParent() == binding.listPlayerRoot) {
                detachPlayerView();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ListPlayerHolder holder, int position, @NonNull List<Object> payloads) {
            // Empty payloads mean a full bind. Any payload, such as the bean sent by refreshData,
            // updates only the save widgets.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                bindSave(holder.mItemBinding, mVideoList.get(position));
            }
        }

        private void bindSave(LayoutListPlayerRecyclerviewItemBinding binding, VideoDetailBean bean) {
            binding.imgSave.setImageResource("yes".equals(bean.isCollect) ? R.drawable.ic_save_select_white : R.drawable.ic_save_normal_white);
            // Concatenating with "" gives setText a string.
            binding.tvSave.setText(bean.collectCount + "");
        }

        @Override
        public int getItemCount() {
            return mVideoList == null ? 0 : mVideoList.size();
        }
    }

    private static class ListPlayerHolder extends RecyclerView.ViewHolder {
        private LayoutListPlayerRecyclerviewItemBinding mItemBinding;

        ListPlayerHolder(LayoutListPlayerRecyclerviewItemBinding itemBinding) {
            super(itemBinding.getRoot());
            mItemBinding = itemBinding;
        }
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only an active network of TYPE_WIFI counts; with no manager or no active network the
        // answer is not Wi-Fi.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }
}
