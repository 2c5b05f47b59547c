/*
 * Downloads one URL into a local file with several threads. Each thread fetches a byte range with
 * an HTTP Range request and writes it at its offset in a file sized up front. doDownload reads the
 * length, splits it, starts and joins the threads, and succeeds unless a block set the shared
 * failed flag. stopDownload sets stopping, which every block loop checks before each read.
 */
package com.jr.education.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 多线程下载：文件分成 threadNum 段同时下载，每段的进度以 what=1 的消息（index、step、fileLength）发给 handler
 */
public class MtDownloader {

    /**
     * volatile so the block threads see a stop requested from another thread.
     */
    public volatile boolean stopping;
    private volatile boolean failed;
    private String url;
    private int threadNum;
    private String savePath;
    private Handler handler;

    public MtDownloader(String url, int threadNum, String savePath, Handler handler, Context context, Dialog dialog) {
        this.url = url;
        this.threadNum = threadNum;
        this.savePath = savePath;
        this.handler = handler;
    }

    /**
     * 下载完成（或停止）后返回；拿不到文件长度、连接失败或有一段下载出错时返回 false
     */
    public boolean doDownload() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            int fileLength = conn.getContentLength();
            conn.disconnect();
            RandomAccessFile file = new RandomAccessFile(savePath, "rw");
            file.setLength(fileLength);
            file.close();
            // Ceiling division. For example, 10 bytes on 3 threads gives blocks of 4 and ranges
            // 0-3, 4-7 and 8-9; Math.min clips the last range.
            int block = (fileLength + threadNum - 1) / threadNum;
            Thread[] threads = new Thread[threadNum];
            for (int i = 0; i < threadNum; i++) {
                int index = i;
                int start = i * block;
                int end = Math.min(fileLength, start + block) - 1;
                // index, start and end are fresh locals on each pass, so every lambda captures its
                // own range.
                threads[i] = new Thread(() -> downloadBlock(index, start, end, fileLength));
                threads[i].start();
            }
            for (Thread thread : threads) {
                // Joining every thread blocks the caller until each range has finished, stopped or
                // failed.
                thread.join();
            }
            return !failed;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void downloadBlock(int index, int start, int end, int fileLength) {
        HttpURLConnection conn = null;
        InputStream in = null;
        RandomAccessFile file = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
            in = conn.getInputStream();
            file = new RandomAccessFile(savePath, "rw");
            file.seek(start);
            byte[] buffer = new byte[8192];
            int step = 0;
            int len;
            while (!stopping && step <= end - start && (len = in.read(buffer)) != -1) {
                file.write(buffer, 0, len);
                step += len;
                Message msg = handler.obtainMessage(1);
                Bundle data = new Bundle();
                data.putInt("index", index);
                // step counts only this block's bytes so far; a receiver adds the latest steps of
                // all indexes to get overall progress.
                data.putInt("step", step);
                data.putInt("fileLength", fileLength);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // One failing block marks the whole download failed, but the other blocks keep running
            // to their end.
            failed = true;
        } finally {
            try {
                if (file != null) file.close();
            } catch (Exception ignored) {
            }
            try {
                if (in != null) in.close();
            } catch (Exception ignored) {
            }
            if (conn != null) conn.disconnect();
        }
    }

    public void stopDownload() {
        stopping = true;
    }
}
