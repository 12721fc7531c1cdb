/*
 * Stand-in for com.jingewenku.abrahamcaijin.commonutil.AppKeyBoardMgr (commonutil is not served
 * here): hides the soft keyboard of an activity's focused view.
 */
package com.jingewenku.abrahamcaijin.commonutil;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class AppKeyBoardMgr {
    private AppKeyBoardMgr() {
    }

    public static void hideInputMethod(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
