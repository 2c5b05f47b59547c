/*
 * Base for screens that share images. The two bitmap methods pass straight to ShareUtils, while
 * the QQ method builds a send intent itself.
 */
package com.jr.education.ui;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import com.gy.library.ui.BaseActivity;
import com.jr.education.utils.ShareUtils;

import java.io.File;

/**
 * 分享基类：微信好友、朋友圈、QQ
 */
public abstract class ShareBaseActivity extends BaseActivity {

    protected void shareToWX(Bitmap bitmap) {
        ShareUtils.shareToWX(this, bitmap);
    }

    protected void shareToFirend(Bitmap bitmap) {
        ShareUtils.shareToFirend(this, bitmap);
    }

    // 没有QQ SDK，用系统分享发送图片到QQ
    protected void shareToQQ(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Limits the intent to one fixed package, so the chooser offers only that app.
        intent.setPackage("com.tencent.mobileqq");
        // The file is handed over as a URI under the app's FileProvider authority, so it must lie
        // in a path that provider serves. The read grant lets the receiving app open it.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.jr.education.fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "分享到QQ"));
    }
}
