/*
 * Loads the picker's images through Glide, from the url straight into the ImageView; the private
 * constructor leaves createGlideEngine, which makes a new instance per call, as the only way to
 * get one.
 */
package com.torvato.lib_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/** The picker's image engine, over Glide. */
class GlideEngine private constructor() : ImageEngine {
    companion object {
        fun createGlideEngine(): GlideEngine = GlideEngine()
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
