/*
 * Tests the creation module: the home fragment's template strip and tool entries, the more
 * screen's tabbed template grids, the meme maker, and the destination screens. The meme maker
 * merges a picture and a caption into one saved image. Navigation is checked through Robolectric's
 * record of started activities, read with started(). List clicks go through clickItem, which waits
 * for the row's view holder first because the lists fill from the server asynchronously.
 */
package com.torvato.module_lzqcreation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torvato.module_lzqcreation.activity.Jm_Changeimage_Activity
import com.torvato.module_lzqcreation.activity.Jm_creation_biaoqing
import com.torvato.module_lzqcreation.activity.Jm_creation_more
import com.torvato.module_lzqcreation.activity.Jm_creation_pinjie
import com.torvato.module_lzqcreation.activity.Jm_creation_qietu
import com.torvato.module_lzqcreation.adapter.FragmentAdapter
import com.torvato.module_lzqcreation.fragment.JM_lzq_creationHome_Fragment
import org.junit.Assert.assertEquals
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
class CreationTest {
    companion object {
        @get:ClassRule @JvmStatic
        val standIn = StandInServerRule()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun RecyclerView.clickItem(position: Int) {
        // findViewHolderForAdapterPosition stays null until that row is laid out, so clicking
        // without the wait would fail on the !!.
        waitUntil("item $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Each call takes the next recorded launch off the shadow, so repeated calls read successive
     * activities.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity

    @Test
    fun homeShowsTheStripAndOpensTheTools() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = JM_lzq_creationHome_Fragment()
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val strip = host.findViewById<RecyclerView>(R.id.rlcv_jmcreation)!!
        waitUntil("strip") { strip.adapter?.itemCount == 4 }
        strip.clickItem(2)
        val template = host.started()
        assertEquals(Jm_Changeimage_Activity::class.java.name, template.component!!.className)
        // Clicking the third strip item opens Jm_Changeimage_Activity with type 1, position 2 and
        // the whole URL list, whose index 2 is thumb3.png.
        assertEquals(1, template.getIntExtra("type", 0))
        assertEquals(2, template.getIntExtra("position", -1))
        assertEquals(standIn.baseUrl() + "/files/thumb3.png", template.getStringArrayListExtra("data")!![2])

        // Each tool entry must start its own activity; started() consumes each launch, so the
        // checks do not mix.
        val entries = mapOf(R.id.ll_biaoqing to Jm_creation_biaoqing::class.java, R.id.ll_pingjie to Jm_creation_pinjie::class.java,
            R.id.ll_photo_caijian to Jm_creation_qietu::class.java, R.id.tv_jm_creation_more to Jm_creation_more::class.java)
        for ((id, target) in entries) {
            host.findViewById<View>(id)!!.performClick()
            assertEquals(target.name, host.started().component!!.className)
        }
    }

    @Test
    fun moreShowsEachTitleOverItsOwnTemplates() {
        val more = Robolectric.buildActivity(Jm_creation_more::class.java).setup().get()
        val tabs = more.findViewById<TabLayout>(R.id.tab_jmcreation)!!
        val pager = more.findViewById<ViewPager>(R.id.vp_jmcreation)!!
        // Each of four pages is selected, its grid's first template is clicked, and the tab title
        // is paired with the "type" extra of the launch.
        val types = (0 until 4).map { page ->
            pager.currentItem = page
            // The page is selected first so the fragment held for it has a view for requireView to
            // return.
            val grid = (pager.adapter as FragmentAdapter).getItem(page).requireView()
                .findViewById<RecyclerView>(R.id.rlcv_fragment_more)!!
            waitUntil("grid $page") { (grid.adapter?.itemCount ?: 0) > 0 }
            grid.clickItem(0)
            tabs.getTabAt(page)!!.text.toString() to more.started().getIntExtra("type", 0)
        }
        // Tab order and type numbers differ: the second tab carries type 3 and the third carries
        // type 2.
        assertEquals(listOf("复古模版" to 1, "折纸模版" to 3, "元气模版" to 2, "中国风模版" to 4), types)
    }

    @Test
    fun memeMakerMergesPictureAndCaption() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(Jm_creation_biaoqing::class.java).setup().get()
        val save = activity.findViewById<View>(R.id.rl_creation_biaoqing_baocun)!!
        save.performClick()
        // Saving before any picture is added gives "素材没有添加" and writes no file.
        waitUntil("toast") { latestToast() == "素材没有添加" }

        val image = activity.findViewById<ImageView>(R.id.iv_jmcreation_biaoqing_add)!!
        image.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The pick returns a yellow PNG as the picture for the meme.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(solidPng(File(app.filesDir, "face.png"), Color.YELLOW))))
        activity.findViewById<EditText>(R.id.et_creation)!!.setText("哈哈")
        val caption = activity.findViewById<TextView>(R.id.tv_creation)!!
        // Text typed into the EditText is mirrored in the caption TextView.
        assertEquals("哈哈", caption.text.toString())
        activity.findViewById<View>(R.id.viewtext3)!!.performClick()
        // viewtext3 sets the caption colour to #010101, and viewtextbg5 below sets the caption
        // background to #EED388.
        assertEquals(Color.parseColor("#010101"), caption.currentTextColor)
        val captionBg = activity.findViewById<View>(R.id.rl_creationtextbg)!!
        activity.findViewById<View>(R.id.viewtextbg5)!!.performClick()
        assertEquals(Color.parseColor("#EED388"), (captionBg.background as ColorDrawable).color)

        save.performClick()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // single requires exactly one .jpg in Pictures, so a second save or none fails here.
        val saved = pictures.listFiles()!!.single { it.name.endsWith(".jpg") }
        val bmp = BitmapFactory.decodeFile(saved.path)
        // the merge is as wide as the wider view and as high as the higher one
        assertEquals(maxOf(image.width, captionBg.width) to maxOf(image.height, captionBg.height), bmp.width to bmp.height)
        // This pins which view sets each side: the caption background is the wider view and the
        // picture the higher one.
        assertEquals(captionBg.width to image.height, bmp.width to bmp.height)
    }

    @Test
    fun destinationsShowWhatTheyWereGiven() {
        val data = arrayListOf(standIn.baseUrl() + "/files/thumb1.png", standIn.baseUrl() + "/files/thumb2.png")
        // Type 3 with position 1 selects the second of the two URLs.
        val intent = Intent(app, Jm_Changeimage_Activity::class.java).putExtra("type", 3).putExtra("position", 1)
            .putStringArrayListExtra("data", data)
        val change = Robolectric.buildActivity(Jm_Changeimage_Activity::class.java, intent).setup().get()
        // The layout is read by child index: the first child holds the title, the second the
        // template image.
        val root = change.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        // Type 3 shows "折纸模版", the same title the more screen gives its type 3 tab.
        assertEquals("折纸模版", (root.getChildAt(0) as TextView).text.toString())
        // The image arrives from the server asynchronously, so the test waits for a drawable.
        waitUntil("template image") { (root.getChildAt(1) as ImageView).drawable != null }

        for ((cls, title) in listOf(Jm_creation_pinjie::class.java to "拼图", Jm_creation_qietu::class.java to "切图")) {
            val screen = Robolectric.buildActivity(cls).setup().get()
            // The splice and cut screens show only a TextView with their title as the content's
            // first child.
            val content = screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
            assertEquals(title, content.text.toString())
        }
    }
}
