/*
 * Stand-in for com.wuhenzhizao.titlebar.utils.KeyboardConflictCompat (the titlebar library is not
 * served here): with a transparent status bar the window no longer shrinks for the soft keyboard,
 * so while the keyboard covers the window the content is cut to the part left visible.
 */
package com.wuhenzhizao.titlebar.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public final class KeyboardConflictCompat {
    private KeyboardConflictCompat() {
    }

    public static void assistWindow(Window window) {
        final ViewGroup content = window.getDecorView().findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (content.getChildCount() == 0) {
                return;
            }
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            int windowHeight = content.getRootView().getHeight();
            boolean keyboardShown = windowHeight - visible.bottom > windowHeight / 4;
            int height = keyboardShown ? visible.bottom - location[1] : ViewGroup.LayoutParams.MATCH_PARENT;
            View child = content.getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params.height != height) {
                params.height = height;
                child.requestLayout();
            }
        });
    }
}
