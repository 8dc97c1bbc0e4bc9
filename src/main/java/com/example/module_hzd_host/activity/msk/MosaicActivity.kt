// Stand-in for the mosaic screen.
package com.example.module_hzd_host.activity.msk

import com.ixlevel.moduleimageeditor.activity.PhotoEditActivity

/** Stand-in for the mosaic screen: it shows the picture of "src_path". */
class MosaicActivity : PhotoEditActivity() {
    /**
     * Callers must pass the picture under "src_path"; PhotoHandleActivity reads "path" instead, so
     * the two keys differ.
     */
    override val imageExtra = "src_path"
    override val screenTitle = "马赛克"
}
