/*
 * Displays one image, which Glide loads from a path passed in the intent. startShowImage builds
 * that intent and starts the screen.
 */
package com.zaltabex.lutfilter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.zaltabex.lutfilter.databinding.ModuleLutImageShowAcitivityBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jtkj.common.mvvm.base.BaseActivity

class ImageShowActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ModuleLutImageShowAcitivityBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, nothing is loaded and the view stays empty.
        val path = intent.getStringExtra(KEY_IMG_PATH)
        path?.let {
            Glide.with(this).load(it).into(binding.ivPhotoView)
        }
    }

    companion object {

        const val KEY_IMG_PATH = "key_img_path"

        /**
         * Puts the path under KEY_IMG_PATH, the key onCreate reads back.
         */
        fun startShowImage(context:Context,imgPath:String) {
            val intent = Intent(context, ImageShowActivity::class.java)
            intent.putExtra(KEY_IMG_PATH,imgPath)
            context.startActivity(intent)
        }
    }
}
