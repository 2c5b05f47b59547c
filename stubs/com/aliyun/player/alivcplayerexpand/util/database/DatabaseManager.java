// Stand-in for Aliyun's player demo module alivcplayerexpand (never published): the download database, kept in memory for the life of the process.
package com.aliyun.player.alivcplayerexpand.util.database;

import android.content.Context;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {

    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private final List<AliyunDownloadMediaInfo> mMedias = new ArrayList<>();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public void createDataBase(Context context) {
    }

    public synchronized boolean insert(AliyunDownloadMediaInfo info) {
        if (mMedias.contains(info)) {
            return false;
        }
        mMedias.add(info);
        return true;
    }

    public synchronized void delete(AliyunDownloadMediaInfo info) {
        mMedias.remove(info);
    }

    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        return new ArrayList<>(mMedias);
    }
}
