// Stand-in for the photo editor screen (its module is not in this tree).
package com.ixlevel.moduleimageeditor.activity

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/**
 * Stand-in for the photo editor (its module is not in this tree): it shows the picture it was
 * given under "uri" and its mode ("type", e.g. 贴纸). The other editor stand-ins reuse it with
 * their own extra.
 */
open class PhotoEditActivity : AppCompatActivity() {
    /**
     * The intent extra that carries the picture; subclasses override this and screenTitle to reuse
     * the screen.
     */
    protected open val imageExtra = "uri"
    protected open val screenTitle = "图片编辑"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // listOfNotNull drops a missing type extra, so the title is either 图片编辑 · 贴纸 or just 图片编辑.
        val title = TextView(this).apply { text = listOfNotNull(screenTitle, intent.getStringExtra("type")).joinToString(" · ") }
        val image = ImageView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            // Height 0 with weight 1 makes the image fill whatever space the title leaves.
            addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Strings containing :// are parsed as uris, and others go to Glide as plain paths.
        // Without the extra, no image is loaded.
        intent.getStringExtra(imageExtra)?.let { Glide.with(this).load(if (it.contains("://")) Uri.parse(it) else it).into(image) }
    }
}
