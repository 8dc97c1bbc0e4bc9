/*
 * Adds horizontal gaps to a RecyclerView row, indenting the first item from the edge and spacing
 * every item from the next.
 */
package com.zaltabex.lutfilter.activity

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lutfilter.util.DensityUtil

/**
 * Spacing between the filters of a store row: 12dp after each item, 16dp before the first.
 */
class FilterItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = DensityUtil.dip2px(context, 12f)
    private val edge = DensityUtil.dip2px(context, 16f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION rather than 0, so it never gets the edge
        // indent.
        val first = parent.getChildAdapterPosition(view) == 0
        // Left, top, right, bottom: only the first item gets a left inset, and every item, the
        // last included, gets the right gap.
        outRect.set(if (first) edge else 0, 0, space, 0)
    }
}
