/*
 * Stand-in for com.hjq.widget.view.SmartTextView (not served here): a plain TextView for the
 * layouts that name it.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SmartTextView extends AppCompatTextView {
    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
