package com.belrebex.app.lly.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one tab's fragment at a time: the first visit adds it, later visits show it again, and
 * the one left is hidden, so each tab keeps its state.
 */
class FragmentTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var fragmentManager: FragmentManager? = null
    private var fragments: List<Fragment> = emptyList()
    var currentItem = -1
        private set

    fun setAdapter(fragmentManager: FragmentManager, fragments: List<Fragment>) {
        this.fragmentManager = fragmentManager
        this.fragments = fragments
        // -1 means no tab is shown yet, so the next selection hides nothing, even at position 0.
        currentItem = -1
    }

    fun setCurrentItem(position: Int) {
        val manager = fragmentManager ?: return
        if (position !in fragments.indices || position == currentItem) return
        val transaction = manager.beginTransaction()
        if (currentItem >= 0) transaction.hide(fragments[currentItem])
        val fragment = fragments[position]
        // The fragment is added into this view's own container, tagged "tab" plus its position.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(id, fragment, "tab$position")
        // Commits at once, so isAdded is already true at the next tab switch.
        transaction.commitNowAllowingStateLoss()
        currentItem = position
    }
}
