/*
 * Stand-in for com.lljjcoder.style.citylist.Toast.ToastUtils (citypickerview, not served): the
 * long toast the app shows, on the main thread, where a device runs the Retrofit callbacks that
 * call it.
 */
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showLongToast(Context context, String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
    }
}
