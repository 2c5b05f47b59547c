// Stand-in for the Aliyun player SDK (not served by any registry): the error codes the app checks.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_SERVER_POP_TOKEN_EXPIRED(1),
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(2);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
