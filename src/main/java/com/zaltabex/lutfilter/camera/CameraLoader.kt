/*
 * Wraps a CameraDevice and a GPUImageView. It scales the device's preview heights to the screen
 * width and pushes a frame into the view. Zoom, exposure and focus calls are passed on to the
 * device. switchCamera changes facing and then restarts the preview, so the view shows the other
 * camera.
 */
package com.zaltabex.lutfilter.camera

import android.hardware.camera2.params.MeteringRectangle
import com.zaltabex.lutfilter.camera.ui.model.CameraSize
import jp.co.cyberagent.android.gpuimage.GPUImageView
import standin.camera.CameraDevice

/** Runs the camera device and shows its preview in the GPUImage view. */
class CameraLoader(private val preview: GPUImageView) {
    private val device = CameraDevice()

    /** The preview heights for 3:4, 9:16 and 1:1 at the screen's width, which the preview fills. */
    fun getCameraSize(): CameraSize {
        val width = preview.resources.displayMetrics.widthPixels
        // A height h becomes h * width / PREVIEW_WIDTH, multiplied first so integer division loses
        // less; when the screen width equals PREVIEW_WIDTH the heights stay as they are. The list
        // needs at least three entries, in the order 3:4, 9:16, 1:1.
        return device.previewHeights().map { it * width / CameraDevice.PREVIEW_WIDTH }.let { CameraSize(it[0], it[1], it[2]) }
    }

    fun startPreview() {
        // Always takes the first height, whatever ratio is chosen.
        preview.setImage(device.frame(device.previewHeights()[0]))
    }

    fun switchCamera() {
        device.switchFacing()
        startPreview()
    }

    /**
     * Zoom counts as supported only when the maximum exceeds 1.
     */
    fun isSupportZoom(): Boolean = device.maxZoom > 1f

    fun getMaxZoom(): Float = device.maxZoom

    fun setZoom(zoom: Float) = device.setZoom(zoom)

    fun setExposure(exposure: Int) = device.setExposure(exposure)

    /** Focuses and meters on the region; the callback gets the focus and metering regions. */
    fun focusAtPoint(region: MeteringRectangle, callback: (MeteringRectangle, MeteringRectangle) -> Unit) {
        device.focus(region.rect)
        // The same rectangle is reported as both the focus and the metering region.
        callback(region, region)
    }
}
