/*
 * Stand-in for com.chockqiu.login.wechat.WechatLoginUtils (a WeChat sign-in helper, not served;
 * WeChat sign-in is a sign-in service): plays an installed WeChat whose user agrees, so login hands
 * the callback a fresh one-time authorization code on the main thread; before registerApp it fails.
 */
package com.chockqiu.login.wechat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class WechatLoginUtils {
    /** The error code login reports when registerApp was not called first. */
    public static final int ERR_NOT_REGISTERED = -1;

    private static final WechatLoginUtils INSTANCE = new WechatLoginUtils();

    private String appId;

    private WechatLoginUtils() {
    }

    public static WechatLoginUtils getInstance() {
        return INSTANCE;
    }

    public void registerApp(Context context, String appId) {
        this.appId = appId;
    }

    public boolean isWxAppInstalled() {
        return true;
    }

    public void login(ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null) {
                callback.onFailed(ERR_NOT_REGISTERED);
            } else {
                callback.onSuccess(UUID.randomUUID().toString().replace("-", ""));
            }
        });
    }

    public abstract static class ResultCallback {
        public abstract void onSuccess(String code);

        public abstract void onFailed(int errorCode);
    }
}
