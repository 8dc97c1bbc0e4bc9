/*
 * Asks for runtime permissions without a launcher registered ahead of time. It registers a one-off
 * launcher on the activity's result registry under a fresh key, launches it with only the missing
 * permissions, and unregisters it when the result arrives. If nothing is missing, the callback
 * runs at once without a dialog.
 */
package com.zaltabex.lutfilter.util

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object PermissionUtil {
    /**
     * Asks for the permissions not granted yet; the callback gets whether all are granted, and the
     * granted and denied lists.
     */
    fun requestPermisions(
        activity: FragmentActivity,
        permissions: Array<String>,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true, permissions.toList(), emptyList())
            return
        }
        // nanoTime keeps each request's key distinct, so two pending requests do not share a
        // launcher.
        val key = "permissions-" + System.nanoTime()
        // lateinit lets the result callback refer to the launcher it is being registered with, so
        // it can unregister itself.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            // A permission absent from the result counts as denied. The granted list is every
            // requested permission not denied, including those held before. For example, with
            // CAMERA already held and READ refused, the callback gets false, [CAMERA], [READ].
            val denied = missing.filter { result[it] != true }
            callback(denied.isEmpty(), permissions.filter { it !in denied }, denied)
        }
        launcher.launch(missing.toTypedArray())
    }
}
