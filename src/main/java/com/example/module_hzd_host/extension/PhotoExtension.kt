/*
 * Configures the picture selector for photos, with one as both the minimum and the maximum count.
 * Its listener hands the first result to the callback.
 */
package com.example.module_hzd_host.extension

import androidx.fragment.app.FragmentActivity
import com.zaltabex.lib_pictureselect.PhotoResult
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig

/** Lets the user pick one picture and hands it to the callback. */
fun FragmentActivity.selectSinglePhoto(callback: (PhotoResult) -> Unit) {
    PhotoSelectorBuilder.builder(this).mode(PhotoConfig.Mode.PHOTO).maxCount(1).minCount(1).listener { callback(it[0]) }
}
