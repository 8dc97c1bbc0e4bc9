/*
 * Immutable image record; data-class equality compares name, Uri and modification time.
 */
package com.zaltabex.lutfilter.eitity

import android.net.Uri

data class ImageBean(val displayName: String, val uri: Uri, val dateModified: Long)
