// Stand-in for Aliyun's player demo module aliyunplayerbase (never published): the kinds of video source.
package com.aliyun.player.aliyunplayerbase.bean;

public enum VideoSourceType {
    TYPE_URL
}
