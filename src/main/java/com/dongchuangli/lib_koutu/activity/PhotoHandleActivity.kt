// Stand-in for the cut-out screen (its module is not in this tree).
package com.dongchuangli.lib_koutu.activity

import com.ixlevel.moduleimageeditor.activity.PhotoEditActivity

/** Stand-in for the cut-out screen (its module is not in this tree): it shows the picture of "path". */
class PhotoHandleActivity : PhotoEditActivity() {
    /**
     * Callers must put the picture under "path"; MosaicActivity uses "src_path", so the keys are
     * not interchangeable.
     */
    override val imageExtra = "path"
    /**
     * Title handed to the base activity.
     */
    override val screenTitle = "智能抠图"
}
