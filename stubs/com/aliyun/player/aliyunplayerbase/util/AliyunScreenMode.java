// Stand-in for Aliyun's player demo module aliyunplayerbase (never published): the player's screen modes.
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small
}
