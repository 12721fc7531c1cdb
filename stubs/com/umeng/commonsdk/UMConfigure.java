/*
 * Stand-in for the Umeng analytics SDK's UMConfigure (an analytics service, not served here):
 * init accepts the app's settings and reports nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType,
            String pushSecret) {
    }
}
