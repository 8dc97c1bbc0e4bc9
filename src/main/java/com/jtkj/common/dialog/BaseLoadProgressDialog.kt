/*
 * Plain Dialog whose content is built in code: a centred vertical column with a spinner above the
 * message.
 */
package com.jtkj.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small modal dialog with a spinner and a message.
 */
class BaseLoadProgressDialog(context: Context, msg: String) : Dialog(context) {
    init {
        // Back presses cannot dismiss it, so whoever shows it must also dismiss it. The padding is
        // in raw pixels.
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = msg })
        })
    }
}
