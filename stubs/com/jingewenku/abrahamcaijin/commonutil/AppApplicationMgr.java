/*
 * Stand-in for com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr (commonutil is not
 * served here): the one call the app makes.
 */
package com.jingewenku.abrahamcaijin.commonutil;

import android.content.Context;

public final class AppApplicationMgr {
    private AppApplicationMgr() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
