/*
 * Drives the selfie CameraActivity and PhotoLjDialogFragment under Robolectric. Each test builds
 * the camera with or without its camera and media permissions, clicks its views and the popup
 * windows it shows, and checks view visibility, the preview's flash mode, recording size and
 * facing, or the PhotoEditActivity intent it starts with a saved photo. The shutter ignores
 * presses too close together, so later() advances the main looper's clock between shots. Saving
 * and loading are asynchronous and are awaited with waitUntil.
 */
package com.example.module_hzd_host.activity.takephoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.R
import com.example.module_hzd_host.bean.MyEvent
import com.ixlevel.moduleimageeditor.activity.PhotoEditActivity
import com.ixlevel.moduleimageeditor.widget.filter.FilterActionView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.wysaid.view.CameraRecordGLSurfaceView
import testsupport.solidPng
import testsupport.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SelfieCameraTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both permissions the camera screen checks before it enables shooting and its options button.
     */
    private val all = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

    private fun camera(granted: Boolean = true): CameraActivity {
        // Granted before the activity is built, so its creation already sees them.
        if (granted) shadowOf(app).grantPermissions(*all)
        return Robolectric.buildActivity(CameraActivity::class.java).setup().get()
    }

    private fun Activity.view(id: Int) = findViewById<View>(id)!!
    private fun Activity.preview() = findViewById<CameraRecordGLSurfaceView>(R.id.myGLSurfaceView)!!

    /** The photo the camera handed on: PhotoEditActivity with the saved file's uri. */
    private fun Activity.editedPhoto(): File {
        // Saving the photo is asynchronous, so the test waits until an activity has been started.
        waitUntil("photo") { shadowOf(this).peekNextStartedActivity() != null }
        val edit = shadowOf(this).nextStartedActivity
        // The intent's text is the failure message, showing which screen started instead.
        assertEquals(edit.toString(), PhotoEditActivity::class.java.name, edit.component?.className)
        // The uri extra is parsed back to a file path, and the saved file must not be empty.
        return File(Uri.parse(edit.getStringExtra("uri")).path!!).also { assertTrue(it.length() > 0) }
    }

    /** Lets the host clock pass the shutter's fast-click guard. */
    private fun later() = ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

    /**
     * Each options or ratio tap opens a new popup window, so its content is fetched again after
     * every such tap.
     */
    private fun latestPopup() = shadowOf(app).latestPopupWindow.contentView

    @Test
    fun shutterTakesAPhotoAndAsksForThePermissionFirst() {
        val denied = camera(granted = false)
        // Without permissions the options button stays hidden.
        assertEquals(View.GONE, denied.view(R.id.ivxx).visibility)
        denied.view(R.id.startCamera).performClick()
        // The shutter asks for permissions instead of shooting, and CAMERA must be among those
        // requested.
        val request = shadowOf(denied).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
        shadowOf(app).grantPermissions(*all)
        // Robolectric does not answer permission requests, so the granted result is fed back by
        // hand with every entry granted.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // The options button appears once the result reports the permissions granted.
        assertEquals(View.VISIBLE, denied.view(R.id.ivxx).visibility)

        val activity = camera()
        later()
        activity.view(R.id.startCamera).performClick()
        activity.editedPhoto()
        later()

        // tap-to-shoot: a tap on the preview shoots once the option is on
        activity.view(R.id.ivxx).performClick()
        // This option turns on shooting by tapping the preview.
        latestPopup().findViewById<View>(R.id.linear_cpps)!!.performClick()
        activity.preview().performClick()
        activity.editedPhoto()
    }

    @Test
    fun timedShotCountsDownFiveToOne() {
        shadowOf(app).grantPermissions(*all)
        val controller = Robolectric.buildActivity(CameraActivity::class.java).setup()
        val activity = controller.get()
        activity.view(R.id.ivxx).performClick()
        // This entry turns on the timer, and the next one turns on tap-to-shoot, both in the same
        // options popup.
        latestPopup().findViewById<View>(R.id.linear_dsps)!!.performClick()
        latestPopup().findViewById<View>(R.id.linear_cpps)!!.performClick()
        later()
        activity.view(R.id.startCamera).performClick()
        activity.preview().performClick() // a second tap during the countdown starts no second timer
        val timer = activity.findViewById<TextView>(R.id.text_timer)!!
        val seen = mutableListOf<String>()
        // Polls for up to 30 seconds, adding the timer's text whenever it becomes visible and
        // differs from the last one seen, until the photo's activity starts.
        waitUntil("countdown", 30_000) {
            if (timer.visibility == View.VISIBLE && seen.lastOrNull() != timer.text.toString()) seen += timer.text.toString()
            shadowOf(activity).peekNextStartedActivity() != null
        }
        // Exactly five to one without repeats shows that a single countdown ran despite the second
        // tap.
        assertEquals(listOf("5", "4", "3", "2", "1"), seen)
        assertEquals(View.GONE, timer.visibility)
        activity.editedPhoto()

        // a countdown left running when the screen closes takes no picture, and no timer goes on
        later()
        activity.view(R.id.startCamera).performClick()
        // The screen is destroyed while a new countdown runs; real time then passes for seven
        // seconds, more than the five-second count, while the looper is idled.
        controller.pause().stop().destroy()
        val end = System.currentTimeMillis() + 7_000
        while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // No activity may start after the screen is gone.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun optionAndRatioPopupsKeepTheirChoices() {
        val activity = camera()
        val preview = activity.preview()
        activity.view(R.id.ivxx).performClick()
        // Guide lines are turned on and then the flash option; the guide-line overlay shows and
        // the preview switches to torch.
        latestPopup().findViewById<View>(R.id.linear_fzx)!!.performClick()
        latestPopup().findViewById<View>(R.id.linear_sgd)!!.performClick()
        assertEquals(View.VISIBLE, activity.view(R.id.image_fzx).visibility)
        assertEquals("torch", preview.flashLightMode)
        // a new popup starts from the flags: the torch turns off, the guide lines stay
        activity.view(R.id.ivxx).performClick()
        val options = latestPopup()
        // A new popup draws its icons from the stored flags, so the flash option shows its
        // selected icon.
        assertEquals(com.zaltabex.lib_res.R.mipmap.icon_sgd_sel,
            shadowOf(options.findViewById<ImageView>(R.id.img_sgd)!!.drawable).createdFromResId)
        options.findViewById<View>(R.id.linear_sgd)!!.performClick()
        // Tapping the selected flash option turns it off, while the guide-line flag is untouched.
        assertEquals("off", preview.flashLightMode)
        assertEquals(View.VISIBLE, activity.view(R.id.image_fzx).visibility)

        activity.view(R.id.iconcc).performClick()
        val ratios = latestPopup()
        ratios.findViewById<View>(R.id.linear_dsps)!!.performClick()
        // The vertical ratio sets a 360x640 recording size on the preview.
        assertEquals("360x640", preview.recordingSize)
        activity.view(R.id.ivSwitch).performClick()
        val facing = preview.isCameraForward
        // the same ratio again does not initialise the preview again (which would switch the camera)
        ratios.findViewById<View>(R.id.linear_dsps)!!.performClick()
        assertEquals(facing, preview.isCameraForward)
        // The chosen ratio keeps its highlight colour and selected icon after the repeated tap.
        assertEquals(Color.parseColor("#D86BFF"), ratios.findViewById<TextView>(R.id.text_dsps)!!.currentTextColor)
        assertEquals(com.zaltabex.lib_res.R.mipmap.icon_916_sel,
            shadowOf(ratios.findViewById<ImageView>(R.id.img_dsps)!!.drawable).createdFromResId)
        activity.view(R.id.ivSwitch).performClick()
        // The switch still flips the camera after the repeated ratio tap.
        assertEquals(!facing, preview.isCameraForward)
    }

    @Test
    fun posePanelShowsTheChosenPose() {
        val activity = camera()
        activity.view(R.id.ivZhiShi).performClick()
        assertEquals(View.VISIBLE, activity.view(R.id.clZhiShi).visibility)
        val poses = activity.findViewById<RecyclerView>(R.id.rvZhiShiList)!!
        // The pose panel lists eight poses, and the third one is tapped.
        assertEquals(8, poses.adapter!!.itemCount)
        waitUntil("poses") { poses.findViewHolderForAdapterPosition(2) != null }
        poses.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val pose = activity.findViewById<ImageView>(R.id.image_zhishi)!!
        assertEquals(View.VISIBLE, pose.visibility)
        // The shown pose image is the resource that belongs to the tapped item.
        assertEquals(R.mipmap.a_zipaizishi4_ban_1, shadowOf(pose.drawable).createdFromResId)
        // Clearing hides the pose image, and the confirm button closes the panel.
        activity.view(R.id.ivClearAll).performClick()
        assertEquals(View.GONE, pose.visibility)
        activity.view(R.id.ivXuanZhong).performClick()
        assertEquals(View.GONE, activity.view(R.id.clZhiShi).visibility)

        // A sticky event is posted before the camera is created, so the new screen opens the pose
        // panel on creation with its default pose.
        EventBus.getDefault().postSticky(MyEvent("pose"))
        val opened = camera()
        assertEquals(View.VISIBLE, opened.view(R.id.clZhiShi).visibility)
        assertEquals(R.mipmap.a_zipaizishi2_ban_1,
            shadowOf(opened.findViewById<ImageView>(R.id.image_zhishi)!!.drawable).createdFromResId)
        // Sticky events outlive the activity, so they are removed to keep later tests from opening
        // the panel.
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * Answers whichever picker was started last with a new magenta PNG as a file uri, without
     * checking the picker's action.
     */
    private fun Activity.answerPicker() {
        val pick = shadowOf(this).nextStartedActivityForResult
        val picture = solidPng(File(app.filesDir, "p${System.nanoTime()}.png"), Color.MAGENTA)
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    @Test
    fun otherEntriesOpenEditorsAlbumAndStylePanel() {
        val activity = camera()
        activity.view(R.id.xiutu).performClick()
        activity.answerPicker()
        // The retouch entry hands on the picked picture as a file uri string.
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("uri")!!.startsWith("file:"))

        activity.view(R.id.tvTieZhi).performClick()
        activity.answerPicker()
        // The sticker entry passes its type extra along with the picture.
        assertEquals("贴纸", shadowOf(activity).nextStartedActivity.getStringExtra("type"))

        // The album entry uses GET_CONTENT, and its pick opens PhotoEditActivity.
        activity.view(R.id.tvXiangCe).performClick()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).peekNextStartedActivityForResult().intent.action)
        activity.answerPicker()
        assertEquals(PhotoEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.view(R.id.fengge).performClick()
        val container = activity.findViewById<android.view.ViewGroup>(R.id.rlActionContainer)!!
        // The style entry adds a FilterActionView to the action container and hides the bottom
        // bar.
        val panel = container.getChildAt(0) as FilterActionView
        assertEquals(View.GONE, activity.view(R.id.ll_bottom).visibility)
        // The panel's first child cancels: the bottom bar returns and the container hides.
        panel.getChildAt(0).performClick() // 取消
        assertEquals(View.VISIBLE, activity.view(R.id.ll_bottom).visibility)
        assertEquals(View.GONE, container.visibility)
        // The second child saves, which must still produce a photo and start the editor.
        panel.getChildAt(1).performClick() // 保存
        activity.editedPhoto()
    }

    @Test
    fun filterStripSelectsOneFilterAndReportsIt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PhotoLjDialogFragment()
        val reported = mutableListOf<Pair<Int, String>>()
        // Every reported pick is recorded as a (position, filter) pair.
        dialog.setOnFilterListener { position, filter -> reported += position to filter }
        dialog.show(host.supportFragmentManager)
        // The dialog's show transaction commits on the looper, so it is idled before the view is
        // read.
        ShadowLooper.idleMainLooper()
        val root = dialog.requireView()
        val strip = root.findViewById<RecyclerView>(R.id.recyclerView)!!
        val preview = root.findViewById<ImageView>(R.id.iv_yt_res)!!
        waitUntil("strip") { strip.findViewHolderForAdapterPosition(2) != null }
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, preview.visibility)
        // Only holders that have been laid out are counted; exactly one name, at position 2, may
        // be selected.
        val selected = (0 until strip.adapter!!.itemCount).filter {
            strip.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.lj_name)?.isSelected == true
        }
        assertEquals(listOf(2), selected)
        strip.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Choosing position 0 hides the result preview, INVISIBLE rather than GONE, and is
        // reported like any other pick.
        assertEquals(View.INVISIBLE, preview.visibility)
        // Both taps reach the listener in order, and the first report carries a non-empty filter
        // value.
        assertEquals(listOf(2, 0), reported.map { it.first })
        assertTrue(reported[0].second.isNotEmpty())
        root.findViewById<View>(R.id.cancel)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Cancel removes the dialog fragment; the last check needs only that some dialog was
        // shown.
        assertFalse(dialog.isAdded)
        assertTrue(ShadowDialog.getLatestDialog() != null)
    }
}
