/*
 * Activity base that keeps at most one loading dialog: showing a new one first dismisses the
 * current one.
 */
package com.jtkj.common.mvvm.base

import androidx.appcompat.app.AppCompatActivity
import com.jtkj.common.dialog.BaseLoadProgressDialog

/**
 * Base screen with a shared loading dialog.
 */
open class BaseActivity : AppCompatActivity() {
    private var loadingDialog: BaseLoadProgressDialog? = null

    fun showLoadingDialog(msg: String = "加载中...") {
        hideLoadingDialog()
        loadingDialog = BaseLoadProgressDialog(this, msg).apply { show() }
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        // Cleared so that a second hide does nothing.
        loadingDialog = null
    }
}
