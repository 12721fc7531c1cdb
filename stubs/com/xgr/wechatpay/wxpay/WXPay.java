/*
 * Stand-in for com.xgr.wechatpay.wxpay.WXPay (EasyPay's WeChat Pay module, not served; WeChat Pay
 * is a billing service): no payment is made here, so an order ends unpaid, reported on the main
 * thread as failed with ERR_UNPAID. Only a test's own call to setPaid(true) makes it end paid.
 */
package com.xgr.wechatpay.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.callback.IPayCallback;

public final class WXPay {
    public static final int ERR_UNPAID = -1;

    private static final WXPay INSTANCE = new WXPay();

    private boolean paid;

    private WXPay() {
    }

    public static WXPay getInstance() {
        return INSTANCE;
    }

    /** For tests only: whether the next orders end paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * Ignores activity and payInfo, which the library hands to WeChat.
     */
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        boolean paid = this.paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.success();
            } else {
                callback.failed(ERR_UNPAID, "未支付");
            }
        });
    }
}
