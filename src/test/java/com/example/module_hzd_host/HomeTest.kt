/*
 * Checks the host module's home screens under Robolectric. Fragments are hosted in a bare
 * FragmentActivity with the media-image permission granted and are driven by clicks. System
 * pickers are answered with freshly drawn PNG files, and the intents the screens start are
 * inspected for their target class and extras. Loads run asynchronously, so views and holders are
 * polled with waitUntil before use. The helpers consume started intents in order, so each test
 * reads them in the order its clicks produce them.
 */
package com.example.module_hzd_host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import android.view.ViewGroup
import com.example.module_hzd_host.utils.Resources
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowLooper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.dongchuangli.lib_koutu.activity.PhotoHandleActivity
import com.example.module_hp_img_editor.HpImgEditorMainActivity
import com.example.module_hzd_host.activity.Activity_huazhuangtype
import com.example.module_hzd_host.activity.Activity_richang
import com.example.module_hzd_host.activity.HpVideoPlayActivity
import com.example.module_hzd_host.activity.VideoActivity
import com.example.module_hzd_host.activity.msk.MosaicActivity
import com.example.module_hzd_host.entity.FilterCategory
import com.example.module_hzd_host.fragment.FilterListFragment
import com.example.module_hzd_host.utils.JZMediaIjk
import com.ixlevel.lib_http_material.RequestUtils
import com.ixlevel.moduleimageeditor.activity.PhotoEditActivity
import com.torvato.lib_base.utils.MmkvUtils
import com.torvato.module_fw_old_photo.activity.HpLaoZhaoPianEditActivity
import com.zaltabex.lutfilter.activity.LutImageFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.StandInServerRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import testsupport.latestToast
import testsupport.resetFileProviderCache
import testsupport.solidPng
import testsupport.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @get:ClassRule @JvmStatic
        val standIn = StandInServerRule()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so any screen that hands a source to the media player finds media
     * info for it instead of failing on an unknown source.
     */
    @Before
    fun mediaPlayer() {
        // the host's media player plays any source as an empty clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /**
     * Permission is granted before the activity starts so the fragment sees it on its first
     * checks; commitNow makes the fragment's view exist when this returns.
     */
    private fun host(fragment: Fragment): FragmentActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** Answers the system picker with a new picture, as a file uri or, like the gallery, a content uri. */
    private fun Activity.answerPicker(asContent: Boolean = false): File {
        // Takes the picker intent off the started-for-result queue; a screen that opened the
        // picker with another action fails the assertion here.
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // nanoTime in the name keeps several picks within one test from overwriting each other.
        val picture = solidPng(File(app.filesDir, "picked${System.nanoTime()}.png"), Color.CYAN)
        // getUriForFile throws unless the authority names a provider configured for the file's
        // directory, so the content case also checks the host's provider setup.
        val uri = if (asContent) FileProvider.getUriForFile(app, "com.example.module_hzd_host.app.fileProvider", picture) else Uri.fromFile(picture)
        // Delivers the result to the launcher that started the picker, just as the system would
        // after a choice.
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        return picture
    }

    private fun RecyclerView.itemView(position: Int): View {
        // A holder exists only after the RecyclerView has laid out, so the lookup is retried until
        // it appears.
        waitUntil("item $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun categoryOrderPutsTheFifthFirstAndKeepsTheRest() {
        val list = (1..6).map { FilterCategory("$it", "c$it") }.toMutableList()
        // Index 4 is the fifth category, id "5". Only the set of the remaining ids is checked, so
        // their order may change.
        CameraHomePageFragment().moveElementToFront(list, 4)
        assertEquals("5", list[0].id)
        assertEquals(setOf("1", "2", "3", "4", "6"), list.drop(1).map { it.id }.toSet())

        // fewer than five categories: nothing to move
        val short = mutableListOf(FilterCategory("1", "c1"), FilterCategory("2", "c2"))
        // With only two items, index 4 is out of range; the call must leave the list as it was and
        // not throw.
        CameraHomePageFragment().moveElementToFront(short, 4)
        assertEquals(setOf("1", "2"), short.map { it.id }.toSet())
    }

    @Test
    fun homePagesKeepTheirOwnTabsWhenRebuilt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CameraHomePageFragment(), "home").commitNow()
        fun firstPageMatchesItsTab() {
            // Looked up by tag each time, because recreate and the back-stack pop each produce a
            // new fragment instance or view.
            val home = controller.get().supportFragmentManager.findFragmentByTag("home") as CameraHomePageFragment
            val pager = home.requireView().findViewById<ViewPager2>(R.id.container)!!
            // Six pages must be bound before reading; child 0 of a ViewPager2 is its inner
            // RecyclerView.
            waitUntil("pages") { pager.adapter?.itemCount == 6 && (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }
            val page = ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0)
            // Each page's row holds a fragment's view, so findFragment recovers the page fragment
            // and its category_id argument.
            val id = FragmentManager.findFragment<FilterListFragment>(page).requireArguments().getString("category_id")
            // The expected tab title comes from the view model's loaded categories, so the check
            // holds whatever order the categories arrive in.
            val names = (home.vm.filterCategory.value as Resources.Success).result.associate { it.id to it.name }
            assertEquals(names[id], home.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)!!.text)
        }
        firstPageMatchesItsTab()
        // Recreation makes the FragmentManager restore the page fragments; their tabs must still
        // match their pages.
        controller.recreate()
        firstPageMatchesItsTab()
        // the view rebuilt from the back stack binds its pager again
        val manager = controller.get().supportFragmentManager
        // Replacing with back stack destroys the home view but keeps the fragment. commit is
        // asynchronous, so the looper is idled before popping.
        manager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        ShadowLooper.idleMainLooper()
        // Popping rebuilds the home view, which must bind a new pager adapter to the restored
        // pages.
        manager.popBackStackImmediate()
        firstPageMatchesItsTab()
    }

    @Test
    fun failedCategoryLoadShowsTheToast() {
        // Points the material client at a loopback address where the request fails, so the
        // category load takes its error path.
        RequestUtils.initRetrofit("http://127.0.0.1:1/material/")
        host(CameraHomePageFragment())
        waitUntil("toast") { latestToast() == "目录获取失败" }
    }

    @Test
    fun filterGridDownloadsThePickedFilterAndOpensTheEditor() {
        val activity = host(FilterListFragment("656978695617240052010002"))
        val grid = activity.findViewById<RecyclerView>(R.id.rv)!!
        // The grid's adapter is replaced once the filters load; three items in two columns are
        // expected.
        waitUntil("filters") { grid.adapter?.itemCount == 3 }
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        val item = grid.itemView(0)
        val name = item.findViewById<TextView>(R.id.tvTitle)!!.text.toString()
        // The use label must read that prefix, a space, one digit, a dot, one digit and w.
        assertTrue(item.findViewById<TextView>(R.id.tvUse)!!.text.matches(Regex("使用 \\d\\.\\dw")))
        item.findViewById<View>(R.id.ivPreview)!!.performClick()
        // The picker starts only after the tap's download finishes, so its arrival also means the
        // filter file is written.
        waitUntil("picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The downloaded filter file is named after the item's title plus " S.png" under filter/
        // in the app files directory.
        assertTrue(File(app.filesDir, "filter/$name S.png").exists())
        activity.answerPicker()
        // After the pick, the editor gets the category id passed to the fragment, a filter id
        // within that prefix, and the path of a non-empty picture copy.
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(LutImageFilterActivity::class.java.name, editor.component!!.className)
        assertEquals("656978695617240052010002", editor.getStringExtra("category_id"))
        assertTrue(editor.getStringExtra("filter_id")!!.startsWith("6569786956172400520200"))
        assertTrue(File(editor.getStringExtra("picture_path")!!).length() > 0)
    }

    @Test
    fun homeToolsOpenTheirScreensWithThePicture() {
        val activity = host(CameraHomePageFragment())
        fun click(id: Int) = activity.findViewById<View>(id)!!.performClick()

        click(R.id.ivTab2)
        activity.answerPicker()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoEditActivity::class.java.name, edit.component!!.className)
        fun showsThePicture(screen: Activity) {
            // Expects the picture ImageView as the second child of the screen's root layout; it
            // gets a drawable once the picture loads.
            val image = (screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1) as ImageView
            waitUntil("picture shown") { image.drawable != null }
        }
        // The started intent is used to build the target screen, checking that it can show the
        // picked picture as well as be launched.
        showsThePicture(Robolectric.buildActivity(PhotoEditActivity::class.java, edit).setup().get())

        click(R.id.ivTab3)
        activity.answerPicker()
        val handle = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoHandleActivity::class.java.name, handle.component!!.className)
        assertTrue(File(handle.getStringExtra("path")!!).exists())

        click(R.id.ivTab4)
        // This tool opens its screen directly without a picker.
        assertEquals(HpImgEditorMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        click(R.id.ivTab5)
        val repair = shadowOf(activity).nextStartedActivity
        assertEquals(HpLaoZhaoPianEditActivity::class.java.name, repair.component!!.className)
        // The default of 0 makes a missing start extra fail the check.
        assertEquals(3, repair.getIntExtra("start", 0))

        click(R.id.ivTab6)
        // FileProvider keeps a static per-authority cache of path mappings; clearing it makes the
        // content uri map to this run's files directory.
        resetFileProviderCache()
        activity.answerPicker(asContent = true)
        val mosaic = shadowOf(activity).nextStartedActivity
        assertEquals(MosaicActivity::class.java.name, mosaic.component!!.className)
        // The mosaic screen gets a non-empty copy of the content-uri picture under src_path, not
        // the uri itself.
        assertTrue(File(mosaic.getStringExtra("src_path")!!).length() > 0)
        showsThePicture(Robolectric.buildActivity(MosaicActivity::class.java, mosaic).setup().get())
    }

    @Test
    fun eachMakeupStyleShowsItsOwnTenVideos() {
        // Each style opens with its name in the title, a two-column grid of ten videos, and the
        // first item's title collected.
        val firstTitles = listOf("韩系", "日系", "欧美", "少女型", "浪漫型", "优雅型", "少年型").map { type ->
            val intent = Intent(app, Activity_huazhuangtype::class.java).putExtra("type", type)
            val activity = Robolectric.buildActivity(Activity_huazhuangtype::class.java, intent).setup().get()
            assertEquals(type, activity.findViewById<TextView>(R.id.tv_huazhuangtype_title)!!.text.toString())
            val grid = activity.findViewById<RecyclerView>(R.id.rlcv_huazhuangtype)!!
            assertEquals(10, grid.adapter!!.itemCount)
            assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
            grid.itemView(0).findViewById<TextView>(R.id.tv_itemhuazhuangtype_title)!!.text.toString()
        }
        // Seven different first titles show that every style has its own list rather than a shared
        // one.
        assertEquals(7, firstTitles.toSet().size)
    }

    @Test
    fun everydayMakeupOpensTheVideoWhichPlaysIt() {
        val list = Robolectric.buildActivity(Activity_richang::class.java).setup().get()
        val grid = list.findViewById<RecyclerView>(R.id.rlcv_richang)!!
        assertEquals(8, grid.adapter!!.itemCount)
        // Tapping the second of eight items opens the player with that item's title and data
        // extras.
        grid.itemView(1).performClick()
        val play = shadowOf(list).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, play.component!!.className)
        assertEquals("通勤清透底妆", play.getStringExtra("title"))

        val video = Robolectric.buildActivity(VideoActivity::class.java, play).setup().get()
        assertEquals("通勤清透底妆", video.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val player = video.findViewById<JzvdStd>(R.id.jz_video)!!
        // The player must be given exactly the data extra as its url and must use JZMediaIjk as
        // its media engine.
        assertEquals(play.getStringExtra("data"), player.jzDataSource.currentUrl.toString())
        assertEquals(JZMediaIjk::class.java, player.mediaInterfaceClass)

        // Started with no extras, the screen shows an empty title, and its back button still
        // finishes it.
        val empty = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        assertEquals("", empty.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        empty.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(empty.isFinishing)
    }

    private fun playLocal(path: String, type: Int = 1) {
        val intent = Intent(app, HpVideoPlayActivity::class.java).putExtra("videoPath", path).putExtra("type", type)
        // The whole lifecycle runs, so anything the screen records on creation or on leaving is
        // done before the check.
        Robolectric.buildActivity(HpVideoPlayActivity::class.java, intent).setup().pause().stop().destroy()
    }

    @Test
    fun localVideosAreRecordedNewestFirstOnceExceptType2() {
        playLocal("/sdcard/a.mp4")
        playLocal("/sdcard/b.mp4")
        playLocal("/sdcard/a.mp4")
        playLocal("/sdcard/c.mp4", type = 2)
        // a, then b, then a again, then c as type 2 leaves [b, a]: the newest comes first, the
        // repeat of a neither adds an entry nor moves it, and type 2 is not recorded.
        assertEquals("[\"/sdcard/b.mp4\",\"/sdcard/a.mp4\"]", MmkvUtils.get("mVideoList", ""))

        // without a path the picker opens; cancelling it closes the screen
        val picking = Robolectric.buildActivity(HpVideoPlayActivity::class.java).setup().get()
        // With no videoPath extra, the screen opens a video picker at once.
        val pick = shadowOf(picking).nextStartedActivityForResult
        assertEquals("video/*", pick.intent.type)
        shadowOf(picking).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        assertTrue(picking.isFinishing)
        // The toolbar must already hold its views, even though the screen closes.
        assertNotEquals(0, picking.findViewById<Toolbar>(R.id.return_tb)!!.childCount)
    }
}
