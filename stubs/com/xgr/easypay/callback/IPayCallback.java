/*
 * Stand-in for com.xgr.easypay.callback.IPayCallback (the EasyPay library, not served): how a
 * payment ends.
 */
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
