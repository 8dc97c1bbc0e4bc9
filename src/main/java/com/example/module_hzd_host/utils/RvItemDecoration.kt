/*
 * Item decoration that gives every item the same offsets on all four sides, recomputed in pixels
 * on each call.
 */
package com.example.module_hzd_host.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing around grid items: half of hSpace and vSpace (dp) on each side, plus edge (dp). */
class RvItemDecoration(private val hSpace: Int, private val vSpace: Int, private val edge: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = view.resources.displayMetrics.density
        // Truncated to whole pixels. For example, hSpace 10 and edge 4 at density 2 give 10 + 8 =
        // 18 px left and right. Every item gets edge, not only the items at the list's borders.
        val h = (hSpace * d / 2 + edge * d).toInt()
        val v = (vSpace * d / 2).toInt()
        outRect.set(h, v, h, v)
    }
}
