/*
 * Draws a yellow square 80dp wide around the last touch point. Once exposure is enabled, a touch
 * that lands inside that square is turned into an exposure value for the callback instead of
 * moving the square.
 */
package com.zaltabex.lutfilter.camera.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.camera2.params.MeteringRectangle
import android.view.View

/**
 * The focus square at the touched point. Once exposure is enabled, moving the touch up or down
 * from the square changes the exposure compensation (-4 to 4).
 */
class CameraFocusView(context: Context) : View(context) {
    private val half = 40 * resources.displayMetrics.density
    private val paint = Paint().apply { color = Color.YELLOW; style = Paint.Style.STROKE; strokeWidth = 4f }
    /**
     * -1 means no point yet, so nothing is drawn and touchInView is false.
     */
    private var cx = -1f
    private var cy = -1f
    private var exposureEnabled = false
    private var onExposure: ((Float) -> Unit)? = null

    /**
     * The square's bounds are truncated to whole pixels and its edges count as inside.
     */
    fun touchInView(x: Int, y: Int): Boolean = cx >= 0 && x in (cx - half).toInt()..(cx + half).toInt() &&
        y in (cy - half).toInt()..(cy + half).toInt()

    fun setXY(x: Int, y: Int) {
        // The height must be positive so the divisor below is not zero; any other touch moves the
        // square instead.
        if (exposureEnabled && touchInView(x, y) && height > 0) {
            // The distance from the centre is counted in eighths of the view height, with up as
            // positive. On a 1600px view, a touch 400px above the centre gives 400 / 200 = 2.
            onExposure?.invoke(((cy - y) / (height / 8f)).coerceIn(-4f, 4f))
        } else {
            cx = x.toFloat()
            cy = y.toFloat()
        }
        invalidate()
    }

    fun setExposureCompensation(enable: Boolean, aeRegion: MeteringRectangle, afRegion: MeteringRectangle) {
        // Only the flag is kept; the regions are not used here.
        exposureEnabled = enable
    }

    fun setChangeExposureCompensation(callback: (Float) -> Unit) {
        onExposure = callback
    }

    override fun onDraw(canvas: Canvas) {
        if (cx >= 0) canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint)
    }
}
