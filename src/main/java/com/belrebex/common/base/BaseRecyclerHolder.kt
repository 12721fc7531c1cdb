/*
 * ViewHolder that caches child views by id in a SparseArrayCompat. A view that has been found is
 * reused on later binds instead of searching itemView again. Every setter resolves its view
 * through getView and returns this, so calls chain, e.g. holder.setText(id, text).setGone(otherId,
 * false).
 */
package com.belrebex.common.base

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("UseSparseArrays")
open class BaseRecyclerHolder
constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mViews: SparseArrayCompat<View>

    /**
     * get view
     *
     * @param viewId viewId
     * @return View
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = mViews.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        // The cast to T is unchecked, so asking for the wrong view type fails with
        // ClassCastException where the caller uses the result.
        return view as T
    }

    /**
     * set text
     *
     * @param viewId viewId
     * @param text text
     * @return BaseRecyclerHolder
     */
    fun setText(viewId: Int, text: CharSequence): BaseRecyclerHolder {
        val view = getView<TextView>(viewId)
        view.text = text
        return this
    }

    fun setImageResource(viewId: Int, imageResId: Int): BaseRecyclerHolder {
        val applyView = getView<ImageView>(viewId)
        applyView.setImageResource(imageResId)
        return this
    }

    fun setImageDrawable(viewId: Int, drawable: Drawable): BaseRecyclerHolder {
        val applyView = getView<ImageView>(viewId)
        applyView.setImageDrawable(drawable)
        return this
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener): BaseRecyclerHolder {
        val view = getView<View>(viewId)
        view.setOnClickListener(listener)
        return this
    }

    // This overload takes the view itself and does not use the id cache.
    fun setOnClickListener(view: View, listener: View.OnClickListener): BaseRecyclerHolder {

        view.setOnClickListener(listener)
        return this
    }

    fun setGone(viewId: Int, visible: Boolean): BaseRecyclerHolder {
        val view = getView<View>(viewId)
        // GONE frees the view's layout space; setVisible below uses INVISIBLE, which keeps the
        // space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setVisible(viewId: Int, visible: Boolean): BaseRecyclerHolder {
        val view = getView<View>(viewId)
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    init {
        mViews = SparseArrayCompat()
    }
}
