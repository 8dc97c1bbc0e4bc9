/*
 * Checks FilterStoreActivity in two show types. Type 1 returns a category, or a FilterInfo when
 * started for a camera; type 2 picks a picture and opens LutImageFilterActivity. row scrolls the
 * category list to a position and waits until that row's inner filter list has items, because
 * categories and filters load separately from the server. The last test follows a category title
 * into FilterDetailActivity, checks paging by scrolling, and feeds the detail result back to the
 * store.
 */
package com.zaltabex.lutfilter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lutfilter.activity.FilterDetailActivity
import com.zaltabex.lutfilter.activity.FilterStoreActivity
import com.zaltabex.lutfilter.activity.LutImageFilterActivity
import com.zaltabex.lutfilter.api.FilterInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.StandInServerRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.solidPng
import testsupport.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FilterStoreActivityTest {
    companion object {
        @get:ClassRule @JvmStatic
        val standIn = StandInServerRule()

        /**
         * Id of the category shown at row 3, which both the open-mode and detail tests expect
         * back.
         */
        const val FILM = "656978695617240052010004"
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun store(showType: Int, camera: Boolean = false): FilterStoreActivity {
        val intent = Intent(app, FilterStoreActivity::class.java)
            .putExtra("key_show_type", showType).putExtra("key_use_camera", camera)
        return Robolectric.buildActivity(FilterStoreActivity::class.java, intent).setup().get()
    }

    /** The store row of a category, once its filters are loaded. */
    private fun FilterStoreActivity.row(position: Int): View {
        val rv = findViewById<RecyclerView>(R.id.rvCategory)!!
        waitUntil("categories") { rv.adapter != null }
        // Off-screen rows have no view holder, so the list is scrolled first to make that row
        // bind.
        rv.scrollToPosition(position)
        waitUntil("row $position") {
            rv.findViewHolderForAdapterPosition(position)?.itemView
                ?.findViewById<RecyclerView>(R.id.rvFilter)?.adapter?.itemCount?.let { it > 0 } == true
        }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun returnModeGivesTheCategoryOrTheFilterToACamera() {
        val activity = store(1)
        // Without camera, the first row's use button finishes the store with RESULT_OK and the
        // category id.
        activity.row(0).findViewById<View>(R.id.tvUse)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("656978695617240052010001", shadowOf(activity).resultIntent.getStringExtra("category_id"))

        val camera = store(1, camera = true)
        val row = camera.row(1)
        val filters = row.findViewById<RecyclerView>(R.id.rvFilter)!!
        // Selecting the third filter of row 1 opens that row's detailConstraint. The use button
        // then returns that filter as a serialized FilterInfo under "filter_item".
        filters.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.detailConstraint)!!.visibility)
        row.findViewById<View>(R.id.tvUse)!!.performClick()
        val item = shadowOf(camera).resultIntent.getSerializableExtra("filter_item") as FilterInfo
        assertEquals("落日", item.alias)
    }

    @Test
    fun openModePicksAPictureAndOpensTheEditor() {
        val activity = store(2)
        activity.row(3).findViewById<View>(R.id.tvUse)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog list may have no laid-out children, so a fresh View fills the non-null
        // parameter; position 0 picks the first entry.
        dialog.listView.performItemClick(dialog.listView.getChildAt(0) ?: View(app), 0, 0)
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picture = solidPng(File(app.filesDir, "pick.png"), Color.GREEN)
        // Once the picture comes back, the store starts the editor with the category and a saved
        // picture file, then finishes.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(LutImageFilterActivity::class.java.name, editor.component!!.className)
        assertEquals(FILM, editor.getStringExtra("category_id"))
        assertTrue(File(editor.getStringExtra("picture_path")!!).length() > 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun categoryTitleOpensTheDetailPageWhichPagesFiveAtATime() {
        val activity = store(1)
        activity.row(3).findViewById<View>(R.id.tvCategory)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FilterDetailActivity::class.java.name, started.intent.component!!.className)

        // recreated for a configuration change, the page keeps its category
        val detail = Robolectric.buildActivity(FilterDetailActivity::class.java, started.intent).setup().recreate().get()
        assertFalse(detail.isFinishing)
        val list = detail.findViewById<RecyclerView>(R.id.rvFilterDetails)!!
        waitUntil("first page") { list.adapter?.itemCount == 5 }
        val scroll = detail.findViewById<NestedScrollView>(R.id.nsvContainer)!!
        // scrolling down step by step, each next page comes within 100 px of the end of the range
        val counts = mutableListOf(5)
        repeat(100) {
            // The scroll range is the content height minus the viewport height, measured before
            // each step.
            val range = scroll.getChildAt(0).height - scroll.height
            scroll.scrollBy(0, 40)
            waitUntil("layout") { true }
            val count = list.adapter!!.itemCount
            // A count is recorded only when it changes, and at that moment scrollY must exceed
            // range − 100; with a range of 800 px, the load may only come past 700.
            if (count != counts.last()) counts += count.also { assertTrue(scroll.scrollY > range - 100) }
        }
        // Pages of five give 5 and 10; 12 means the last page held two, and no further load
        // follows in the remaining steps.
        assertEquals(listOf(5, 10, 12), counts)
        // Scrolling back to the top brings row 1 into layout for the next click.
        scroll.scrollTo(0, 0)

        // return mode: the chosen filter's id goes back, and the store hands it on with the category
        waitUntil("items") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvUse)!!.performClick()
        assertEquals("656978695617240052020011", shadowOf(detail).resultIntent.getStringExtra("filter_id"))
        // Feeding the detail's result intent back into the store acts out the return from
        // FilterDetailActivity.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        assertEquals(FILM, shadowOf(activity).resultIntent.getStringExtra("category_id"))
        assertEquals("656978695617240052020011", shadowOf(activity).resultIntent.getStringExtra("filter_id"))
    }
}
