/*
 * Shows a live course: it loads the course detail by the intent id and then either runs a
 * per-second countdown on mHandler until the start time or passes the live URL to the player view.
 * Two tabs switch between an introduction panel and a recommended-courses list, which loads when
 * the second tab is tapped and on pull-to-refresh. The collect, cancel-collect and remind taps
 * need detailBean to be loaded, and each success writes the new state back into that bean so the
 * next tap takes the other branch. A second handler drives a study-time report about every 60
 * seconds, and onDestroy clears the pending messages of both handlers. isLiveRemind is returned as
 * the activity result when the page is closed in portrait or left with the back key.
 */
package com.jr.education.ui.course;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.ui.view.AliyunLiveShiftPlayerView;
import com.aliyun.ui.view.control.ControlView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.jr.education.App;
import com.jr.education.R;
import com.jr.education.adapter.course.CourseTeacherAdapter;
import com.jr.education.adapter.home.HomeTrainAdapter;
import com.jr.education.bean.course.LiveDetailCourseBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.databinding.ActCourseLiveBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.DeviceInfoUtil;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

public class CourseLiveActivity extends BaseActivity {

    /**
     * Inflated in getRootLayoutId. Every view access in this class goes through it.
     */
    ActCourseLiveBinding mBinding;
    /**
     * Course id from the INTENT_ID extra, 0 when the extra is missing. Sent as "id", "liveId" or
     * "relation" depending on the request.
     */
    private int id;
    /**
     * Tab labels. The tab index is what setTabChange receives, so the 0 and 1 positions there must
     * match this order.
     */
    private List<String> titleList;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    /**
     * Backing list shared with courseAdapter. It is changed in place and then the adapter is
     * notified, so the same list object must stay in use.
     */
    private List<CoursesBean> recommendData;
    private HomeTrainAdapter courseAdapter;
    /**
     * Null until the first detail response. Each reload replaces it, and the save, cancel-save and
     * remind callbacks write their results into it.
     */
    private CoursesBean detailBean;
    /**
     * Becomes true only after a reminder request succeeds. It is returned to the caller through
     * setResult on close or back.
     */
    private boolean isLiveRemind = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the live stream or countdown is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mRootView.hideTitleBar();
        // requestDetail sends id, which only initData assigns. If initData has not run by this
        // point, the request goes out with id 0.
        requestDetail();
        // Starts the study report loop. Each response queues the next round on handler.
        requestUpdateStudy();
    }

    @Override
    public View getRootLayoutId() {
        // The inflated binding root is returned as the page content, so mBinding is set before any
        // listener or view setup touches it.
        mBinding = ActCourseLiveBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        titleList = new ArrayList<>();
        titleList.add("介绍");
        titleList.add("购买");
        recommendData = new ArrayList<>();
        // The adapter wraps recommendData itself, so the later clear and addAll become visible
        // through notifyDataSetChanged.
        courseAdapter = new HomeTrainAdapter(0, recommendData);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.imgShare.setOnClickListener(v -> {
            startActivity(AskFriendActivity.class);
        });
        mBinding.imgSave.setOnClickListener(v -> {
            // detailBean is set only by the detail response, so the tap waits for it. A null or
            // empty isCollection counts as not collected, so the tap collects.
            if (detailBean == null) {
                return;
            }
            if (!TextUtils.isEmpty(detailBean.isCollection)) {
                if ("yesCollection".equals(detailBean.isCollection)) {
                    requestCancelSave();
                } else {
                    requestSave();
                }
            } else {
                requestSave();
            }
        });
        // This path finishes without calling setResult, unlike imgClose and the back key, so
        // isLiveRemind is not returned here.
        mBinding.liveShiftView.setOutOnBackIconClickListener(new ControlView.OnBackIconClickListener() {
            @Override
            public void onBackClickListener() {
                finish();
            }
        });

        mBinding.llRemind.setOnClickListener(v->{
            // Only the exact value "yesReservation" counts as already reminded. Any other value,
            // including null, sends a new request. The tap waits for the detail.
            if (detailBean == null) {
                return;
            }
            if ("yesReservation".equals(detailBean.isReservation)) {
                showToast("已设置提醒");
            } else {
                requestRemind();
            }

        });
        // The listener holds the activity only through a weak reference, and its callback does
        // nothing with it.
        mBinding.liveShiftView.setOrientationChangeListener(new CourseLiveActivity.MyOrientationChangeListener(this));

        // Refresh reloads only the recommended list. Both request callbacks call finishRefresh, so
        // the spinner stops on success or failure.
        mBinding.refreshLayout.setOnRefreshListener((refreshLayout -> {
            requestRecommend();
        }));

        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In portrait the close button ends the page and returns isLiveRemind. In
                // landscape it only leaves fullscreen and keeps the page open.
                if (mBinding.liveShiftView != null) {
                    //非全屏下，CLOSE销毁对应的页面
                    int orientation = getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        Intent intent = new Intent();
                        intent.putExtra(IntentConfig.INTENT_DATA,isLiveRemind);
                        setResult(IntentConfig.INTENT_LIVE,intent);
                        finish();
                    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // Requests portrait for the window and tells the player view separately to
                        // switch its controls to portrait.
                        setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
                        mBinding.liveShiftView.changedToPortrait(true);
                    }
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Adjust mode spreads the two titles across the full width of the indicator.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // No ViewPager is attached, so the helper is what moves the indicator when a title is
        // tapped.
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        commonNavigator.setAdapter(getNavigatorAdapter(titleList, containerHelper));
        mBinding.magicIndicator.setNavigator(commonNavigator);

        mBinding.recyclerviewContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewContent.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 16, getResources().getColor(R.color.color_user_info_f7f7f7)));
        mBinding.recyclerviewContent.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes recommendData, the same list the adapter shows, so the
                // tapped row and the opened course match.
                IntentConfig.startCourseDetail(CourseLiveActivity.this, recommendData.get(position));
            }
        });
        //隐藏拖动进度条和播放按钮
        mBinding.liveShiftView.getmControlView().getmSmallLiveSeekBar().setVisibility(View.GONE);
        mBinding.liveShiftView.getmControlView().getmPlayStateImagView().setVisibility(View.GONE);
    }

    /**
     * Position 0 shows the introduction panel. Position 1 shows the buy panel and fetches the
     * recommendations again on every tap, and any other value changes nothing. The loading dialog
     * shown here is hidden by requestRecommend's callbacks.
     */
    private void setTabChange(int position) {
        if (position == 0) {
            mBinding.llIntroduce.setVisibility(View.VISIBLE);
            mBinding.llBuy.setVisibility(View.GONE);
        } else if (position == 1) {
            mBinding.llIntroduce.setVisibility(View.GONE);
            mBinding.llBuy.setVisibility(View.VISIBLE);

            //请求推荐课程数据
            showLoadDialog();
            requestRecommend();
        }
    }

    /**
     * getCount reads the captured list on each call, and a null list yields zero tabs.
     */
    public CommonNavigatorAdapter getNavigatorAdapter(List<String> titleList, FragmentContainerHelper containerHelper) {
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                titleView.setTextSize(16f);
                TextPaint tp = titleView.getPaint();
                tp.setFakeBoldText(true);
                titleView.setText(titleList.get(index));
                titleView.setPadding(UIUtil.dip2px(context, 8.0), 0, UIUtil.dip2px(context, 8.0), 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator first, then setTabChange swaps the panels for the
                        // same index.
                        containerHelper.handlePageSelected(index);
                        setTabChange(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at a fixed 30 dp instead of the title width. The 8
                // dp x offset matches the titles' side padding.
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setYOffset(UIUtil.dip2px(context, 5.0));
                indicator.setXOffset(UIUtil.dip2px(context, 8.0));
                return indicator;
            }
        };
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (mBinding.liveShiftView != null) {
            // Playback starts in onStart and pauses in onStop, so it follows the page's
            // visibility.
            mBinding.liveShiftView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBinding.liveShiftView != null) {
            mBinding.liveShiftView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released first. Both handlers only ever send what 0, so removing that code
        // drops any pending countdown tick or study-report round.
        if (mBinding.liveShiftView != null) {
            mBinding.liveShiftView.destroy();
        }
        handler.removeMessages(0);
        mHandler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the player size and system bar state for the new orientation.
        updatePlayerViewMode();
    }

    /**
     * Portrait clears the fullscreen flag and gives the player a 240 dp height at full width.
     * Landscape makes the player fill the parent and, except on the devices that isStrangePhone
     * matches, hides the status and navigation bars.
     */
    private void updatePlayerViewMode() {
        if (mBinding.liveShiftView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏时的样式界面
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //取消状态栏隐藏
                mBinding.liveShiftView.setSystemUiVisibility(View.VISIBLE);
                // The player's own back and error back buttons are hidden in both orientations, so
                // closing goes through imgClose or the back key.
                mBinding.liveShiftView.hideBack();
                mBinding.liveShiftView.hideTipsViewErrorBack();
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.liveShiftView.getLayoutParams();
                // dipToPx converts 240 dp to pixels for the current screen density.
                lp.height = (int) DeviceInfoUtil.dipToPx(this, 240);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏时的样式界面
                mBinding.liveShiftView.hideBack();
                mBinding.liveShiftView.hideTipsViewErrorBack();
                // On the matched devices the bars are left as they are in landscape, and only the
                // player size changes.
                if (!isStrangePhone()) {
                    // 隐藏状态栏
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //隐藏导航栏
                    int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    // The layout flags let the player lay out under the bars. Sticky immersive
                    // keeps the bars hidden again after a swipe briefly shows them.
                    mBinding.liveShiftView.setSystemUiVisibility(uiOptions);
                }

                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.liveShiftView.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    private void requestDetail() {
        // Called from onCreate, when the countdown reaches zero, and after a reminder succeeds.
        // Each call shows the loading dialog, and both callbacks hide it.
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestLiveDetail(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<CoursesBean>>() {
            @Override
            public void onResponse(BaseResponse<CoursesBean> response) {
                hideLoadDialog();
                // A response without data sets detailBean back to null, so the save and remind
                // taps are ignored until a later load succeeds.
                detailBean = response.data;
                if (detailBean != null) {
                    setData();
                }

            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                // On failure the previously loaded detailBean stays in place.
                return super.onFailure(code, message);
            }
        });
    }

    private void setData() {
        // The description field is also passed to the image loader, so it is shown as an image
        // rather than as text.
        GlideUtil.loadUrl(this, mBinding.imgBg, detailBean.liveCover);

        GlideUtil.loadBigUrl(this, mBinding.imgDes, detailBean.description);

        // Same rule as the imgSave tap: only "yesCollection" shows the selected icon, and null,
        // empty or any other value shows the unselected one.
        if (!TextUtils.isEmpty(detailBean.isCollection)) {
            if ("yesCollection".equals(detailBean.isCollection)) {
                mBinding.imgSave.setImageResource(R.drawable.icon_course_save_select);
            } else {
                mBinding.imgSave.setImageResource(R.drawable.icon_course_save_unselect);
            }
        } else {
            mBinding.imgSave.setImageResource(R.drawable.icon_course_save_unselect);
        }
        //设置讲师列表
        if (detailBean.teachers != null && detailBean.teachers.size() > 0) {
            mBinding.recyclerviewTeacher.setVisibility(View.VISIBLE);
            CourseTeacherAdapter teacherAdapter = new CourseTeacherAdapter(detailBean.teachers);
            mBinding.recyclerviewTeacher.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.recyclerviewTeacher.setAdapter(teacherAdapter);
        } else {
            mBinding.recyclerviewTeacher.setVisibility(View.GONE);
        }

        Date date2 = new Date();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String dateString2 = simpleDateFormat2.format(date2);
        // The comparison is plain string order. With the zero-padded fixed-width pattern this
        // equals time order, for example "...09:59:59" sorts before "...10:00:00", provided
        // startTime uses the same pattern.
        if (dateString2.compareTo(detailBean.startTime) < 0) {
            //未直播前
            mBinding.llCountdown.setVisibility(View.VISIBLE);
            mBinding.tvEndDate.setText("距离 " + detailBean.startTime + " 直播开始还有");
            mBinding.tvOrderPerson.setText("已有" + detailBean.reservationCount + "人已预约");
            // Starts the countdown. Each tick queues the next one until the difference reaches
            // zero.
            mHandler.sendEmptyMessage(0);
            mBinding.imgBg.setVisibility(View.VISIBLE);
        } else {
            //直播已开始
            mBinding.llCountdown.setVisibility(View.GONE);
            mBinding.imgBg.setVisibility(View.GONE);
            // Once the start time has passed, the cover and countdown are hidden and the player is
            // given the stream URL.
            mBinding.liveShiftView.prepare(detailBean.liveUrl);
        }
    }

    /**
     * On each tick, startTime is parsed with the same pattern and the time left is split into
     * days, hours, minutes and seconds. Example: a difference of 90061000 ms gives 1 day, then
     * 3661000 ms remain, which gives 1 hour, 1 minute and 1 second.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String dateString = simpleDateFormat.format(date);
            try {
                long diff = simpleDateFormat.parse(detailBean.startTime).getTime() - System.currentTimeMillis();//时间差

                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long s = (diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
                // Integer division truncates toward zero, so any difference from -999 to 999 ms
                // gives all zeros. In that case the detail is reloaded instead of queuing another
                // tick, which ends this countdown loop.
                if (days == 0 && hours == 0 && minutes == 0 && s == 0) {
                    requestDetail();
                } else {
                    mBinding.tvTimeD.setText(String.valueOf(days));
                    mBinding.tvTimeH.setText(String.valueOf(hours));
                    mBinding.tvTimeM.setText(String.valueOf(minutes));
                    mBinding.tvTimeS.setText(String.valueOf(s));
                    // A one-second delay between ticks keeps the shown seconds current.
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Loads the recommendations for this live id. It shows no loading dialog itself, because
     * setTabChange shows one and pull-to-refresh relies on the refresh spinner, but both callbacks
     * hide the dialog and finish the refresh.
     */
    private void requestRecommend() {
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("liveId", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestLiveRecommend(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<LiveDetailCourseBean>>() {
            @Override
            public void onResponse(BaseResponse<LiveDetailCourseBean> response) {
                hideLoadDialog();
                mBinding.refreshLayout.finishRefresh();
                // The list is emptied and the adapter notified before the new items are added, so
                // no stale rows remain.
                recommendData.clear();
                courseAdapter.notifyDataSetChanged();
                recommendData.addAll(response.data.Curriculums);
                for (CoursesBean coursesBean : recommendData) {
                    // Every loaded item has its curriculumForm overwritten with "online" before
                    // display.
                    coursesBean.curriculumForm = "online";
                }
                courseAdapter.notifyDataSetChanged();
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                mBinding.refreshLayout.finishRefresh();
                return super.onFailure(code, message);
            }
        });
    }

    //收藏
    private void requestSave() {
        // Posts id as "relation" with type "live". Only on success are the icon and isCollection
        // switched, so the next tap on imgSave cancels the collection.
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("relation", id);
        params.put("type", "live");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                showToast(response.msg);
                mBinding.imgSave.setImageResource(R.drawable.icon_course_save_select);
                detailBean.isCollection = "yesCollection";

            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                return super.onFailure(code, message);
            }
        });
    }

    private void requestCancelSave() {
        // Uses the same parameters as requestSave. Success stores "noCollection", which the tap
        // logic and setData treat as not collected.
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("relation", id);
        params.put("type", "live");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                showToast(response.msg);
                mBinding.imgSave.setImageResource(R.drawable.icon_course_save_unselect);
                detailBean.isCollection = "noCollection";

            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                return super.onFailure(code, message);
            }
        });
    }

    //添加预约
    private void requestRemind() {
        // Success marks the local bean, sets the result flag, hides the remind button and then
        // reloads the detail. Failure changes nothing, so the button stays for another try.
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestLiveRemind(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                showToast(response.msg);
                // This local mark holds until the detail reload replaces detailBean with the
                // server's copy.
                detailBean.isReservation = "yesReservation";
                isLiveRemind = true;
                mBinding.llRemind.setVisibility(View.GONE);
                requestDetail();
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                return super.onFailure(code, message);
            }
        });
    }

    /**
     * 手机型号问题
     */
    protected boolean isStrangePhone() {
        // Build.DEVICE is compared case-insensitively against a fixed list. Two entries also
        // require a matching manufacturer, and the result is logged on each call.
        boolean strange = "mx5".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hermes".equalsIgnoreCase(android.os.Build.DEVICE)
                || ("V4".equalsIgnoreCase(android.os.Build.DEVICE) && "Meitu".equalsIgnoreCase(android.os.Build.MANUFACTURER)) //美图手机
                || ("m1metal".equalsIgnoreCase(android.os.Build.DEVICE) && "Meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER)); // 魅族
        LogUtil.e("devlog1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strange);
        return strange;

    }

    /**
     * Being a static class, it holds no implicit reference to the activity. The weak reference
     * lets the activity be collected even though the player view keeps the listener.
     */
    private static class MyOrientationChangeListener implements AliyunLiveShiftPlayerView.OnOrientationChangeListener {

        private WeakReference<CourseLiveActivity> weakReference;

        public MyOrientationChangeListener(CourseLiveActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            CourseLiveActivity activity = weakReference.get();
        }
    }

    private void requestUpdateStudy() {
        // Each round posts time 1. The pacing comes from the handler, not from this request.
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("time", 1);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestUpdateStudy(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // Success and failure both schedule the next round after 60000 ms, so the loop
                // keeps running until the page is destroyed.
                if (!isDestroyed()) handler.sendEmptyMessageDelayed(0, 1000 * 60);
            }

            @Override
            public int onFailure(String code, String message) {
                if (!isDestroyed()) handler.sendEmptyMessageDelayed(0, 1000 * 60);
                return super.onFailure(code, message);
            }
        });
    }

    /**
     * Part of the study loop: a request's callback queues what 0, this handler then either sends
     * the next report or, when mActivityCount is 0, waits another 60000 ms without reporting.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (App.getInstance().mActivityCount > 0) {
                requestUpdateStudy();
            } else {
                handler.sendEmptyMessageDelayed(0, 1000 * 60);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so the caller receives isLiveRemind when
        // back closes the page. Other keys pass straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra(IntentConfig.INTENT_DATA,isLiveRemind);
            setResult(IntentConfig.INTENT_LIVE,intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
