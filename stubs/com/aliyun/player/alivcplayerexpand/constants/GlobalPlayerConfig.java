// Stand-in for Aliyun's player demo module alivcplayerexpand (never published): the shared player settings the app reads and writes.
package com.aliyun.player.alivcplayerexpand.constants;

import java.io.File;

public class GlobalPlayerConfig {

    public enum PLAYTYPE {
        URL, STS
    }

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.STS;
    public static String mSource;
    public static String mVid;
    public static String mRegion = "cn-shanghai";
    public static String mStsAccessKeyId;
    public static String mStsAccessKeySecret;
    public static String mStsSecurityToken;

    public static final String ENCRYPT_DIR_PATH = "encrypt" + File.separator;
    public static final String DOWNLOAD_DIR_PATH = "download" + File.separator;

    public static class PlayConfig {
        public static boolean mAutoSwitchOpen = false;
    }
}
