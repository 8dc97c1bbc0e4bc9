/*
 * Requests runtime permissions from a FragmentActivity and runs the callback only when every
 * requested permission is granted; a denial ends silently.
 */
package com.torvato.lib_base.utils

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.zaltabex.lutfilter.util.PermissionUtil

/**
 * Asks for permissions through the platform request; the callback runs once all are granted.
 */
object JtXXPermissions {
    fun requestGallery(context: Context, callback: () -> Unit) {
        // Android 13 (API 33) and later ask for READ_MEDIA_IMAGES for pictures, while older
        // versions ask for READ_EXTERNAL_STORAGE.
        val gallery = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        requestPermission(context, "", listOf(gallery), callback)
    }

    fun requestPermission(context: Context, rationale: String, permissions: List<String>, callback: () -> Unit) {
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        PermissionUtil.requestPermisions(context as FragmentActivity, permissions.toTypedArray()) { allGranted, _, _ ->
            if (allGranted) callback()
        }
    }
}
