/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): a plain
 * container for the layouts that name it; nothing here pulls to refresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
