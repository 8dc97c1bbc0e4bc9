/*
 * Each picker mode carries the MIME type the picker filters by.
 */
package com.zaltabex.lib_pictureselect.config

object PhotoConfig {
    /** What the picker offers. */
    enum class Mode(val mimeType: String) { PHOTO("image/*"), VIDEO("video/*") }
}
