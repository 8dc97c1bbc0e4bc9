/*
 * Builds the launcher screen in code: two page containers stacked above a row of two equal-width
 * tabs, with one fragment in each container. Tapping a tab shows its container and hides the
 * other. Both fragments stay added, and only their containers' visibility changes.
 */
package com.example.module_hzd_host.app

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.module_hzd_host.CameraHomePageFragment
import com.torvato.module_lzqcreation.fragment.JM_lzq_creationHome_Fragment

/**
 * The launcher: the home page and the creation page, switched by the two tabs at the bottom.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val home = FrameLayout(this).apply { id = R.id.home_container }
        // Starts hidden so the home page shows first. This also holds after recreation, since the
        // views are rebuilt each time.
        val creation = FrameLayout(this).apply { id = R.id.creation_container; visibility = View.GONE }
        val tabs = LinearLayout(this)
        listOf("首页" to home, "创作" to creation).forEach { (name, page) ->
            tabs.addView(TextView(this).apply {
                text = name
                gravity = Gravity.CENTER
                setPadding(0, 32, 0, 32)
                setOnClickListener {
                    // Both containers are set on every click, so exactly one page is visible
                    // whichever tab was showing before.
                    home.visibility = if (page == home) View.VISIBLE else View.GONE
                    creation.visibility = if (page == creation) View.VISIBLE else View.GONE
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        tabs.setBackgroundColor(Color.parseColor("#FCE4EC"))
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 and weight 1 for both pages: the GONE page takes no space, so the visible
            // one fills everything above the tabs.
            addView(home, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(creation, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabs)
        })
        // Runs only on first creation. After recreation the fragment manager restores both
        // fragments into the containers found by these ids, and adding them again would duplicate
        // them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.home_container, CameraHomePageFragment())
                .add(R.id.creation_container, JM_lzq_creationHome_Fragment())
                .commit()
        }
    }
}
