/*
 * Shows a mutable list in a RecyclerView, with each row a ViewBinding of type VB that is inflated
 * by reflection. The bindAdapter extension creates the adapter from the reified VB class and runs
 * the setup block, which stores the layout manager and the bind and click callbacks. It then puts
 * the layout manager and the adapter on the RecyclerView. The list is held by reference, so its
 * current size is always the item count.
 */
package com.torvato.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A RecyclerView adapter over the item binding VB, set up through bindAdapter<VB, T>(list) { ... }. */
class BindAdapter<VB : ViewBinding, T>(private val list: MutableList<T>, private val bindingClass: Class<VB>) :
    RecyclerView.Adapter<BindAdapter.Holder<VB>>() {
    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    var layoutManager: RecyclerView.LayoutManager? = null
        private set
    private var binder: ((VB, T, Int) -> Unit)? = null
    private var clicker: ((View?, T, Int) -> Unit)? = null

    fun setLayoutManger(manager: RecyclerView.LayoutManager) {
        layoutManager = manager
    }

    fun onBindView(block: (binding: VB, data: T, position: Int) -> Unit) {
        binder = block
    }

    fun onItemClick(block: (view: View?, data: T, position: Int) -> Unit) {
        clicker = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> {
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        val holder = Holder(binding)
        binding.root.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) clicker?.invoke(view, list[position], position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        binder?.invoke(holder.binding, list[position], position)
    }

    override fun getItemCount() = list.size
}

inline fun <reified VB : ViewBinding, T> RecyclerView.bindAdapter(list: MutableList<T>, block: BindAdapter<VB, T>.() -> Unit): BindAdapter<VB, T> {
    val adapter = BindAdapter(list, VB::class.java).apply(block)
    adapter.layoutManager?.let { layoutManager = it }
    this.adapter = adapter
    return adapter
}
