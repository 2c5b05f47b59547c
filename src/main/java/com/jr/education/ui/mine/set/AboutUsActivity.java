/*
 * Shows the about page, where five entries open WebViewActivity with a title and a page address,
 * and a check-upgrade entry asks the server for the latest edition. getNewEdition compares the
 * returned version code with the built-in 108. When the server's code is newer, it fills one
 * reused CenterDialog through showUpgradeDialog and shows it. The dialog's download button saves
 * the package to external storage and reports progress on the button. When the download finishes,
 * the file goes to the system installer through a URI from getUriForFile. The shared upgradeBean
 * and its state decide whether the close button and the back key may dismiss the dialog.
 */
package com.jr.education.ui.mine.set;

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

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ProgressListener;
import com.jr.education.R;
import com.jr.education.bean.home.NewsEdition;
import com.jr.education.databinding.ActivityAboutUsBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.view.dialog.CenterDialog;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class AboutUsActivity extends BaseActivity {
    /**
     * View binding created in getRootLayoutId; every click handler below reaches its views through
     * it.
     */
    private ActivityAboutUsBinding mBinding;
    /**
     * Created on the first response that reports a newer version and reused on later checks, so
     * the constructor flags come from that first response.
     */
    private CenterDialog centerDialog;
    /**
     * Latest response from getNewEdition; showUpgradeDialog and onBackPressed read its state, and
     * the download handler reads its details and package address.
     */
    private NewsEdition upgradeBean;
    /**
     * Upgrade dialog layout, inflated once and kept, so the texts and listeners set in
     * showUpgradeDialog stay on the view the dialog shows.
     */
    private View contentview;
    /**
     * True from the first progress callback until finish or failure; while it is true, a tap on
     * download only shows a toast instead of starting another download.
     */
    boolean isDownLoading = false;


    @Override
    public View getRootLayoutId() {
        mBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        mRootView.showTitle("关于我们");
        return mBinding.getRoot();
    }

    @Override
    public void setView() {
        super.setView();

        /**
         * 产品简介
         */
        mBinding.textProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", "产品简介");
                intent.putExtra("skip", "http://app.example/productPresentation");
                startActivity(intent);
            }
        });
        /**
         * 隐私政策协议
         */
        mBinding.textPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("skip", "http://app.example/h5/privacyXin");
                startActivity(intent);
            }
        });
        /**
         * 服务协议
         */
        mBinding.textService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("skip", "http://app.example/serviceAgreement");
                startActivity(intent);
            }
        });
        /**
         * 付款协议
         */
        mBinding.textPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", "付款协议");
                intent.putExtra("skip", "http://app.example/paymentAgreement");
                startActivity(intent);
            }
        });
        /**
         * 免责协议
         */
        mBinding.textMian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", "免责协议");
                intent.putExtra("skip", "http://app.example/exemption");
                startActivity(intent);
            }
        });

        // Displayed version; getNewEdition compares server codes against 108, which is this number
        // with its dots removed, so both must change together.
        mBinding.textViewAboutUsVersion.setText("Version 1.0.8");

        mBinding.textViewAboutUsCheckoutUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewEdition();
            }
        });
    }

    /**
     * 获取新版本
     */
    private void getNewEdition() {
        // The loading dialog shown here is hidden in both onResponse and onFailure.
        showLoadDialog();
        HashMap objectMap = ParamsManager.getInstance().getParams();
        // Adds systemType=Android to the common parameters from ParamsManager before they are
        // turned into the request body.
        objectMap.put("systemType", "Android");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .getNewEdition(ParamsManager.getInstance().getRequestBody(objectMap)))
                .subscribe(new DefaultObservers<BaseResponse<NewsEdition>>() {
                    @Override
                    public void onResponse(BaseResponse<NewsEdition> response) {
                        hideLoadDialog();
                        upgradeBean = response.data;
                        // Inflated only on the first response; later checks reuse the same view.
                        if (contentview == null)
                            contentview = LayoutInflater.from(AboutUsActivity.this).inflate(R.layout.dialog_upgrade_tips, null);

                        // The version code loses its dots and is compared as an integer: "1.0.9"
                        // becomes 109 and opens the dialog, while "1.0.8" gives 108 and leads to
                        // the latest-version toast. A code with any other non-digit character
                        // makes parseInt throw NumberFormatException.
                        if (Integer.parseInt(upgradeBean.getCode().replaceAll("\\.","")) > 108) {
                            // A "notForce" state builds the dialog with both flags true and any
                            // other state with both false; the same state later controls the close
                            // button and the back key.
                            if ("notForce".equals(upgradeBean.getState())) {
                                if (centerDialog == null) {
                                    centerDialog = new CenterDialog(AboutUsActivity.this, contentview, true, true);
                                }
                            } else {
                                if (centerDialog == null) {
                                    centerDialog = new CenterDialog(AboutUsActivity.this, contentview, false, false);
                                }
                            }
                            // Texts and listeners are bound before show, so the dialog opens
                            // already filled.
                            showUpgradeDialog();
                            centerDialog.show();
                        }else {
                            showToast("当前已经是最新版本");
                        }
                    }

                    @Override
                    public int onFailure(String message, String code) {
                        // Hides the loading dialog, then leaves reporting of the failure to
                        // DefaultObservers.
                        hideLoadDialog();
                        return super.onFailure(message, code);
                    }
                });
    }

    private void showUpgradeDialog() {
        centerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // Views are looked up in the kept contentview, so each call rebinds the same views and
        // replaces their click listeners.
        TextView content = (TextView) contentview.findViewById(R.id.textView_upgrade_content);
        TextView download = (TextView) contentview.findViewById(R.id.textView_upgrade_download);
        TextView close = (TextView) contentview.findViewById(R.id.textView_upgrade_close);
        content.setText(upgradeBean.getDetails());
        // Lets long release notes scroll inside the text view.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Only a "notForce" upgrade offers a close button; for any other state it is hidden, and
        // onBackPressed also keeps the dialog open.
        if ("notForce".equals(upgradeBean.getState())) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();

            }

        });

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isDownLoading) {
                    // Saves the package as xdzx.apk in the external storage root; onDownFinish
                    // rebuilds this same path, so the directory and name must change together.
                    RetrofitUtil.downFile(Environment.getExternalStorageDirectory().getAbsolutePath(), upgradeBean.getPackageUrl(), "xdzx.apk", new ProgressListener() {
                        @Override
                        public void onProgress(final int progress) {
                            // The flag is raised here, on each progress callback, and the button
                            // text and close button are then updated through runOnUiThread.
                            isDownLoading = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: progress 42 shows "开始下载42%"; close is hidden again
                                    // on every update while the download runs.
                                    download.setText("开始下载" + progress + "%");
                                    close.setVisibility(View.GONE);
                                }
                            });

                        }

                        @Override
                        public void onDownFinish(ResponseBody responseBody) {
                            // Cleared so a later tap can start a new download; only the text
                            // change is posted to the UI thread, and the install intent is started
                            // from this callback directly.
                            isDownLoading = false;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    download.setText("下载完成");
                                }
                            });
                            // An ACTION_VIEW intent with the package-archive MIME type opens the
                            // installer; NEW_TASK is set, and on API 24+ read permission is
                            // granted because the data is then a content URI.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= 24) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                            File file = new File(filePath, "xdzx.apk");
                            intent.setDataAndType(getUriForFile(AboutUsActivity.this, file), "application/vnd.android.package-archive");
                            startActivity(intent);
                        }

                        @Override
                        public void onFailure() {
                            // A failed download clears the flag, so the next tap tries again.
                            isDownLoading = false;
                            showToast("下载失败");
                        }
                    });
                } else {
                    showToast("正在下载");
                }


            }
        });
    }

    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.jr.education.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    @Override
    public void onBackPressed() {
        // While the upgrade dialog shows, back never closes the activity: a "notForce" upgrade
        // only dismisses the dialog, and any other state ignores the key. upgradeBean is set here
        // because the dialog is only built after a response.
        if (centerDialog != null && centerDialog.isShowing()) {
            if ("notForce".equals(upgradeBean.getState()))
                centerDialog.dismiss();
            return;
        }
        // With no dialog showing, back finishes the activity directly.
        finish();
    }
}
