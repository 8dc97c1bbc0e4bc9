/*
 * Shows a one-item dialog that opens the system picture picker. The chosen picture is copied into
 * the cache directory under a millisecond-timestamp name ending in .png, and the copy's absolute
 * path goes to the stored action. The result launcher is registered when the object is built, so
 * only the dialog and the action belong to later calls.
 */
package com.zaltabex.lutfilter.util

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zaltabex.lutfilter.extension.copyFileToCacheDir
import java.io.File

/**
 * Lets the user pick a picture from the album; its path, copied into the cache, goes to the action
 * set with setAction. Create it in onCreate, since it registers for the picker's result.
 */
class FilterUseUtils(private val activity: FragmentActivity) {
    private var action: ((String) -> Unit)? = null

    private val pickLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data ?: return@registerForActivityResult
        val file = File(activity.cacheDir, "${System.currentTimeMillis()}.png")
        activity.copyFileToCacheDir(file, uri)
        // A copy that cannot be read, or an action not yet set, drops the pick silently.
        if (file.canRead()) action?.invoke(file.absolutePath)
    }

    fun setAction(action: (imgPath: String) -> Unit) {
        this.action = action
    }

    fun showPickPicDialog() {
        AlertDialog.Builder(activity)
            .setTitle("选择图片")
            .setItems(arrayOf("从相册选择")) { _, _ ->
                pickLauncher.launch(Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"))
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
