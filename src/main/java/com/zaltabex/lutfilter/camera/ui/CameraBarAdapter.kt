/*
 * Shows one bar's options as square icons in a RecyclerView. setList swaps in a list and redraws
 * everything. Each holder gets its click handler once, when it is created. A tap marks that entry
 * as the only selected one, redraws the list, and passes the entry's state, its icon and the whole
 * list to the callback. degrees is read at bind time, so a new value shows only after a rebind.
 */
package com.zaltabex.lutfilter.camera.ui

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lutfilter.camera.ui.model.BarItem
import com.zaltabex.lutfilter.camera.ui.model.BarState

/** The icons of one bar list; a tap makes that entry the only selected one and reports it. */
class CameraBarAdapter : RecyclerView.Adapter<CameraBarAdapter.Holder>() {
    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * Holds the caller's list object itself, and clicks flip selected on its entries in place, so
     * the caller sees the changes.
     */
    var mList: MutableList<BarItem> = mutableListOf()
        private set
    var isPortrait = true
    var degrees = 0f
    private var onItemClick: ((BarState, Int, MutableList<BarItem>) -> Unit)? = null

    fun setOnItemClick(block: (item: BarState, resId: Int, list: MutableList<BarItem>) -> Unit) {
        onItemClick = block
    }

    fun setList(list: MutableList<BarItem>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // A 40dp square; at density 3 that is 120px, with 15px padding on every side.
        val size = (40 * parent.resources.displayMetrics.density).toInt()
        val holder = Holder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            setPadding(size / 8, size / 8, size / 8, size / 8)
        })
        holder.image.setOnClickListener {
            // The position is read at click time because a holder is reused for different rows;
            // NO_POSITION means the row is being removed, and then the tap is dropped.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            mList.forEachIndexed { index, item -> item.selected = index == position }
            // Every row is redrawn because the previously selected entry could be anywhere in the
            // list.
            notifyDataSetChanged()
            onItemClick?.invoke(mList[position].typeMode, mList[position].cover_def, mList)
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = mList[position]
        holder.image.setImageResource(item.cover_def)
        // Unselected icons are drawn at half opacity.
        holder.image.alpha = if (item.selected) 1f else 0.5f
        // Each icon is rotated on every bind, so a new degrees value shows once the rows are bound
        // again.
        holder.image.rotation = degrees
    }

    override fun getItemCount() = mList.size
}
