/*
 * Hosts the app's four-tab home screen and does the start-up work around it. onCreate registers
 * for EventBus, fetches settings and weekly learning time for a logged-in user, checks for an
 * upgrade, copies the encryption assets, prepares the video download manager, and fetches STS
 * credentials when none are held yet. For a cached user it also sets the push alias and tags and
 * routes a notification click. EventMainBean events either switch tabs through tabHandler, set
 * examRefresh for onResume to act on, or show the agreement-update banner. onNewIntent reuses the
 * same notification routing for intents delivered to the running activity.
 */
package com.jr.education.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.Common;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.source.VidSts;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.common.utils.FileUtils;
import com.aliyun.vodplayerview.global.Global;
import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.App;
import com.jr.education.R;
import com.jr.education.bean.course.StsBean;
import com.jr.education.bean.event.EventMainBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.home.HomeDetailBean;
import com.jr.education.bean.home.NewsEdition;
import com.jr.education.bean.home.SettingBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.bean.study.UserLearnTimeBean;
import com.jr.education.databinding.ActivityMainBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.StudyAPI;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.study.StudyFragment;
import com.jr.education.utils.UpgradeUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.utils.jpush.bean.ExtrasBean;
import com.jr.education.view.MyFragmentTabHost;
import com.jr.education.view.dialog.CenterDialog;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    private static final String TAG = "OpenClickActivity";
    /**
     * Keys read from the notification JSON in handleOpenClick.
     */
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    /**
     * The array order fixes the tab indices: index 2 is the study tab, which onResume selects by
     * number and looks up through mainTabs[2].tag, so reordering the array breaks that code.
     */
    public MainTabEnum[] mainTabs = new MainTabEnum[]{MainTabEnum.TAB_LIST, MainTabEnum.TAB_VIDEO, MainTabEnum.TAB_STUDY, MainTabEnum.TAB_MINE};
    /**
     * 视图加载相关
     */
    public MyFragmentTabHost tabHost;
    private LayoutInflater layoutInflater;
    private View contentview;
    /**
     * Receives a tab tag in msg.obj and switches the tab host to it. The handler is built on the
     * main thread, so a switch posted from onEvent runs from the main queue after the event call
     * returns.
     */
    private Handler tabHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String screenListTag = (String) msg.obj;
            mBinding.tabhost.onTabChanged(screenListTag);
        }
    };
    private CenterDialog centerDialog;
    private NewsEdition upgradeBean;
    /**
     * Counts back presses inside the 2-second window that onBackPressed resets.
     */
    private int clickedBackCount = 0;
    private Common commenUtils;
    private AliyunDownloadManager mAliyunDownloadManager;
    ActivityMainBinding mBinding;
    boolean isDownLoading = false;
    /**
     * Set by an EventMainBean with code 1 and checked on every onResume.
     */
    public boolean examRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagers.getInstance().removeElseSelf(this);
        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Settings and weekly learning time are fetched only for a logged-in user, and both
        // results are stored on the App singleton.
        if (SharedPrefUtil.get("isLogin", false)) {
            requestSetting();
            requestLearnDetail();
        }
        UpgradeUtils.getNewEdition(this);

        copyAssets();
        initDownloadManager();
        // STS credentials are requested only while GlobalPlayerConfig holds no access key id. A
        // static value left by an earlier create is reused without a new request.
        if (TextUtils.isEmpty(GlobalPlayerConfig.mStsAccessKeyId)) {
            requestOssToken();

        }
        //设置别名，用手机号设置  设置极光推送标签
        UserInfoBean user = Hawk.get("user");
        // The alias is the user's phone and the only tag is the user type. Both are set only when
        // a user is cached in Hawk, and the current time cast to int serves as each call's
        // sequence number.
        if (user != null) {
            JPushInterface.setAlias(this, (int) System.currentTimeMillis(), user.phone);
            Set<String> tags = new HashSet<>();
            tags.add(user.userType);
            JPushInterface.setTags(this, (int) System.currentTimeMillis(), tags);
            //点击通知的跳转
            Log.e(TAG, "onCreate");
            // Notification routing on create runs only for a cached user, whereas onNewIntent
            // calls it every time.
            handleOpenClick();

        }
    }

    /**
     * Puts the text on the system clipboard as plain text, replacing whatever was there.
     */
    public void copyText(String text){
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", text);
        mClipboardManager.setPrimaryClip(mClipData);
    }

    @Override
    public View getRootLayoutId() {
        // mBinding is assigned only here, so every method that reads the binding needs this to
        // have run first.
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        mRootView.hideTitleBar();
        layoutInflater = LayoutInflater.from(this);
        tabHost = (MyFragmentTabHost) findViewById(R.id.tabhost);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleOpenClick reads getIntent(), so the new intent must be stored before it is called,
        // or the old notification data would be parsed.
        setIntent(intent);
        // A missing index extra selects tab 0, the home tab.
        int index = intent.getIntExtra("index", 0);
        mBinding.tabhost.setCurrentTab(index);
        //点击通知的跳转
        Log.e(TAG, "onNewIntent");
        handleOpenClick();
    }

    //设置监听
    @Override
    public void setListener() {
        super.setListener();
        mBinding.tabhost.setOnTabClickListener(new MyFragmentTabHost.OnTabClickListener() {
            @Override
            public boolean onTabClick(String tabId) {
                return true;
            }
        });
    }

    //初始化布局
    @Override
    public void setView() {
        super.setView();
        //关联fragment,参数一:当前Activity;参数二:管理Fragment类(FragmentManager,getSupportFragmentManager())
        //参数三:自定义FragmentLayout的Id
        mBinding.tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        mBinding.tabhost.getTabWidget().setDividerDrawable(null);
        // Each tab is keyed by its enum tag and gets its fragment class from the enum and its
        // indicator view from getTabItemView.
        for (int i = 0; i < mainTabs.length; i++) {
            TabHost.TabSpec tabSpec = mBinding.tabhost.newTabSpec(mainTabs[i].tag).setIndicator(getTabItemView(i));
            mBinding.tabhost.addTab(tabSpec, mainTabs[i].mClass, null);
        }
    }

    //收到eventbus的处理
    @Subscribe
    public void onEvent(EventMainBean eventMainBean) {
        //跳转界面
        if (eventMainBean.code == 0) {
            // Posting through tabHandler defers the tab change until the current event call has
            // returned.
            Message msg = new Message();
            msg.obj = eventMainBean.tabId;
            tabHandler.sendMessage(msg);
        }
        //考试刷新
        if (eventMainBean.code == 1) {
            examRefresh = true;
        }
        //协议更新
        if (eventMainBean.code == 1000) {
            // The data of a code-1000 event must be a HomeDetailBean, or this cast throws
            // ClassCastException.
            showUserProtocolDialog((HomeDetailBean) eventMainBean.data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (examRefresh) {
            // Selects the study tab by index and posts an exam-apply refresh. The fragment is then
            // looked up by its tag, because it may not have been created yet.
            mBinding.tabhost.setCurrentTab(2);
            EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_EXAM_APPLY));
            //如果fragment存在则切换ViewPager
            StudyFragment studyFragment = (StudyFragment) getSupportFragmentManager().findFragmentByTag(mainTabs[2].tag);
            if (studyFragment != null) {
                // Selects page 2 of the study fragment's pager. studyFragment is null when that
                // tab's fragment was never created.
                studyFragment.mBinding.viewPager1.setCurrentItem(2);
            }
        }

    }

    /**
     * Builds one tab indicator from main_tab_indicator, filling the icon and label from
     * mainTabs[index].
     */
    private View getTabItemView(int index) {
        View view = layoutInflater.inflate(R.layout.main_tab_indicator, null);
        ImageView img = view.findViewById(R.id.main_tab_indicator_imageview);
        img.setImageResource(mainTabs[index].imgId);
        TextView text = view.findViewById(R.id.main_tab_indicator_textview);
        text.setText(mainTabs[index].name);
        return view;
    }

    //-------------------------------------------------网络请求部分-------------------------------------------------
    //首页配置信息
    private void requestSetting() {
        // The loading dialog is hidden again in both onResponse and onFailure.
        showLoadDialog();
        HomeAPI api = RetrofitUtil.createService(HomeAPI.class);
        RetrofitUtil.applySchedulers(api.requestSetting()).subscribe(new DefaultObservers<BaseResponse<SettingBean>>() {
            @Override
            public void onResponse(BaseResponse<SettingBean> response) {
                hideLoadDialog();
                App.getInstance().setSettingBean(response.data);
            }

            @Override
            public int onFailure(String mRtnCode, String mRtnMsg) {
                hideLoadDialog();
                // After hiding the dialog, it defers to DefaultObservers' own failure handling and
                // returns its result.
                return super.onFailure(mRtnCode, mRtnMsg);
            }
        });
    }

    //学习情况
    private void requestLearnDetail() {
        showLoadDialog();
        StudyAPI api = RetrofitUtil.createService(StudyAPI.class);
        RetrofitUtil.applySchedulers(api.requestUserLearnTime()).subscribe(new DefaultObservers<BaseResponse<UserLearnTimeBean>>() {
            @Override
            public void onResponse(BaseResponse<UserLearnTimeBean> response) {
                hideLoadDialog();
                // A null payload leaves the previously stored learn bean unchanged.
                if (response.data != null) {
                    App.getInstance().setLearnBean(response.data);
                }
            }

            @Override
            public int onFailure(String mRtnCode, String mRtnMsg) {
                hideLoadDialog();
                return super.onFailure(mRtnCode, mRtnMsg);
            }
        });
    }

    //---------------------------------------------其他逻辑处理-------------------------------------
    //服务协议更新相关提示
    private void showUserProtocolDialog(HomeDetailBean bean) {
        // Nothing happens while the banner is already visible. On the first check, with the stored
        // version at 0, the server version is only recorded and no prompt appears. Later the
        // banner shows only when the server version is higher: stored 1.0 with server 1.1 shows
        // it, and 1.1 is saved at once, before the user answers.
        if (mBinding.llRule.getVisibility() != View.VISIBLE) {
            // The version is kept as a float, and 0 means none has been saved yet.
            float version = SharedPrefUtil.get("agreement_version", (float) 0);   //当前保存的版本号
            if (version == 0) {
                SharedPrefUtil.put("agreement_version", bean.userAgreementVersion);
            } else {
                if (bean.userAgreementVersion > version) {
                    SharedPrefUtil.put("agreement_version", bean.userAgreementVersion);
                    setUserProtocolContent();
                    mBinding.llRule.setVisibility(View.VISIBLE);
                    // Agreeing stores rule=true and hides the banner, while declining finishes
                    // this activity.
                    mBinding.tvAgree.setOnClickListener(view -> {
                        SharedPrefUtil.put("rule", true);
                        mBinding.llRule.setVisibility(View.GONE);
                    });
                    mBinding.tvNoagree.setOnClickListener(view -> {
                        finish();
                    });
                }
            }
        }
    }

    //设置协议更新提示文字及链接
    private void setUserProtocolContent() {
        // The spans cover characters 98–110 and 111–121 of the start_agree_update text. End
        // offsets are exclusive, so the links are 12 and 10 characters long, and any change to
        // that string's wording means updating these offsets.
        SpannableString spannableString = new SpannableString(getString(R.string.start_agree_update));
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        // Blue underlined text marks the span as a link.
                                        super.updateDrawState(ds);
                                        ds.setColor(ContextCompat.getColor(MainActivity.this, R.color.blue));
                                        ds.setUnderlineText(true);    //下划线
                                    }

                                    @Override
                                    public void onClick(@NonNull View view) {
                                        // Opens the service agreement in WebViewActivity, passing
                                        // the page title and the page address as the skip extra.
                                        Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                                        intent.putExtra("title", "服务协议");
                                        intent.putExtra("skip", "http://app.learning.example/serviceAgreement");
                                        startActivity(intent);
                                    }
                                },
                98, 110, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(ContextCompat.getColor(MainActivity.this, R.color.blue));
                                        ds.setUnderlineText(true);    //下划线
                                    }

                                    @Override
                                    public void onClick(@NonNull View view) {
                                        // Same as the first span, but for the privacy policy page.
                                        Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                                        intent.putExtra("title", "隐私政策");
                                        intent.putExtra("skip", "http://app.learning.example/h5/privacyXin");
                                        startActivity(intent);
                                    }
                                },
                111, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvContent.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //拷贝assets目录的资源文件
    private void copyAssets() {
        // The destination is the app's file dir plus ENCRYPT_DIR_PATH, and the success callback
        // expects encryptedApp.dat inside it.
        String encryptDestPath = FileUtils.getDir(getApplicationContext()) + GlobalPlayerConfig.ENCRYPT_DIR_PATH;
        commenUtils = Common.getInstance(getApplicationContext()).copyAssetsToSD("encrypt", encryptDestPath);
        commenUtils.setFileOperateCallback(new Common.FileOperateCallback() {
            // PrivateService is initialised only after the copy reports success.
            @Override
            public void onSuccess() {
                //已拷贝加密文件。
                PrivateService.initService(MainActivity.this.getApplicationContext(), encryptDestPath + "encryptedApp.dat");

            }

            @Override
            public void onFailed(String error) {
                // A failed copy only shows a toast with the error text.
                MainActivity.this.showToast("encrypt copy error : " + error);
            }
        });
    }

    //下载相关
    private void initDownloadManager() {
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        DownloaderConfig config = new DownloaderConfig();
        config.mConnectTimeoutS = 3;
        config.mNetworkTimeoutMs = 5000;
        mAliyunDownloadManager.setDownloaderConfig(config);
        // Global.mDownloadMediaLists is a shared static list, created only when absent so that
        // entries from an earlier create survive.
        if (Global.mDownloadMediaLists == null) {
            Global.mDownloadMediaLists = new ArrayList<>();
        }
        //在使用下载管理器之前，需要创建一个数据库，用来保存下载的视频等
        DatabaseManager.getInstance().createDataBase(MainActivity.this);

        // Rows loaded from the download database are merged into the shared list, and rows the
        // list already contains (by equals) are skipped, so repeated loads add no duplicates.
        mAliyunDownloadManager.findDatasByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> medias) {
                if (Global.mDownloadMediaLists != null) {
                    for (AliyunDownloadMediaInfo m : medias) {
                        if (!Global.mDownloadMediaLists.contains(m)) {
                            Global.mDownloadMediaLists.add(m);
                        }
                    }
                }
            }
        });
        // Downloads go under the app's file dir plus DOWNLOAD_DIR_PATH.
        String downloadDir = FileUtils.getDir(getApplicationContext()) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH;
        mAliyunDownloadManager.setDownloadDir(downloadDir);
    }

    /**
     * Stores the returned STS credentials in GlobalPlayerConfig's static fields, so later creates
     * skip this request, then passes them with the configured region to the download manager and
     * starts autoDownload. No onFailure is overridden, so on failure the key id stays empty and
     * the next create asks again.
     */
    private void requestOssToken() {
        HomeAPI api = RetrofitUtil.createService(HomeAPI.class);
        RetrofitUtil.applySchedulers(api.getOssToken()).subscribe(new DefaultObservers<BaseResponse<StsBean>>() {
            @Override
            public void onResponse(BaseResponse<StsBean> response) {
                // 从服务器获取阿里云的sts信息
                GlobalPlayerConfig.mStsAccessKeyId = response.data.akId;
                GlobalPlayerConfig.mStsSecurityToken = response.data.stk;
                GlobalPlayerConfig.mStsAccessKeySecret = response.data.akScret;

                VidSts vidSts = new VidSts();
                vidSts.setRegion(GlobalPlayerConfig.mRegion);
                vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
                vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
                vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
                //给下载管理器配置sts信息，使用sts信息访问阿里云点播
                mAliyunDownloadManager.setmVidSts(vidSts);
                mAliyunDownloadManager.autoDownload();
            }
        });
    }


    //------------------------------------其他杂则------------------------------------------------

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {

        if (centerDialog != null && centerDialog.isShowing()) {
            if ("notForce".equals(upgradeBean.getState())) {
                centerDialog.dismiss();
            }
            return;
        }
        // The first press shows a hint, and a second press within 2 seconds logs out all tracked
        // activities and ends the process. Each press schedules the count back to 0 after 2000 ms.
        clickedBackCount++;
        if (clickedBackCount < 2) {
            showToast("再按一次退出程序");
        } else {
            ActivityManagers.getInstance().logoutActivity();
            System.exit(0);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickedBackCount = 0;
            }
        }, 2000);
    }


    @SuppressLint({"CheckResult", "WrongConstant"})
    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                    }
                });
    }

    /**
     * Reads the push payload from the intent's data URI first and falls back to the JMessageExtra
     * extra. With neither present it returns without doing anything.
     */
    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");
        //获取intent data中附带的jpush信息
        String data = null;
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        //获取extras中附带的jpush信息
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.e(TAG, "msg content is " + data);
        if (TextUtils.isEmpty(data)) {

            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString(KEY_MSGID);
            jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsonObject.optString(KEY_TITLE);
            String content = jsonObject.optString(KEY_CONTENT);
            String extras = jsonObject.optString(KEY_EXTRAS);
            StringBuilder sb = new StringBuilder()
                    .append("msgId:").append(String.valueOf(msgId)).append("\n")
                    .append("title:").append(String.valueOf(title)).append("\n")
                    .append("content:").append(String.valueOf(content)).append("\n")
                    .append("extras:").append(String.valueOf(extras)).append("\n")
                    .append("platform:");

            // n_extras is itself a JSON string, parsed a second time with Gson into ExtrasBean to
            // get the jump type and resource.
            ExtrasBean extrasBean = new Gson().fromJson(extras, ExtrasBean.class);
            //根据不同路径，跳转界面
            String action = extrasBean.getJumpType();
            // Only courseDetails opens a specific screen, with the resource parsed as an int
            // course id. Any other jump type restarts MainActivity with CLEAR_TOP. A null jump
            // type or a non-numeric resource throws, and the exception lands in the Throwable
            // catch.
            switch (action) {
                case "courseDetails": {
                    Intent intent = new Intent(this, CourseDetailActivity.class);
                    String id = extrasBean.getResource();
                    Log.e(TAG, "[onNotifyMessageOpened id] " + id);
                    intent.putExtra(IntentConfig.INTENT_ID, Integer.parseInt(id));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                }
                default: {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }

            setIntent(null);
        } catch (JSONException e) {
            // Parse or routing failures are logged and swallowed, so a malformed payload does not
            // crash the activity.
            Log.e(TAG, "parse notification error");
        } catch (Throwable e) {
            Log.e(TAG, "parse Throwable error");
        }
    }
}
