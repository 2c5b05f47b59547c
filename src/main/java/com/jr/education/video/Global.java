/*
 * Holds a statically shared list of download media entries; it is null until assigned.
 */
package com.jr.education.video;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.List;

public class Global {

    /**
     * 下载媒体列表
     */
    public static List<AliyunDownloadMediaInfo> mDownloadMediaLists;
}
