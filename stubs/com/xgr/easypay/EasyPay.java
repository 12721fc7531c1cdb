/*
 * Stand-in for com.xgr.easypay.EasyPay (the EasyPay library, not served): hands the order to the
 * chosen way of paying, here the WeChat Pay stand-in.
 */
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

public final class EasyPay {
    private EasyPay() {
    }

    public static void pay(WXPay payWay, Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        payWay.pay(activity, payInfo, callback);
    }
}
