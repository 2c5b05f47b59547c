/*
 * Checks the server for a newer Android build and takes the user through an update dialog to
 * download and install it. checkSoftUpdate must be called first: it stores the context, builds the
 * dialog, then sends the version request. The response decides whether to report the app as
 * current, offer a download, or offer to install an apk already on disk. Pressing update starts a
 * background MtDownloader that reports progress through updateHandler, which sums the steps
 * reported for each index and calls FileUtil.installFuction once the sum reaches the file length.
 * The cancel button and the download thread share loader and downloadCancelled under the
 * instance's lock.
 */
package com.jr.education.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.util.Utils;
import com.jr.education.R;
import com.jr.education.bean.VersionBean;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.DeviceInfoUtil;
import com.jr.education.utils.OnClickLimitListener;

public class SoftCheckUpdateUtil {
    private Context ctx;
    private VersionBean versionCheckVo;
    private Dialog alertAppUpdateDialog;
    private SoftUpdateView softUpdateProcessBar;
    private TextView cancelBtn;
    private TextView tvUpdate;
    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvVersion;
    private int width;
    /**
     * Lazily created shared instance; every caller of getInstance gets the same dialog state, so a
     * second checkSoftUpdate call rebuilds the dialog and replaces the stored context.
     */
    static SoftCheckUpdateUtil instance;

    /**
     * Callers receive softIsNew when no update applies, and softUpdateClose whenever the dialog is
     * dismissed for any reason.
     */
    public interface SoftUpdateCallBack {
        void softIsNew();//已是最新版本
        void softUpdateClose();//软件升级弹框关闭
    }

    private SoftUpdateCallBack softCallBack;

    public void setSoftUpdateCallBack(SoftUpdateCallBack softCallBack) {
        this.softCallBack = softCallBack;
    }

    public static SoftCheckUpdateUtil getInstance() {
        if (instance == null) {
            instance = new SoftCheckUpdateUtil();
        }
        return instance;
    }

