/*
 * Asks the server for the latest app edition and drives an upgrade dialog that can download the
 * new package and open it with the system installer. getNewEdition keeps the context and the
 * response in static fields and decides, from numeric version codes and the edition's state,
 * whether to show the dialog; showUpgradeDialog then wires up the shared content view. Dismissing
 * the dialog saves the edition in Hawk under "newEdition", and the next check compares against
 * that saved copy. Because this state is static and shared across calls, getNewEdition has to run
 * before the dialog is wired, and its context must be an Activity for the download path.
 */
package com.jr.education.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.util.ProgressListener;
import com.jr.education.R;
import com.jr.education.bean.home.NewsEdition;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.view.dialog.CenterDialog;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class UpgradeUtils {
    /**
     * The edition from the latest response; the dialog text, the download URL and the dismiss
     * listener all read it.
     */
    private static NewsEdition upgradeBean;
    /**
     * Inflated only once and reused by every dialog built afterwards, so each showUpgradeDialog
     * call overwrites its text and click listeners.
     */
    private static View contentview;
    private static CenterDialog centerDialog;
    /**
     * Replaced on every getNewEdition call and cast to Activity during the download.
     */
    private static Context mContext;
    /**
     * Set true on the first progress callback and cleared on finish or failure; a tap on download
     * while it is true only shows a toast.
     */
    private static boolean isDownLoading;

    public static void getNewEdition(Context context) {
        mContext = context;
        HashMap params = ParamsManager.getInstance().getParams();
        // The shared parameter map gets systemType added before it is turned into the request
        // body.
        params.put("systemType", "Android");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).getNewEdition(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<NewsEdition>>() {
                    @Override
                    public void onResponse(BaseResponse<NewsEdition> response) {
                        //比较当前版本和新版本
                        NewsEdition oldEdition = Hawk.get("newEdition");
                        upgradeBean = response.data;
                        if (contentview == null) {
                            contentview = LayoutInflater.from(mContext).inflate(R.layout.dialog_upgrade_tips, null);
                        }
                        // Dots are stripped before comparing, so "1.0.9" becomes 109 and "1.1.0"
                        // becomes 110; any other non-digit character makes parseInt throw.
                        int newCode = Integer.parseInt(upgradeBean.getCode().replaceAll("\\.", ""));
                        if (oldEdition == null) {//未存储版本信息，则显示新版的升级提示
                            // With no saved edition the baseline is 108, so only codes above it
                            // bring up a prompt.
                            if (newCode>108) {
                                // "notForce" passes true for both CenterDialog flags and leaves
                                // the close button visible; any other state passes false and hides
                                // it.
                                if ("notForce".equals(upgradeBean.getState())){
                                    // An existing dialog is reused here, while the branch that has
                                    // a saved edition always builds a new one.
                                    if(centerDialog == null) {
                                        centerDialog = new CenterDialog(mContext, contentview, true, true);
                                    }
                                }else {
                                    if(centerDialog == null) {
                                        centerDialog = new CenterDialog(mContext, contentview, false, false);
                                    }
                                }
                                // showUpgradeDialog has to run after centerDialog is assigned,
                                // because it attaches listeners to that dialog.
                                showUpgradeDialog();
                                centerDialog.show();
                            }
                        }else {//如果本地存储了版本信息
                            int oldCode = Integer.parseInt(oldEdition.getCode().replaceAll("\\.", ""));
                            if (newCode > oldCode) {//新版本高于原来版本
                                if ("notForce".equals(upgradeBean.getState())){
                                    centerDialog = new CenterDialog(mContext, contentview, true, true);
                                }else {
                                    centerDialog = new CenterDialog(mContext, contentview, false, false);
                                }
                                showUpgradeDialog();
                                centerDialog.show();
                            }else if (newCode == oldCode){
                                if ("force".equals(upgradeBean.getState())){
                                    centerDialog = new CenterDialog(mContext, contentview, false, false);
                                    showUpgradeDialog();
                                    centerDialog.show();
                                }
                            }
                        }
                    }

                    @Override
                    public int onFailure(String codes, String msg) {
                        // Failure handling is left to DefaultObservers, and no dialog is shown.
                        return super.onFailure(codes, msg);
                    }
                });
    }

    private static void showUpgradeDialog() {
        // Saving on dismiss marks the edition as seen, so a non-forced prompt for the same code is
        // not shown again.
        centerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Hawk.put("newEdition",upgradeBean);
            }
        });
        TextView textView_upgrade_content = contentview.findViewById(R.id.textView_upgrade_content);
        TextView textView_upgrade_download = contentview.findViewById(R.id.textView_upgrade_download);
        TextView textView_upgrade_close = contentview.findViewById(R.id.textView_upgrade_close);
        textView_upgrade_content.setText(upgradeBean.getDetails());
        // Lets long release notes scroll inside the TextView.
        textView_upgrade_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        if ("notForce".equals(upgradeBean.getState())){
            textView_upgrade_close.setVisibility(View.VISIBLE);
        }else {
            textView_upgrade_close.setVisibility(View.GONE);
        }
        textView_upgrade_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.dismiss();
            }
        });
        textView_upgrade_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                // The granted branch is empty, so control falls through to the download below.
                if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){

                }else {
                    // An explanation dialog comes first, and the permission is requested only when
                    // dialog_sure is tapped.
                    DialogUtil.showDialog(mContext, "权限申请", mContext.getResources().getString(R.string.permission_explain1), "同意", "拒绝", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (view.getId() == R.id.dialog_sure) {
                                //申请存储权限
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(granted -> {

                                        });

                            }
                        }
                    });
                    // The method returns even if permission is granted afterwards, so the user has
                    // to tap download again.
                    return;
                }
                if (!isDownLoading){
                    // The file is saved to the root of external storage as "xdzx.apk", and
                    // onDownFinish rebuilds the same path to open it.
                    RetrofitUtil.downFile(Environment.getExternalStorageDirectory().getAbsolutePath(),
                            upgradeBean.getPackageUrl(), "xdzx.apk", new ProgressListener() {
                                @Override
                                public void onProgress(final int progress) {
                                    isDownLoading = true;
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            textView_upgrade_download.setText("开始下载" + progress + "%");
                                            textView_upgrade_close.setVisibility(View.GONE);
                                        }
                                    });
                                }

                                @Override
                                public void onDownFinish(ResponseBody body) {
                                    isDownLoading = false;
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            textView_upgrade_download.setText("下载完成");
                                        }
                                    });
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    /**
                                     * 由于没有在Activity环境下启动Activity,设置下面的标签
                                     */
                                    if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                                        // On API 24 and above the installer receives a content URI
                                        // and needs read permission on it.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    }
                                    String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
                                    File file = new File(dir, "xdzx.apk");

                                    // The package-archive MIME type is what routes the intent to
                                    // the system package installer.
                                    intent.setDataAndType(
                                            getUriForFile(
                                                    mContext,
                                                    file),
                                            "application/vnd.android.package-archive");
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void onFailure() {
                                    // Clearing the flag lets the user tap download again to retry.
                                    isDownLoading = false;
                                    ToastUtils.show(mContext, "下载失败");
                                }
                            });
                    return;
                }
                ToastUtils.show(mContext, "正在下载");
            }
        });
    }
    /**
     * 获取文件的Uri，7.0及以上通过FileProvider获取
     */
    private static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        // API 24 and above get a content URI from FileProvider, whose authority must match a
        // provider declared for the app or getUriForFile throws; older versions use a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.jr.education.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
