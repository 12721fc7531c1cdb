/*
 * Stand-in for com.jingewenku.abrahamcaijin.commonutil.AppToastMgr (commonutil is not served
 * here): a short toast.
 */
package com.jingewenku.abrahamcaijin.commonutil;

import android.content.Context;
import android.widget.Toast;

public final class AppToastMgr {
    private AppToastMgr() {
    }

    public static void shortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
