/*
 * Stand-in for com.lljjcoder.style.citylist.Toast.ToastUtils (citypickerview, not served): the
 * long toast the app shows.
 */
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
