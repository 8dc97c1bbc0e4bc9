/*
 * Drives LutCameraFilterActivity and its CameraViewModel under Robolectric: countdown shots with a
 * date watermark, single selection in the choice bar, the front camera refusing flash, the
 * location permission request, ratios shaping preview and photo, the grid overlay, the ratio
 * fallback of initCamera2 and the pinch zoom limits. Timed steps move on by idling the main looper
 * in whole seconds with tick, while background work is awaited with waitUntil. A finished photo is
 * found through the ImageShowActivity intent the activity starts: its key_img_path file is decoded
 * to check pixels and sizes.
 */
package com.zaltabex.lutfilter.camera

import android.Manifest
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lutfilter.R
import com.zaltabex.lutfilter.activity.ImageShowActivity
import com.zaltabex.lutfilter.camera.ui.CameraBarAdapter
import com.zaltabex.lutfilter.camera.ui.model.CameraSize
import com.zaltabex.lutfilter.camera.ui.model.CameraViewModel
import com.zaltabex.lutfilter.camera.ui.model.RatioState
import jp.co.cyberagent.android.gpuimage.GPUImageView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.latestToast
import testsupport.waitUntil
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LutCameraTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun camera() = Robolectric.buildActivity(LutCameraFilterActivity::class.java).setup().get()

    /**
     * The bar lists the choices of the tool opened last, such as the watermark kinds after
     * camera_water.
     */
    private fun LutCameraFilterActivity.bar() = findViewById<RecyclerView>(R.id.rvBar)!!

    /**
     * Waits for the holder, clicks it, then idles the looper so posted selection updates land
     * before the caller checks.
     */
    private fun LutCameraFilterActivity.tapBar(position: Int) {
        waitUntil("bar item") { bar().findViewHolderForAdapterPosition(position) != null }
        bar().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Runs main-looper tasks due within the next seconds by advancing Robolectric's clock, so
     * countdowns move without real waiting.
     */
    private fun tick(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /**
     * Gives the CameraViewModel held in the activity's ViewModel store, creating it if absent.
     */
    private fun LutCameraFilterActivity.vm() =
        androidx.lifecycle.ViewModelProvider(this)[CameraViewModel::class.java]

    @Test
    fun countdownCaptureWithDateWatermarkIsSavedAndShown() {
        val activity = camera()
        activity.findViewById<View>(R.id.camera_count_time)!!.performClick() // None -> 3 s
        tick()
        activity.findViewById<View>(R.id.camera_water)!!.performClick()
        activity.tapBar(1) // DATE
        // The watermark bitmap is built in the background, so the shot must wait for it.
        waitUntil("watermark") { activity.vm().waterBitmap.value != null }

        activity.findViewById<View>(R.id.ivShutter)!!.performClick()
        val preview = activity.findViewById<GPUImageView>(R.id.gpuimage)!!
        val parent = preview.parent as android.view.ViewGroup
        ShadowLooper.idleMainLooper()
        // The countdown label is expected to be the only TextView among the preview's siblings
        // once the shutter is pressed.
        val countdown = (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<TextView>().single()
        val seen = mutableListOf<String>()
        // Each label is read before its one-second tick, giving 3, 2, 1.
        repeat(3) { seen += countdown.text.toString(); tick() }
        assertEquals(listOf("3", "2", "1"), seen)

        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can still take
        // it.
        waitUntil("photo shown") { shadowOf(activity).peekNextStartedActivity() != null }
        val show = shadowOf(activity).nextStartedActivity
        assertEquals(ImageShowActivity::class.java.name, show.component!!.className)
        val photo = BitmapFactory.decodeFile(File(show.getStringExtra("key_img_path")!!).path)
        // the frame's colour, and the watermark drawn into the bottom right corner
        val frame = photo.getPixel(5, 5)
        assertNotEquals(frame, photo.getPixel(photo.width - 30, photo.height - 40))
    }

    @Test
    fun barTapsCycleWithOneSelectionAndFrontCameraRefusesFlash() {
        val activity = camera()
        val flash = activity.findViewById<ImageView>(R.id.camera_flash)!!
        repeat(3) { flash.performClick(); tick() }
        activity.findViewById<View>(R.id.camera_water)!!.performClick()
        val adapter = activity.bar().adapter as CameraBarAdapter
        activity.tapBar(1)
        // Only the tapped item is selected: false, true, false for the three items.
        assertEquals(listOf(false, true, false), adapter.mList.map { it.selected })

        activity.findViewById<View>(R.id.camera_switch)!!.performClick()
        tick()
        flash.performClick()
        tick()
        // After switching to the front camera, a flash tap only gives the toast 前置暂不支持闪光灯.
        waitUntil("toast") { latestToast() == "前置暂不支持闪光灯" }
    }

    @Test
    fun locationWatermarkAsksForThePermissionFirst() {
        val activity = camera()
        activity.findViewById<View>(R.id.camera_water)!!.performClick()
        activity.tapBar(2) // LOCATION
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Until the permission is held, no watermark bitmap is made.
        assertEquals(null, activity.vm().waterBitmap.value)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // No permission result is delivered here, so the item is tapped again once the permission
        // is granted.
        activity.tapBar(2)
        waitUntil("location watermark") { activity.vm().waterBitmap.value != null }
    }

    @Test
    fun chosenRatioShapesPreviewAndPhotoAndGridShowsOverThePreview() {
        val activity = camera()
        val preview = activity.findViewById<GPUImageView>(R.id.gpuimage)!!
        // Waits for layout so the preview has the size of the new ratio, shoots, and decodes the
        // photo from the path sent to ImageShowActivity.
        fun shoot(): android.graphics.Bitmap {
            waitUntil("layout") { !preview.isLayoutRequested }
            activity.findViewById<View>(R.id.ivShutter)!!.performClick()
            waitUntil("photo shown") { shadowOf(activity).peekNextStartedActivity() != null }
            return BitmapFactory.decodeFile(shadowOf(activity).nextStartedActivity.getStringExtra("key_img_path"))
        }
        val ratio = activity.findViewById<View>(R.id.camera_ratio)!!
        ratio.performClick() // 3:4 -> 9:16
        tick()
        val tall = shoot()
        // Height over width must be 16/9 ≈ 1.778 within 0.01, as with a 1080×1920 photo.
        assertEquals(16f / 9, tall.height.toFloat() / tall.width, 0.01f)
        ratio.performClick() // -> 1:1
        tick()
        val square = shoot()
        assertEquals(square.width, square.height)

        val grid = activity.findViewById<View>(R.id.viewGrid)!!
        assertEquals(View.GONE, grid.visibility)
        activity.findViewById<View>(R.id.camera_auxiliary_line)!!.performClick() // None -> GRID
        tick()
        waitUntil("grid over the preview") { grid.visibility == View.VISIBLE && !grid.isLayoutRequested }
        // The grid must match the preview's position and size, so its lines fall on the picture.
        assertEquals(listOf(preview.left, preview.top, preview.width, preview.height), listOf(grid.left, grid.top, grid.width, grid.height))
        activity.findViewById<View>(R.id.camera_auxiliary_line)!!.performClick() // GRID -> None
        tick()
        assertEquals(View.GONE, grid.visibility)
    }

    @Test
    fun ratioFallsBackToAnOfferedOne() = runBlocking {
        val vm = CameraViewModel(app)
        vm.initCamera2(CameraSize(0, 1920, 0))
        ShadowLooper.idleMainLooper()
        // Given a CameraSize whose second value is 1920 and the rest 0, the view model is expected
        // to settle on RATIO_9_16; all zeros fall back to RATIO_ALL.
        assertEquals(RatioState.RATIO_9_16, vm.cameraUiState.first().cameraRatio)
        val none = CameraViewModel(app)
        none.initCamera2(CameraSize(0, 0, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(RatioState.RATIO_ALL, none.cameraUiState.first().cameraRatio)
    }

    @Test
    fun pinchZoomStaysBetweenOneAndTheMaximum() {
        val activity = camera()
        val preview = activity.findViewById<GPUImageView>(R.id.gpuimage)!!
        val zoom = activity.findViewById<TextView>(R.id.tvZoom)!!
        // A two-finger gesture at y 100: the first finger stays at x 100, the second goes down at
        // 100+from and moves to 100+to, so the finger distance changes by the ratio to/from.
        fun pinch(from: Float, to: Float) {
            val t = SystemClock.uptimeMillis()
            val props = arrayOf(MotionEvent.PointerProperties().apply { id = 0 }, MotionEvent.PointerProperties().apply { id = 1 })
            fun coords(d: Float) = arrayOf(MotionEvent.PointerCoords().apply { x = 100f; y = 100f },
                MotionEvent.PointerCoords().apply { x = 100f + d; y = 100f })
            preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, props, coords(0f), 0, 0, 1f, 1f, 0, 0, 0, 0))
            // Pointer index 1 in the index bits (1 shl 8, ACTION_POINTER_INDEX_SHIFT) marks the
            // second finger going down.
            preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN or (1 shl 8), 2, props, coords(from), 0, 0, 1f, 1f, 0, 0, 0, 0))
            for (d in listOf(from, to)) preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, props, coords(d), 0, 0, 1f, 1f, 0, 0, 0, 0))
            preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, props, coords(to), 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        // Spreading from 10 to 100000 px asks for ten-thousandfold zoom; the label must stop at
        // 4.0x.
        pinch(10f, 100_000f)
        assertEquals("4.0x", zoom.text.toString())
        // Closing from 100000 to 1 px asks for 1/100000 of the zoom; the label must hold at 1.0x.
        pinch(100_000f, 1f)
        assertEquals("1.0x", zoom.text.toString())
    }
}
