/*
 * Generic RecyclerView adapter over an internal ArrayList. Subclasses give the item layout and
 * bind each row in onBindView, while the base inflates holders and sends whole-row clicks to a
 * single OnClickListener. The list-changing methods differ in how they notify RecyclerView.
 */
package com.belrebex.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 通用适配器
 * @param context 上下文
 */
abstract class BaseRecyclerAdapter<T>(private var context: Context) :
    RecyclerView.Adapter<BaseRecyclerHolder>() {

    private val mDatas: ArrayList<T> = arrayListOf()

    protected fun getMDatas(): ArrayList<T> {
        return mDatas
    }

    abstract fun getItemLayoutId(): Int

    abstract fun onBindView(holder: BaseRecyclerHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder {

        val inflater = LayoutInflater.from(context)
        return BaseRecyclerHolder(inflater.inflate(getItemLayoutId(), parent, false))
    }

    override fun getItemCount() = mDatas.size

    override fun onBindViewHolder(holder: BaseRecyclerHolder, position: Int) {
        // The handler is set on every bind and captures that bind's position. It reads listener
        // only when clicked, so a listener set later still fires.
        holder.itemView.setOnClickListener {
            listener?.onClick(it, position)
        }
        onBindView(holder, position)
    }

    var listener: OnClickListener? = null
    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onClick(view: View, position: Int)
    }

    fun addAll(datas: List<T>) {
        // The old size is the start of the inserted range: 3 items plus 2 new ones notifies
        // positions 3 and 4. An empty list makes addAll return false and sends no notification.
        val size = this.mDatas.size
        val addSucceed = mDatas.addAll(datas)
        if (addSucceed) {
            notifyItemRangeInserted(size, datas.size)
        }
    }

    fun updateData(datas: List<T>) {
        this.mDatas.clear()
        this.mDatas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Unlike updateData, this sends no notification, so the caller must refresh the adapter.
     */
    fun setData(datas: List<T>) {
        this.mDatas.clear()
        this.mDatas.addAll(datas)
    }

    fun addAllAndRefresh(datas: List<T>) {
        this.mDatas.addAll(datas)
        notifyDataSetChanged()
    }

    fun getDatas(): List<T> {
        return mDatas
    }
}
