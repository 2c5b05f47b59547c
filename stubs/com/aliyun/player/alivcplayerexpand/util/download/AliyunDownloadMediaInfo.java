// Stand-in for Aliyun's player demo module alivcplayerexpand (never published): one downloadable rendition of a video (equal when vid and quality match).
package com.aliyun.player.alivcplayerexpand.util.download;

import java.util.Objects;

/**
 * Unlike a real download record, getSize always gives 0 here because no code sets size, and
 * setCourseId stores nothing.
 */
public class AliyunDownloadMediaInfo {

    public enum Status {
        Prepare, Start, Complete, Error, Delete, File
    }

    private final String vid;
    private final String quality;
    private String savePath;
    private long size;
    private int progress;
    private Status status = Status.Prepare;

    public AliyunDownloadMediaInfo(String vid, String quality) {
        this.vid = vid;
        this.quality = quality;
    }

    public String getVid() {
        return vid;
    }

    public String getQuality() {
        return quality;
    }

    public String getSavePath() {
        return savePath;
    }

    void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getSize() {
        return size;
    }

    public int getProgress() {
        return progress;
    }

    void setProgress(int progress) {
        this.progress = progress;
    }

    public Status getStatus() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    public void setCourseId(int courseId) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliyunDownloadMediaInfo)) {
            return false;
        }
        AliyunDownloadMediaInfo other = (AliyunDownloadMediaInfo) o;
        return Objects.equals(vid, other.vid) && Objects.equals(quality, other.quality);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vid, quality);
    }
}
