// Stand-in for Aliyun's player demo module alivcplayerexpand (never published): keeps the media handed to it and reports their states to the listeners on the main thread; no bytes are fetched, a started download completes at once.
package com.aliyun.player.alivcplayerexpand.util.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.source.VidSts;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A prepare here always offers one rendition, with the fixed LD quality, and never contacts a
 * server. Neither the DownloaderConfig nor the VidSts given to the setters is read. A real
 * download manager asks the server for the renditions of the vid.
 */
public class AliyunDownloadManager {

    private static final String QUALITY = "LD";
    private static AliyunDownloadManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadInfoListener> mListeners = new ArrayList<>();
    private String mDownloadDir = "";
    private DownloaderConfig mConfig = new DownloaderConfig();
    private VidSts mVidSts;

    private AliyunDownloadManager() {
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AliyunDownloadManager();
        }
        return sInstance;
    }

    public void setDownloadDir(String downloadDir) {
        mDownloadDir = downloadDir;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        mConfig = config;
    }

    public void setmVidSts(VidSts vidSts) {
        mVidSts = vidSts;
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        mListeners.remove(listener);
    }

    private interface Event {
        void send(AliyunDownloadInfoListener listener);
    }

    private void post(final Event event) {
        mHandler.post(() -> {
            for (AliyunDownloadInfoListener listener : new ArrayList<>(mListeners)) {
                event.send(listener);
            }
        });
    }

    public void prepareDownload(VidSts vidSts) {
        final AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo(vidSts.getVid(), QUALITY);
        info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
        post(l -> l.onPrepared(new ArrayList<>(Collections.singletonList(info))));
    }

    public void startDownload(final AliyunDownloadMediaInfo info) {
        info.setSavePath(mDownloadDir + (mDownloadDir.endsWith(File.separator) ? "" : File.separator)
                + info.getVid() + "_" + info.getQuality() + ".mp4");
        boolean added = DatabaseManager.getInstance().insert(info);
        if (added) {
            post(l -> l.onAdd(info));
        }
        run(info);
    }

    private void run(final AliyunDownloadMediaInfo info) {
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        post(l -> l.onStart(info));
        mHandler.post(() -> {
            info.setProgress(100);
            info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
        });
        post(l -> l.onProgress(info, 100));
        post(l -> l.onCompletion(info));
    }

    public void autoDownload() {
        for (AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectAll()) {
            if (info.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
                run(info);
            }
        }
    }

    public void deleteFile(final AliyunDownloadMediaInfo info) {
        DatabaseManager.getInstance().delete(info);
        if (info.getSavePath() != null) {
            new File(info.getSavePath()).delete();
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Delete);
        post(l -> l.onDelete(info));
    }

    public void findDatasByDb(final LoadDbDatasListener listener) {
        final List<AliyunDownloadMediaInfo> medias = DatabaseManager.getInstance().selectAll();
        mHandler.post(() -> listener.onLoadSuccess(medias));
    }
}