    /**
     * 下载进度
     */
    int count = 0;
    /**
     * Progress slots for message indices 0, 1 and 2; count holds their sum, and the downloader is
     * created with 3 to match.
     */
    int count2 = 0;
    int count3 = 0;
    int count1 = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the instance, so
     * runnables posted from the network callback or the download thread run on that thread.
     */
    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int index = msg.getData().getInt("index");
                int step = msg.getData().getInt("step");
                int fileLength = msg.getData().getInt("fileLength");
                if (softUpdateProcessBar != null) {
                    softUpdateProcessBar.setVisibility(View.VISIBLE);
                    softUpdateProcessBar.setMax(fileLength);
                    // Each message replaces, rather than adds to, the step stored for its index.
                    // For example, steps 100, 200 and 50 for indices 0, 1 and 2 give count 350.
                    if (index == 0) {
                        count1 = step;
                    }
                    if (index == 1) {
                        count2 = step;
                    }
                    if (index == 2) {
                        count3 = step;
                    }
                    count = count1 + count2 + count3;
                    softUpdateProcessBar.setProgress(count);
                }
                // Once the three slots together cover fileLength, the update button is re-enabled
                // and installation is started with the server's type, or an empty type if no
                // version data is held.
                if (count >= fileLength) {
                    tvUpdate.setEnabled(true);
                    FileUtil.installFuction(ctx.getApplicationContext(), tvUpdate,
                            alertAppUpdateDialog, versionCheckVo == null ? "" : versionCheckVo.type);
                }
            }
        }
    };

    /**
     * The order matters: the dialog views must exist before the response callback fills them in.
     */
    public void checkSoftUpdate(Context cx) {
        ctx = cx;
        initDialog();
        requestSoftCheckUpdate();
    }

    private void initDialog() {
        View updateView = LayoutInflater.from(ctx).inflate(R.layout.dialog_version_update_layout, null);
        alertAppUpdateDialog = new Dialog(ctx, R.style.Theme_update_Dialog);
        alertAppUpdateDialog.getWindow().setGravity(Gravity.CENTER);
        alertAppUpdateDialog.getWindow().setContentView(updateView);
        width = DeviceInfoUtil.getScreenWidth(ctx);
        // A width of 0 from the device query falls back to 720, so the dialog is 576 pixels wide;
        // on a 1080-wide screen it is 864.
        width = width == 0 ? 720 : width;
        alertAppUpdateDialog.getWindow().setLayout((int) (width * 0.80), LinearLayout.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = alertAppUpdateDialog.getWindow().getAttributes();
        // Assigning flags replaces any flags the theme set, leaving dimming as the only flag, with
        // the background dimmed to 80%.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.8f;
        alertAppUpdateDialog.getWindow().setAttributes(lp);
        cancelBtn = updateView.findViewById(R.id.dialog_update_tv_cancel);
        tvUpdate = updateView.findViewById(R.id.dialog_update_tv_update);
        tvUpdate.setEnabled(true);
        tvContent = updateView.findViewById(R.id.dialog_update_tv_content);
        tvTitle = updateView.findViewById(R.id.dialog_update_tv_title);
        tvVersion = updateView.findViewById(R.id.tv_version);
        softUpdateProcessBar = updateView.findViewById(R.id.dialog_update_progressBarUpdate);
        softUpdateProcessBar.setTextVisibility(false);
        softUpdateProcessBar.setVisibility(View.INVISIBLE);
        tvUpdate.setOnClickListener(new OnClickLimitListener() {
            @Override
            public void onClickLimit(View v) {
                updateConfigBtn();
            }
        });
        cancelBtn.setOnClickListener(new OnClickLimitListener() {
            @Override
            public void onClickLimit(View v) {
                alertAppUpdateDialog.dismiss();
                // The flag is set under the same lock the download thread uses. A cancel that
                // comes before the thread publishes its loader still stops that loader from
                // starting.
                synchronized (SoftCheckUpdateUtil.this) {
                    downloadCancelled = true;
                    if (loader != null) {
                        loader.stopDownload();
                    }
                }
            }
        });
        // This listener fires after both the cancel button and installFuction's handling, so
        // callers always hear about closing here.
        alertAppUpdateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (SoftCheckUpdateUtil.this.softCallBack != null) {
                    SoftCheckUpdateUtil.this.softCallBack.softUpdateClose();
                }
            }
        });
    }

    /**
     * 网络请求检查更新
     * */
    private void requestSoftCheckUpdate() {
        // The platform is sent as the literal "安卓". The response is handled by the observer from
        // applySchedulers.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestVersion("安卓"))
                .subscribe(new DefaultObservers<BaseResponse<VersionBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VersionBean> response) {
                        if (response.data != null) {
                            versionCheckVo = response.data;
                            final String versionname = versionCheckVo.versionname;
                            final String type = versionCheckVo.type;
                            int vCode = Utils.getVersionCode(ctx);
                            String versioncode = versionCheckVo.versioncode;
                            // A missing server version code ends the check silently: neither
                            // callback fires and no dialog is shown.
                            if (TextUtils.isEmpty(versioncode)) return;
                            // Compares the installed version code with the server's numeric code.
                            // For example, installed 12 against server "12" counts as already
                            // current.
                            if (vCode >= Integer.valueOf(versioncode)) {
                                if (softCallBack != null) {
                                    softCallBack.softIsNew();
                                }
                                return;
                            }
                            tvVersion.setText("V" + versionCheckVo.versionname);
                            // An empty type returns after the version label is set, without
                            // showing the dialog or calling softIsNew. Types other than "2" and
                            // "3" are treated as current.
                            if (TextUtils.isEmpty(type)) return;
                            if ("2".equals(type) || "3".equals(type)) {
                                tvTitle.setText(versionCheckVo.title);
                                tvContent.setText(versionCheckVo.subcontent);
                                // checkLocalFil returns false only when the apk on disk has
                                // exactly the server's version name. In that case the install
                                // prompt is shown instead of the download prompt.
                                if (checkLocalFil(ctx, versionname)) {
                                    showUpdateDialog(versionCheckVo);
                                } else {
                                    showInstallDialog(versionCheckVo);
                                }
                            } else {
                                if (softCallBack != null) {
                                    softCallBack.softIsNew();
                                }
                            }
                        }
                    }
                    @Override
                    public int onFailure(String errorCode, String errorDes) {
                        return super.onFailure(errorCode, errorDes);
                    }
                });
    }

    /**
     * Posted through updateHandler so the views are changed on the handler's thread. The progress
     * bar stays hidden until the user presses update.
     */
    private void showUpdateDialog(final VersionBean requestCheckSoftUpdate) {
        updateHandler.post(new Runnable() {
            @Override
            public void run() {
                softUpdateProcessBar.setVisibility(View.INVISIBLE);
                //3 强制升级，不可取消；2 可取消
                if ("3".equals(requestCheckSoftUpdate.type)) {
                    cancelBtn.setVisibility(View.GONE);
                    alertAppUpdateDialog.setCancelable(false);
                    alertAppUpdateDialog.setCanceledOnTouchOutside(false);
                } else if ("2".equals(requestCheckSoftUpdate.type)) {
                    cancelBtn.setVisibility(View.VISIBLE);
                    alertAppUpdateDialog.setCancelable(true);
                    alertAppUpdateDialog.setCanceledOnTouchOutside(false);
                }
                alertAppUpdateDialog.show();
            }
        });
    }

    /**
     * The button stays disabled while downloading. It is enabled again by updateHandler when
     * progress completes or when doDownload reports failure.
     */
    private void updateConfigBtn() {
            if (versionCheckVo != null) {
                softUpdateProcessBar.setVisibility(View.VISIBLE);
            }
            tvUpdate.setEnabled(false);
            FileUtil.setMkdir(ctx);
            // Downloading needs mounted external storage; otherwise only a toast is shown and the
            // update button stays disabled.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Clears any earlier cancellation before the new thread starts, so a cancel
                // pressed during a previous download does not block this one.
                synchronized (SoftCheckUpdateUtil.this) {
                    downloadCancelled = false;
                }
                new Thread() {
                    public void run() {
                        MtDownloader newLoader = new MtDownloader(versionCheckVo.downurl, 3, FileUtil.setMkdir(ctx),
                                updateHandler, ctx, alertAppUpdateDialog);
                        // The cancel check and the publication of loader happen in one locked
                        // block. A cancel then either stops the thread here or finds loader set
                        // and calls stopDownload.
                        synchronized (SoftCheckUpdateUtil.this) {
                            if (downloadCancelled) {
                                return;
                            }
                            loader = newLoader;
                            loader.stopping = false;
                        }
                        // doDownload runs on this background thread. A false result re-enables the
                        // button and shows a toast, both posted back through updateHandler.
                        if (!newLoader.doDownload()) {
                            updateHandler.post(() -> {
                                tvUpdate.setEnabled(true);
                                Toast.makeText(ctx, "下载失败", Toast.LENGTH_SHORT).show();
                            });
                        }
                    }
                }.start();
            } else {
                Toast.makeText(ctx, "sd卡不存在！", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Used when the apk on disk already matches the server version: the button is relabelled "安装"
     * and installation starts at once, without downloading.
     */
    private void showInstallDialog(final VersionBean requestCheckSoftUpdate) {
        updateHandler.post(new Runnable() {
            public void run() {
                //3 强制升级，不可取消；2 可取消
                if ("3".equals(requestCheckSoftUpdate.type)) {
                    cancelBtn.setVisibility(View.GONE);
                    alertAppUpdateDialog.setCancelable(false);
                    alertAppUpdateDialog.setCanceledOnTouchOutside(false);
                } else if ("2".equals(requestCheckSoftUpdate.type)) {
                    cancelBtn.setVisibility(View.VISIBLE);
                    alertAppUpdateDialog.setCancelable(true);
                    alertAppUpdateDialog.setCanceledOnTouchOutside(false);
                }
                alertAppUpdateDialog.show();
                tvUpdate.setText("安装");
                FileUtil.installFuction(ctx.getApplicationContext(), tvUpdate,
                        alertAppUpdateDialog, requestCheckSoftUpdate.type);
            }
        });
    }

    /**
     * Set only by the download thread and read by the cancel button, both while holding the
     * instance's lock.
     */
    private MtDownloader loader;
    /**
     * Guarded by the same lock as loader; true means the user cancelled and a thread that has not
     * yet published its loader must not start.
     */
    private boolean downloadCancelled;

    /**
     * Returns true when a download is needed. FileUtil.setMkdir's returned path is treated as the
     * apk location.
     */
    public boolean checkLocalFil(Context ctx, String versionname) {
        String checkLocalPath = FileUtil.setMkdir(ctx);
        if (TextUtils.isEmpty(versionname)) return true;
        // A path that does not end in ".apk" (checked case-insensitively) means there is no usable
        // local package, so a download is required.
        if (!checkLocalPath.toLowerCase().endsWith(".apk")) return true;
        PackageInfo packageInfo = ctx.getPackageManager().getPackageArchiveInfo(checkLocalPath, 1);
        if (packageInfo != null) {
            String verName = packageInfo.versionName;
            if (!TextUtils.isEmpty(verName)) {
                // Version names are compared as plain strings. Only equality matters: "1.2.0"
                // against "1.2.0" gives 0 and false, and any other result gives true.
                int result = versionname.compareTo(verName);
                if (result > 0) {
                    return true;
                } else if (result == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        // A file that cannot be parsed, or one with no version name, also leads to a fresh
        // download.
        return true;
    }

}
