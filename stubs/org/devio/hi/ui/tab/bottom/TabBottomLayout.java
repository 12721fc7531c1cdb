/*
 * Stand-in for org.devio.hi.ui.tab.bottom.TabBottomLayout (the hi-ui library is not served here):
 * a FrameLayout whose children from the layout fill the space above a bar of text tabs; tapping
 * a tab selects it and tells the listeners.
 */
package org.devio.hi.ui.tab.bottom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabBottomLayout extends FrameLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#FF7A59");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final LinearLayout bar;
    private final int barHeight;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selectedIndex = -1;

    public TabBottomLayout(Context context) {
        this(context, null);
    }

    public TabBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = Math.round(56 * getResources().getDisplayMetrics().density);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).bottomMargin = barHeight;
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
    }

    public void inflateInfo(List<String> names) {
        bar.removeAllViews();
        selectedIndex = -1;
        for (int i = 0; i < names.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(names.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setTextColor(NORMAL_COLOR);
            final int index = i;
            tab.setOnClickListener(v -> defaultSelected(index));
            bar.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void addTabSelectedChangeListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void defaultSelected(int index) {
        if (index < 0 || index >= bar.getChildCount() || index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < bar.getChildCount(); i++) {
            ((TextView) bar.getChildAt(i)).setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(index);
        }
    }
}
