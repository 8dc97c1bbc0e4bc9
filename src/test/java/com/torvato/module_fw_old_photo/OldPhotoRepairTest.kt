/*
 * Drives the old-photo screens through Robolectric. HpLaoZhaoPianEditActivity takes an image,
 * submits it to a visual API served by StandInServer, and changes its submit button to "下载图片" when
 * a result arrives. The companion sets the API keys and URL as system properties before any
 * activity reads them, and starts the server once for the class. edit opens the screen in a mode
 * with image permission granted, and pick answers its ACTION_GET_CONTENT request with a 16×16 grey
 * PNG. submit returns the button that both starts a repair and saves the result. MMKV keys hold
 * the daily quota, which the tests read and seed directly.
 */
package com.torvato.module_fw_old_photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.module_fw_old_photo.activity.HpLaoZhaoPianEditActivity
import com.torvato.module_fw_old_photo.activity.HpLaoZhaoPianExplainActivity
import com.torvato.module_fw_old_photo.adapter.FwLongPuzzleAdapter
import com.torvato.module_fw_old_photo.adapter.HpLaoZhaoPianItem1Adapter
import com.torvato.module_fw_old_photo.entity.NewsItem
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandInServer
import testsupport.latestToast
import testsupport.solidPng
import testsupport.startStandInServer
import testsupport.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OldPhotoRepairTest {
    companion object {
        lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() {
            // The keys are set before any screen exists. The URL needs the server's port, so it is
            // set only after startStandInServer returns.
            System.setProperty("visual.access.key", "test-access")
            System.setProperty("visual.secret.key", "test-secret")
            server = startStandInServer()
            System.setProperty("visual.api.url", server.baseUrl() + "/visual")
        }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Computed from the current time in seconds with the same format the screen uses for
     * "hpCurrentDayHs", so stored days can be compared with it.
     */
    private val today = BaseUtils.formatTime((System.currentTimeMillis() / 1000).toInt(), "D").toInt()

    private fun edit(mode: Int): HpLaoZhaoPianEditActivity {
        // Granted up front because pick expects the image click to start the picker at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val intent = Intent(app, HpLaoZhaoPianEditActivity::class.java).putExtra("start", mode)
        return Robolectric.buildActivity(HpLaoZhaoPianEditActivity::class.java, intent).setup().get()
    }

    private fun HpLaoZhaoPianEditActivity.pick() {
        findViewById<View>(R.id.detail_img)!!.performClick()
        // Takes the picker request the click recorded; its action must be ACTION_GET_CONTENT.
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val grey = solidPng(File(app.filesDir, "old.png"), Color.rgb(128, 128, 128), 16, 16)
        // receiveResult feeds the file URI into the activity's result handling as if the picker
        // had returned it.
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(grey)))
    }

    private fun HpLaoZhaoPianEditActivity.submit() = findViewById<TextView>(R.id.submit_bt)!!

    @Test
    fun repairShowsTheResultAndSavesIt() {
        // Each successful run adds one to "numCurrentHs", so the two modes leave the count at 2
        // and the day set to today.
        for (mode in listOf(4, 3)) { // one request (ConvertPhotoV2), then two (and EnhancePhotoV2)
            val activity = edit(mode)
            assertEquals(if (mode == 4) "老照片修复" else "照片修复",
                activity.findViewById<TextView>(R.id.customs_tb_title)!!.text.toString())
            activity.pick()
            activity.submit().performClick()
            // The button text changes to "下载图片" only once the result is shown, so it serves as the
            // completion signal.
            waitUntil("result of mode $mode") { activity.submit().text.toString() == "下载图片" }
        }
        val count: Int = MmkvUtils.get("numCurrentHs", 0)
        val day: Int = MmkvUtils.get("hpCurrentDayHs", 0)
        // Compared as a pair so a failure prints both the count and the day.
        assertEquals(2 to today, count to day)

        // the second press saves the result as .jpg
        val activity = edit(1)
        activity.pick()
        activity.submit().performClick()
        waitUntil("result") { activity.submit().text.toString() == "下载图片" }
        // The same button now saves, and a non-empty .jpg must appear in the public Pictures
        // folder.
        activity.submit().performClick()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        assertTrue(pictures.listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 })
    }

    @Test
    fun submitWithoutPictureAsksForOne() {
        edit(1).submit().performClick()
        // Without a picked image, submit shows this toast instead of sending a request.
        waitUntil("toast") { latestToast() == "请先选择图片，图片大小不能大于5M" }
    }

    @Test
    fun refusedOrMalformedRepliesEndTheTaskWithAMessage() {
        // A wrong secret makes the server refuse the signature, and its error text reaches the
        // toast; the finally block restores the secret so later requests sign correctly.
        System.setProperty("visual.secret.key", "wrong")
        try {
            val activity = edit(1)
            activity.pick()
            activity.submit().performClick()
            waitUntil("toast") { latestToast() == "创建任务失败：invalid signature" }
            // After the refusal the button returns to "确认修复", ready for another try.
            assertEquals("确认修复", activity.submit().text.toString())
        } finally {
            System.setProperty("visual.secret.key", "test-secret")
        }
        // a reply that is not the API's JSON closes the waiting dialog too
        System.setProperty("visual.api.url", server.baseUrl() + "/files/visual")
        try {
            val activity = edit(1)
            activity.pick()
            activity.submit().performClick()
            // Both conditions must hold: the generic network message is shown and the progress
            // dialog is closed.
            waitUntil("message") { latestToast() == "创建任务失败，请检查网络并重试" && !ShadowDialog.getLatestDialog().isShowing }
        } finally {
            System.setProperty("visual.api.url", server.baseUrl() + "/visual")
        }
    }

    @Test
    fun theDailyQuotaStopsRequestsAndANewDayResetsIt() {
        // Quota 2 with 2 already used today, so the next submit is refused with the quota toast.
        MmkvUtils.save("HSAPIKEY", 2)
        MmkvUtils.save("numCurrentHs", 2)
        MmkvUtils.save("hpCurrentDayHs", today)
        val spent = edit(1)
        spent.pick()
        spent.submit().performClick()
        waitUntil("toast") { latestToast() == "今日任务配额已用完，请明天再来吧。" }

        // Backdating the stored day by one makes the next edit screen treat today as a new day. It
        // resets the count to 0 when created, before any pick.
        MmkvUtils.save("hpCurrentDayHs", today - 1)
        val nextDay = edit(1)
        val count: Int = MmkvUtils.get("numCurrentHs", -1)
        assertEquals(0, count)
        nextDay.pick()
        nextDay.submit().performClick()
        waitUntil("result") { nextDay.submit().text.toString() == "下载图片" }
    }

    @Test
    fun explanationShowsTheSectionOfTheMode() {
        // Each mode maps to the section that must be visible and the mipmap expected in
        // explain_iv.
        val expected = mapOf(2 to Pair(R.id.explain_ll1, R.mipmap.a_xfsm_1), 5 to Pair(R.id.explain_ll2, R.mipmap.a_xfsm_2),
            6 to Pair(R.id.explain_ll3, R.mipmap.a_xfsm_3))
        for ((mode, shown) in expected) {
            val intent = Intent(app, HpLaoZhaoPianExplainActivity::class.java).putExtra("start", mode)
            val activity = Robolectric.buildActivity(HpLaoZhaoPianExplainActivity::class.java, intent).setup().get()
            assertEquals(View.VISIBLE, activity.findViewById<View>(shown.first)!!.visibility)
            val image = activity.findViewById<ImageView>(R.id.explain_iv)!!
            // createdFromResId reports which resource the drawable was loaded from.
            assertEquals(shown.second, shadowOf(image.drawable).createdFromResId)
        }
        // the edit screen's explanation button passes its mode on
        val edit = edit(5)
        edit.findViewById<View>(R.id.explain_bt)!!.performClick()
        // The explanation screen is started with "start" = 5, the edit screen's own mode.
        assertEquals(5, shadowOf(edit).nextStartedActivity.getIntExtra("start", 0))
    }

    @Test
    fun adaptersBindTheirItems() {
        // A plain Activity hosts one RecyclerView so both adapters are checked outside their
        // screens.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(rv)
        val news = HpLaoZhaoPianItem1Adapter()
        rv.adapter = news
        // The item's numeric fields decide the type label "老照片修复" and the aa_tx_2 icon asserted
        // below.
        news.setList(listOf(NewsItem("外婆的老照片", "修复前后对比", 4, "thumb1.png", 2)))
        waitUntil("news item") { rv.findViewHolderForAdapterPosition(0) != null }
        val item = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("外婆的老照片", item.findViewById<TextView>(R.id.item_chunk_title)!!.text.toString())
        assertEquals("修复前后对比", item.findViewById<TextView>(R.id.item_chunk_child_title)!!.text.toString())
        assertEquals("老照片修复", item.findViewById<TextView>(R.id.item_chunk_type)!!.text.toString())
        val icon = item.findViewById<ImageView>(R.id.item_chunk_icon)!!
        assertEquals(R.mipmap.aa_tx_2, shadowOf(icon.drawable).createdFromResId)

        val puzzle = FwLongPuzzleAdapter()
        rv.adapter = puzzle
        puzzle.setList(listOf(LocalMedia(solidPng(File(app.filesDir, "p.png")).path)))
        // The image may load asynchronously, so the wait ends only once the ImageView has a
        // drawable.
        waitUntil("puzzle image") {
            rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.imgItem)?.drawable != null
        }
        assertNotEquals(0, puzzle.itemCount)
    }
}
