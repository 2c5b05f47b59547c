/*
 * Storage helpers: choose and create the local path for "language.apk", report free space in MB,
 * turn a button into an install trigger, and write an OkHttp response body to a PDF file.
 * installFuction's click handler gets the package path from setMkdir, which builds it from
 * getSDCardBasePath or the cache directory and makes sure the file exists. The handler then starts
 * the system installer, using a FileProvider URI from Android 7.0 and a plain file URI below that.
 */
package com.jr.education.utils.update;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileUtil {

    private static final int BUFF_SIZE = 20480;

    /**
     * 文件父目录
     */
    private static String BASE_DIR = "com.jr.education";  //APP包名

    /**
     * 检查SDCard是否挂载
     *
     * @return true 挂载 false 未挂载
     */
    public static boolean checkSDCard() {
        // Same mounted test as getExternalStorageSpace, so the two always agree.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Replaces the button's text and click listener; the install only starts when the button is
     * tapped.
     */
    public static void installFuction(final Context ctx, TextView tv_update, final Dialog dialog, final String type) {

        tv_update.setText("安装");
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type "3" the dialog stays open on tap; for any other value, including null,
                // a showing dialog is dismissed first.
                if(!"3".equals(type)){
                    if(dialog!=null&&dialog.isShowing()){
                        dialog.dismiss();
                    }
                }

                try {

                    // Returns the same fixed path the package is expected at, creating an empty
                    // file there if none exists.
                    String apkPath = FileUtil.setMkdir(ctx);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    File file = new File(apkPath);
                    Uri uri;

                    // From API 24, file URIs cannot be shared with other apps, so a content URI
                    // from the provider whose authority is given here is used instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //7.0以上要用FileProvider，且authorities要和mainfest一致
                        uri = FileProvider.getUriForFile(ctx, "com.jr.education.provider", file);
                        //加这个属性是因为使用Intent传递URI权限，而会话级的FLAG只能适用于授予Activity的URI, 访问另一个APP的FileProvider所共享的URI需要显示的授予该URI临时访问权限Intent.FLAG_GRANT_READ_URI_PERMISSION
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    } else {
                        uri = Uri.fromFile(file);
                    }

                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    ctx.startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    // Only ActivityNotFoundException is handled; any other exception from building
                    // the URI or starting the activity is not caught here.
                    Toast.makeText(ctx, "安装失败,请卸载当前版本，重新到应用市场下载新版本安装", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * @param ctx 上下文
     * @return
     * @description 返回SDcard文件存放绝对路径
     */
    public static String setMkdir(Context ctx) {

        // getInternalStorageSpace never returns -1, so this path is never null.
        String path = getSDCardBasePath(ctx);
        String absPath;
        // When storage is mounted, the result is "<external>/com.jr.education/language.apk".
        // Otherwise it is "<cacheDir>/com.jr.education/language.apk", and the files-dir path
        // computed above is not used.
        if (checkSDCard()) {
            absPath = path + File.separator + "language.apk";
        } else {
            absPath = ctx.getCacheDir().getAbsolutePath()
                    + File.separator + BASE_DIR + File.separator + "language.apk";
        }

        File file = new File(absPath);
        File dir = file.getParentFile();//取文件父目录
        // Parent directories are created first, because createNewFile fails when they are missing;
        // the mkdirs result is not checked.
        if (!dir.exists()) {//如果父目录不存在则创建
            dir.mkdirs();
        }
        if (!file.exists()) {
            try {
                // A creation failure is only printed, and the path is still returned.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file.getAbsolutePath();
    }

    /**
     * @param ctx 上下文
     * @return SDcard基目录
     */
    public static String getSDCardBasePath(Context ctx) {
        String path = null;
        // -1 means external storage is not mounted; any other value, even 0 MB free, selects the
        // external base.
        if ((getExternalStorageSpace() != -1)) {
            path = Environment.getExternalStorageDirectory() +
                    File.separator + BASE_DIR;
        } else if (getInternalStorageSpace() != -1) {
            path = ctx.getFilesDir().getPath() +
                    File.separator + BASE_DIR;
        }
        return path;
    }

    /**
     * @return 返回外部存储(SDCard)存储空间大小或-1
     */
    public static long getExternalStorageSpace() {
        long freeSpace = -1;
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            StatFs stat = new StatFs(Environment
                    .getExternalStorageDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Both factors are longs, so the product cannot overflow int. For example, 262144
            // blocks × 4096 bytes = 1073741824 bytes, which is 1024 MB.
            freeSpace = availableBlocks * blockSize / 1024L / 1024L;
        }

        return freeSpace;
    }

    /**
     * @return 返回内部存储(手机)存储空间大小
     */
    public static long getInternalStorageSpace() {
        // Measures the data partition and has no unavailable case, so the value is always 0 or
        // more.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize / 1024L / 1024L;
    }
    /**
     * 保存pdf  Retrofit2
     */

    public static File saveDownPDF(ResponseBody body, String name) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        try {
            // Written to the root of external storage as name + ".pdf", replacing any existing
            // file of that name.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + name + ".pdf");
            try {
                is = body.byteStream();
                fos = new FileOutputStream(file);

                // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                while ((len = is.read(buf)) != -1) {

                    fos.write(buf, 0, len);

                }
                fos.flush();
            } finally {
                // Both streams are closed even when a read or write fails, and the exception then
                // reaches the outer catch.
                if (is != null) {
                    is.close();
                }

                if (fos != null) {
                    fos.close();
                }
            }
            return file;

        } catch (IOException e) {
            // Any I/O failure gives null; a partly written file may be left on disk.
            return null;
        }
    }

}
