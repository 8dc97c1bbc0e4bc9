// Stand-in for the image editor's filter panel (its module is not in this tree).
package com.ixlevel.moduleimageeditor.widget.filter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlevel.moduleimageeditor.widget.BaseActionView
import java.io.File

/**
 * Stand-in for the image editor's filter panel (its module is not in this tree): "取消" calls the
 * config callback, which closes the panel; "保存" saves the panel's picture and hands its uri to the
 * action callback.
 */
class FilterActionView(context: Context) : LinearLayout(context) {
    /**
     * Both callbacks start as null and are set by the host. The safe calls mean a tap before they
     * are set does nothing.
     */
    private var configCallBack: FilterConfigCallBack? = null
    private var actionCallBack: BaseActionView.ActionCallBack? = null

    interface FilterConfigCallBack {
        fun onImplCallBack()
    }

    init {
        setBackgroundColor(Color.parseColor("#333333"))
        gravity = Gravity.CENTER
        addView(button("取消") { configCallBack?.onImplCallBack() })
        // The save runs on every tap, so each tap writes a new file before the callback receives
        // its uri.
        addView(button("保存") { actionCallBack?.saveUri(savePicture()) })
    }

    fun setFilterConfigCallBack(callBack: FilterConfigCallBack) {
        configCallBack = callBack
    }

    fun setActionCallBack(callBack: BaseActionView.ActionCallBack) {
        actionCallBack = callBack
    }

    private fun button(name: String, onClick: () -> Unit) = TextView(context).apply {
        text = name
        setTextColor(Color.WHITE)
        // The padding is in raw pixels, not dp.
        setPadding(48, 32, 48, 32)
        setOnClickListener { onClick() }
    }

    private fun savePicture(): Uri {
        // Sized to the panel, with at least 1 px per side. This way a panel that has not been laid
        // out yet (width 0) still gives a valid bitmap, since createBitmap rejects zero sizes.
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.parseColor("#333333"))
        val file = File(context.cacheDir, "filter_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
