// Stand-in for the Aliyun player SDK (not served by any registry): the download timeouts.
package com.aliyun.downloader;

public class DownloaderConfig {
    public int mConnectTimeoutS;
    public int mNetworkTimeoutMs;
}
