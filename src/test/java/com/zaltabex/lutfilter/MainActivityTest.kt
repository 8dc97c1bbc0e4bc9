/*
 * Tests MainActivity under Robolectric: getting a picture from the album or the camera, showing
 * it, and opening LutImageFilterActivity with it and with the common flag taken from
 * MainActivity.IS_COMMON_TYPE. launch clears the FileProvider root cache and grants the image and
 * camera permissions before setup, so every test starts from the same state without a permission
 * prompt. Album and camera answers are fed back through Robolectric shadows as activity results.
 */
package com.zaltabex.lutfilter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.zaltabex.lutfilter.activity.LutImageFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.latestToast
import testsupport.resetFileProviderCache
import testsupport.solidPng
import testsupport.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(common: Boolean = false): ActivityController<MainActivity> {
        // Without the reset, FileProvider would keep roots from an earlier test, whose data folder
        // no longer exists.
        resetFileProviderCache()
        // Granted before setup so the activity finds them held from its first check.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.IS_COMMON_TYPE, common)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * Checks that the album button started ACTION_PICK for a result, then answers it with a file
     * uri as the picked picture.
     */
    private fun MainActivity.pickFromAlbum(picture: File) {
        findViewById<View>(R.id.ivAlbum)!!.performClick()
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    @Test
    fun pickedPictureIsShownAndOpensTheLutEditor() {
        // An old cache file; the activity is expected to delete such files when it starts.
        val old = File(app.cacheDir, "1.png").apply { writeText("old"); setLastModified(1000) }
        val activity = launch().get()
        assertFalse("old cache file cleared", old.exists())

        activity.findViewById<View>(R.id.ivFiltter)!!.performClick()
        // Before any picture is chosen, the filter button only shows the toast 请选取图片.
        waitUntil("toast") { latestToast() == "请选取图片" }

        activity.pickFromAlbum(solidPng(File(app.filesDir, "album.png"), Color.BLUE))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvTip)!!.visibility)
        waitUntil("image shown") { activity.findViewById<ImageView>(R.id.ivImage)!!.drawable != null }

        activity.findViewById<View>(R.id.tvFilter)!!.performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(LutImageFilterActivity::class.java.name, editor.component!!.className)
        // The editor gets a copy in the cache folder, not the album file's own path.
        val copied = File(editor.getStringExtra("picture_path")!!)
        assertEquals(app.cacheDir, copied.parentFile)
        assertTrue(copied.length() > 0)
        assertFalse(editor.getBooleanExtra("is_common_filter", false))
    }

    @Test
    fun cameraShotGoesIntoTheCacheFileAndIsUsed() {
        val controller = launch()
        controller.get().findViewById<View>(R.id.ivCamera)!!.performClick()
        val shoot = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.action)
        // The camera is asked to write into a content uri of the app's FileProvider; its last
        // segment is the cache file name.
        val output = shoot.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.example.module_hzd_host.app.fileProvider", output.authority)
        // the camera app writes the photo into the file behind the uri
        val shot = solidPng(File(app.cacheDir, output.lastPathSegment!!), Color.RED)
        // the screen is recreated, by a rotation say, while the camera app is open
        controller.recreate()
        val activity = controller.get()
        // The result has no data intent, as with EXTRA_OUTPUT, so the recreated activity must
        // still know which file it asked for.
        shadowOf(activity).receiveResult(shoot.intent, Activity.RESULT_OK, null)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvTip)!!.visibility)
        activity.findViewById<View>(R.id.ivFiltter)!!.performClick()
        // A camera file already lies in the cache folder, so its own path goes to the editor with
        // no copy.
        assertEquals(shot.path, shadowOf(activity).nextStartedActivity.getStringExtra("picture_path"))
    }

    @Test
    fun commonTypeOpensTheCommonFilterEditor() {
        val activity = launch(common = true).get()
        activity.pickFromAlbum(solidPng(File(app.filesDir, "album.png"), Color.BLUE))
        activity.findViewById<View>(R.id.ivFiltter)!!.performClick()
        // IS_COMMON_TYPE set at launch is passed on as is_common_filter.
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra("is_common_filter", false))
    }
}
