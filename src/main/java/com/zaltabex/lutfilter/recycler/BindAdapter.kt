/*
 * A generic RecyclerView adapter configured through lambdas. bindAdapter creates it, runs the
 * caller's block to store the list, the binding creator, the bind and click callbacks and an
 * optional layout manager, then attaches it. RecyclerView then drives it: onCreateViewHolder needs
 * the creator, and onBindViewHolder hands the item at each position to the bind callback. The
 * setters only store values and notify nothing.
 */
package com.zaltabex.lutfilter.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindViewHolder(val bindView: ViewBinding) : RecyclerView.ViewHolder(bindView.root)

/**
 * A RecyclerView adapter set up through bindAdapter { ... }: the data list, the item binding,
 * how an item is shown and what a tap on it does.
 */
class BindAdapter<T> : RecyclerView.Adapter<BindViewHolder>() {
    /**
     * Held by reference: setDataList stores the caller's list itself, so edits to it reach the
     * adapter but are drawn only after a notify call.
     */
    private var dataList: MutableList<T> = ArrayList()
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var creator: ((ViewGroup, Int) -> ViewBinding)? = null
    private var converter: ((BindViewHolder, T, Int) -> Unit)? = null
    private var clicker: ((View, T, Int) -> Unit)? = null

    fun setLayoutManger(manager: RecyclerView.LayoutManager) {
        layoutManager = manager
    }

    fun setDataList(list: MutableList<T>) {
        dataList = list
    }

    fun createViewHolder(block: (parent: ViewGroup, viewType: Int) -> ViewBinding) {
        creator = block
    }

    fun onConvert(block: (holder: BindViewHolder, data: T, position: Int) -> Unit) {
        converter = block
    }

    fun onItemClick(block: (view: View, data: T, position: Int) -> Unit) {
        clicker = block
    }

    internal fun attach(recyclerView: RecyclerView) {
        layoutManager?.let { recyclerView.layoutManager = it }
        recyclerView.adapter = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder {
        // The creator must be set before the first holder is made, or the non-null assertion
        // throws.
        val holder = BindViewHolder(creator!!.invoke(parent, viewType))
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) clicker?.invoke(view, dataList[position], position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindViewHolder, position: Int) {
        converter?.invoke(holder, dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size
}

fun <T> RecyclerView.bindAdapter(block: BindAdapter<T>.() -> Unit): BindAdapter<T> =
    BindAdapter<T>().apply(block).also { it.attach(this) }
