package com.gy.library.network;

/**
 * Envelope of every API answer: {code, msg, data}. "00000" is success.
 */
public class BaseResponse<T> {

    public String code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return "00000".equals(code);
    }
}
