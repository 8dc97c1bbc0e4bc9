package com.ixlevel.moduleimageeditor.widget

import android.net.Uri

object BaseActionView {
    /** Gets the picture an edit panel saved. */
    interface ActionCallBack {
        fun saveUri(uri: Uri?)
    }
}
