// Stand-in for Aliyun's player demo module alivcplayerexpand (never published): copies an assets folder to a directory and reports the outcome on the main thread.
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Common {

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    private static Common sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FileOperateCallback mCallback;

    private Common(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized Common getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Common(context);
        }
        return sInstance;
    }

    public Common copyAssetsToSD(String srcPath, String destPath) {
        String error = null;
        try {
            copy(mContext.getAssets(), srcPath, new File(destPath));
        } catch (IOException e) {
            error = e.getMessage();
        }
        final String result = error;
        mHandler.post(() -> {
            if (mCallback == null) {
                return;
            }
            if (result == null) {
                mCallback.onSuccess();
            } else {
                mCallback.onFailed(result);
            }
        });
        return this;
    }

    private static void copy(AssetManager assets, String src, File dest) throws IOException {
        String[] names = assets.list(src);
        if (names == null || names.length == 0) {
            throw new IOException("assets/" + src + " not found");
        }
        if (!dest.isDirectory() && !dest.mkdirs()) {
            throw new IOException("cannot create " + dest);
        }
        for (String name : names) {
            String child = src + "/" + name;
            String[] grandChildren = assets.list(child);
            if (grandChildren != null && grandChildren.length > 0) {
                copy(assets, child, new File(dest, name));
                continue;
            }
            try (InputStream in = assets.open(child); OutputStream out = new FileOutputStream(new File(dest, name))) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        mCallback = callback;
    }

    public void onDestroy() {
        mCallback = null;
    }
}
