/*
 * Launches MainActivity through Robolectric with the StandInServerRule server and checks that both
 * home fragments are resumed. It then checks that the filter TabLayout and its ViewPager2 agree on
 * six pages with "复古" first. Finally it renders the decor view into a PNG. The tabs and the filter
 * list fill asynchronously, so each check waits for its data before the next step reads the views.
 */
package com.example.module_hzd_host.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.viewpager2.widget.ViewPager2
import com.example.module_hzd_host.CameraHomePageFragment
import com.google.android.material.tabs.TabLayout
import com.torvato.module_lzqcreation.fragment.JM_lzq_creationHome_Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.StandInServerRule
import org.robolectric.annotation.Config
import testsupport.waitUntil
import java.io.File

/** The start as a user runs it; also saves a screenshot of the home screen (target/start-screen.png). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        @get:ClassRule @JvmStatic
        val standIn = StandInServerRule()
    }

    @Test
    fun launcherShowsHomeAndCreationPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        assertTrue(fragments.any { it is CameraHomePageFragment && it.isResumed })
        assertTrue(fragments.any { it is JM_lzq_creationHome_Fragment && it.isResumed })

        val tabs = activity.findViewById<TabLayout>(com.example.module_hzd_host.R.id.tabLayout)!!
        // The tab count depends on a server reply, so it is polled rather than asserted at once.
        waitUntil("filter tabs") { tabs.tabCount == 6 }
        val pager = activity.findViewById<ViewPager2>(com.example.module_hzd_host.R.id.container)!!
        assertEquals(6, pager.adapter!!.itemCount)
        assertEquals("复古", tabs.getTabAt(0)!!.text.toString())

        val root = activity.window.decorView
        // The screenshot is taken only once the filter list under R.id.rv has items, so the image
        // shows loaded content rather than an empty list.
        waitUntil("filters shown") { (root.findViewById<androidx.recyclerview.widget.RecyclerView>(com.example.module_hzd_host.R.id.rv)?.adapter?.itemCount ?: 0) > 0 }
        Thread.sleep(300)
        waitUntil("layout") { true }
        val dm = activity.resources.displayMetrics
        // EXACTLY specs at the display size give the decor view a real size before drawing. With
        // the @Config qualifiers, 411dp and 891dp at xxhdpi (3×) become 1233 × 2673 px; a zero
        // width or height would make createBitmap throw.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(dm.widthPixels, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(dm.heightPixels, android.view.View.MeasureSpec.EXACTLY))
        root.layout(0, 0, dm.widthPixels, dm.heightPixels)
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // mkdirs makes the relative target folder so the write does not fail when it is missing;
        // PNG is lossless, so the quality argument has no effect.
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
