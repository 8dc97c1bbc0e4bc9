// Stand-in for the image editor home (its module is not in this tree).
package com.example.module_hp_img_editor

import com.ixlevel.moduleimageeditor.activity.PhotoEditActivity

/** Stand-in for the image editor home (its module is not in this tree): it opens and shows its title. */
class HpImgEditorMainActivity : PhotoEditActivity() {
    /**
     * Only the title is overridden here, so imageExtra keeps whatever value the base
     * PhotoEditActivity defines.
     */
    override val screenTitle = "图片编辑器"
}
