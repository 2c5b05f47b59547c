/*
 * Callback that a payment flow reports to, with one method for each outcome: success, failure or
 * cancellation.
 */
package com.jr.education.utils.payUtils;

public interface WexinAliPayRsultCallBack {

    //成功
    void onSucceed();

    //失败
    void onFailure();

    //取消
    void onCancel();
}
