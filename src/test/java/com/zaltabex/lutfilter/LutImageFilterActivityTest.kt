/*
 * Drives LutImageFilterActivity under Robolectric against the server that StandInServerRule runs
 * for the whole class. The tests check that a filter named in the launch intent is fetched,
 * applied as a GPUImageLookupFilter and scaled by the seek bar. They also check that tapped
 * filters build an ordered history in MmkvUtils, that a fetched lookup image is reused from its
 * PNG, and the common mode, export, store and image-show screens. Every activity gets the same
 * one-colour cached picture through launch or an equal intent. Loading happens off the main
 * thread, so each check polls with waitUntil instead of asserting at once.
 */
package com.zaltabex.lutfilter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.ijj.tookit.file.IFileUtils
import com.ixlevel.lib_aixiutudata.database.RoomDataBaseUtil
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.lutfilter.activity.FilterStoreActivity
import com.zaltabex.lutfilter.activity.ImageShowActivity
import com.zaltabex.lutfilter.activity.LutImageFilterActivity
import com.zaltabex.lutfilter.api.FilterInfo
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.StandInServerRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.latestToast
import testsupport.solidPng
import testsupport.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LutImageFilterActivityTest {
    companion object {
        @get:ClassRule @JvmStatic
        val standIn = StandInServerRule()

        /**
         * Sent as the category_id and filter_id extras; the tests expect FILM to list 12 filters
         * and KODAK_MONO to turn any colour grey.
         */
        const val FILM = "656978695617240052010004"
        const val KODAK_MONO = "656978695617240052020011"
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the file lands in the cache folder of the running test's application;
     * rgb(200,120,60) has three unequal channels, so a grey result can only come from the filter.
     */
    private val picture by lazy { solidPng(File(app.cacheDir, "pic.png"), Color.rgb(200, 120, 60)) }

    /**
     * Always sends the picture path; Boolean extras stay boolean and every other value is cast to
     * String, so an Int here would throw ClassCastException. setup() takes the activity through
     * create, start and resume.
     */
    private fun launch(vararg extras: Pair<String, Any>): LutImageFilterActivity {
        val intent = Intent(app, LutImageFilterActivity::class.java).putExtra("picture_path", picture.path)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        return Robolectric.buildActivity(LutImageFilterActivity::class.java, intent).setup().get()
    }

    private fun Activity.filters() = findViewById<RecyclerView>(R.id.rvFilter)!!
    private fun Activity.gpu() = findViewById<GPUImageView>(R.id.gpuimage)!!
    /** Taps an item and gives its name. */
    private fun RecyclerView.clickItem(position: Int): String {
        // Scrolling first lets the RecyclerView bind a holder for an off-screen position; the
        // holder exists only after the next layout pass, hence the wait.
        scrollToPosition(position)
        waitUntil("item $position") { findViewHolderForAdapterPosition(position) != null }
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        item.performClick()
        // The name is read from the same item view that was clicked, so it matches what the
        // activity recorded.
        return item.findViewById<TextView>(R.id.tvName)!!.text.toString()
    }
    /**
     * Gives the saved history as FilterInfo objects, in stored order, so tests can compare their
     * alias values.
     */
    private fun history() = JSON.parseArray(MmkvUtils.get("history_filter", ""), FilterInfo::class.java)

    @Test
    fun preselectedFilterIsDownloadedAppliedAndAdjusted() {
        val activity = launch("category_id" to FILM, "filter_id" to KODAK_MONO)
        // The lookup filter is set only after the lookup image has been fetched and decoded in the
        // background.
        waitUntil("lookup filter") { activity.gpu().filter is GPUImageLookupFilter }
        assertEquals(12, activity.filters().adapter!!.itemCount)
        // mono LUT: rgb(200,120,60) becomes grey
        val c = activity.gpu().capture().getPixel(0, 0)
        assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c))

        // The test expects the intensity to follow the bar: progress 50 gives 0.5f, as progress /
        // 100 would.
        activity.findViewById<SeekBar>(R.id.sbFilter)!!.progress = 50
        assertEquals(0.5f, (activity.gpu().filter as GPUImageLookupFilter).intensity)
    }

    @Test
    fun tappedFiltersGoToTheHistoryMostRecentFirstAtMostTen() {
        // The controller is kept so the activity can be paused, stopped and destroyed; history is
        // read only after destroy, so it must be saved by then.
        val controller = Robolectric.buildActivity(LutImageFilterActivity::class.java,
            Intent(app, LutImageFilterActivity::class.java).putExtra("picture_path", picture.path)
                .putExtra("category_id", FILM)).setup()
        val film = controller.get().filters()
        waitUntil("film filters") { film.adapter?.itemCount == 12 }
        val names = (0 until 12).map { film.clickItem(it) }
        film.clickItem(3) // used again: moves to the front
        controller.pause().stop().destroy()
        // Newest first, at most ten: taps 0..11 reversed give 11 down to 0, take(10) keeps 11 down
        // to 2, minus drops 3, and prefixing names[3] gives 3,11,10,9,8,7,6,5,4,2.
        val expected = listOf(names[3]) + names.reversed().take(10).minus(names[3])
        assertEquals(expected, history().map { it.alias })

        // after a relaunch the "常用" pseudo-category comes first and lists them in that order
        val activity = launch()
        val categories = activity.findViewById<RecyclerView>(R.id.rvCategory)!!
        // With no category_id the test expects seven categories, the history one among them.
        waitUntil("categories") { categories.adapter?.itemCount == 7 }
        // Ten filters shown, the capped history, so the history category is the one selected
        // first.
        assertEquals(10, activity.filters().adapter!!.itemCount)
        val first = activity.filters().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(names[3], first.findViewById<TextView>(R.id.tvName)!!.text.toString())
    }

    @Test
    fun aFilterUsedTwiceIsFetchedOnceAndThenReadFromItsPng() {
        val first = launch("category_id" to FILM, "filter_id" to KODAK_MONO)
        waitUntil("lookup filter") { first.gpu().filter is GPUImageLookupFilter }
        // The lookup image is expected as <filter id>.png in the IFileUtils app folder, beside the
        // downloaded <filter id>--v1.zip.
        val dir = IFileUtils.getInstance().getAppDir()
        val cached = File(dir, "$KODAK_MONO.png")
        assertTrue(cached.length() > 0)
        // the zip is gone and the cached image now maps everything to red: a new fetch would give grey
        File(dir, "$KODAK_MONO--v1.zip").delete()
        // Every pixel of this lookup image is red, so any input colour maps to red.
        val lut = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        cached.outputStream().use { lut.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val second = launch("category_id" to FILM, "filter_id" to KODAK_MONO)
        waitUntil("lookup filter") { second.gpu().filter is GPUImageLookupFilter }
        // An exact red pixel, alpha included, can only come from the overwritten PNG.
        assertEquals(Color.RED, second.gpu().capture().getPixel(0, 0))
    }

    @Test
    fun commonModeLoadsTheFixedCategoryWithoutCategoryRowAndStore() {
        val activity = launch("is_common_filter" to true)
        // Common mode needs no category_id: it shows the fixed title 通用滤镜, hides the category row
        // and store button, and loads four filters.
        assertEquals("通用滤镜", activity.findViewById<TextView>(R.id.tvLutFilter)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvCategory)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.clStore)!!.visibility)
        waitUntil("common filters") { activity.filters().adapter?.itemCount == 4 }
    }

    @Test
    fun exportSavesThePictureAndADraft() {
        val activity = launch("category_id" to FILM, "filter_id" to KODAK_MONO)
        waitUntil("lookup filter") { activity.gpu().filter is GPUImageLookupFilter }
        activity.findViewById<View>(R.id.ivExport)!!.performClick()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        waitUntil("toast") { latestToast() == "保存成功" }
        // single fails on zero or several matches, so one export must write exactly one
        // LutFilter-<digits>.png.
        val saved = pictures.listFiles()!!.single { it.name.matches(Regex("LutFilter-\\d+\\.png")) }
        // Reads the Room database through its open helper: the first draft row must carry the
        // 图片滤镜- prefix and the exported file's path.
        RoomDataBaseUtil.getInstance().openHelper.readableDatabase.query("SELECT name, path FROM draft").use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getString(0).startsWith("图片滤镜-"))
            assertEquals(saved.path, it.getString(1))
        }
    }

    @Test
    fun storeButtonReturnsAChoiceThatIsSelected() {
        val activity = launch("category_id" to FILM)
        waitUntil("film filters") { activity.filters().adapter?.itemCount == 12 }
        activity.findViewById<View>(R.id.clStore)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FilterStoreActivity::class.java.name, started.intent.component!!.className)
        // The store is expected to be opened for a result with key_show_type 1.
        assertEquals(1, started.intent.getIntExtra("key_show_type", 0))
        // receiveResult answers with the request code of that intent, so the activity handles it
        // as the store's reply and applies the chosen filter.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("category_id", FILM).putExtra("filter_id", KODAK_MONO))
        waitUntil("lookup filter") { activity.gpu().filter is GPUImageLookupFilter }
    }

    @Test
    fun imageShowDisplaysThePicture() {
        // A plain Activity is the caller; its shadow records the intent startShowImage starts,
        // which then builds ImageShowActivity.
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageShowActivity.startShowImage(main, picture.path)
        val intent = shadowOf(main).nextStartedActivity
        val show = Robolectric.buildActivity(ImageShowActivity::class.java, intent).setup().get()
        val view = show.findViewById<android.widget.ImageView>(R.id.ivPhotoView)!!
        // The image is decoded in the background, so its drawable appears later.
        waitUntil("image") { view.drawable != null }
        assertNotNull(view.drawable)
        assertFalse(intent.getStringExtra("key_img_path").isNullOrEmpty())
    }
}
