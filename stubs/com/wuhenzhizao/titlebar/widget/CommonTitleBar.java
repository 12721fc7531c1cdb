/*
 * Stand-in for com.wuhenzhizao.titlebar.widget.CommonTitleBar (the titlebar library is not served
 * here): a bar with a back arrow button at its start; the views it holds in a layout (a title)
 * are laid out as in a RelativeLayout.
 */
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class CommonTitleBar extends RelativeLayout {
    private final ImageButton leftImageButton;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // Always adds a back button; the library's bar picks its views from layout attributes,
        // ignored here.
        leftImageButton = new ImageButton(context);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setImageDrawable(backArrow(size / 2));
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_START);
        params.addRule(CENTER_VERTICAL);
        addView(leftImageButton, params);
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    private static ShapeDrawable backArrow(int size) {
        Path path = new Path();
        path.moveTo(16, 4);
        path.lineTo(8, 12);
        path.lineTo(16, 20);
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 24, 24));
        arrow.setIntrinsicWidth(size);
        arrow.setIntrinsicHeight(size);
        arrow.getPaint().setColor(Color.parseColor("#333333"));
        arrow.getPaint().setStyle(Paint.Style.STROKE);
        arrow.getPaint().setStrokeWidth(2.5f);
        return arrow;
    }
}
