/*
 * Lets a screen pick images or videos through the system document picker and receive copies of
 * them. The builder methods only set fields. listener registers a one-time result callback and
 * launches ACTION_GET_CONTENT; the callback collects the returned uris, copies each one, and calls
 * the listener once enough copies have succeeded.
 */
package com.zaltabex.lib_pictureselect

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import java.io.File

/** A picked item: its uri, a readable file path (the file's own for a file uri, else the copy), and targetPath, the copy. */
data class PhotoResult(val uri: Uri, val path: String, val targetPath: String)

/**
 * Picker over the system picker: builder(activity).mode(..).maxCount(..)... and listener { }, which
 * opens the picker; the listener gets the picked items, each copied into the app's private files
 * (or its cache with isCopyToPrivate(false)).
 */
class PhotoSelectorBuilder private constructor(private val activity: FragmentActivity) {
    private var mode = PhotoConfig.Mode.PHOTO
    private var maxCount = 1
    private var minCount = 1
    private var copyToPrivate = true

    companion object {
        fun builder(context: Context) = PhotoSelectorBuilder(context as FragmentActivity)
    }

    fun mode(mode: PhotoConfig.Mode) = apply { this.mode = mode }

    fun maxCount(count: Int) = apply { maxCount = count }

    fun minCount(count: Int) = apply { minCount = count }

    fun isCopyToPrivate(copy: Boolean) = apply { copyToPrivate = copy }

    fun listener(listener: (List<PhotoResult>) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Intent>
        // A key-registered launcher needs no lifecycle owner but must be removed by hand, hence
        // the unregister at the start of the callback. nanoTime keeps the keys of separate calls
        // apart.
        launcher = activity.activityResultRegistry.register("photo-selector-" + System.nanoTime(),
            ActivityResultContracts.StartActivityForResult()) { result ->
            launcher.unregister()
            val data = result.data
            // Several picks arrive in clipData and a single pick in data, while a cancelled picker
            // yields no data and an empty list.
            val uris = data?.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
                ?: listOfNotNull(data?.data)
            val picked = uris.take(maxCount).mapNotNull { copy(it) }
            // With maxCount 3 and five picks, only the first three are copied. Failed copies are
            // dropped, and if fewer than minCount remain, the listener is not called.
            if (picked.size >= minCount) listener(picked)
        }
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType(mode.mimeType)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1).addCategory(Intent.CATEGORY_OPENABLE))
    }

    private fun copy(uri: Uri): PhotoResult? = runCatching {
        val dir = File(if (copyToPrivate) activity.filesDir else activity.cacheDir, "picked").apply { mkdirs() }
        // A last segment of photo.jpg gives a name like 123456_photo.jpg.
        val target = File(dir, "${System.nanoTime()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "picked"}")
        activity.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        PhotoResult(uri, if (uri.scheme == "file") uri.path!! else target.absolutePath, target.absolutePath)
    }.getOrNull()
}
