/*
 * Empty camera screen built on the shared two-generic base activity, using a plain BaseViewModel2
 * and the inflated ActivityCameraBinding; its only setup sets the status bar colour.
 */
package com.example.module_hzd_host.activity.takephoto

import com.example.module_hzd_host.databinding.ActivityCameraBinding
import com.jtkj.common.mvvm.viewModel.BaseViewModel2
import com.jtkj.common.mvvm.viewModel.BaseViewModelActivity2
import com.jtkj.common.utils.MyStatusBarUtils

class CameraActivity : BaseViewModelActivity2<BaseViewModel2,ActivityCameraBinding>() {

    override fun createViewModel(): BaseViewModel2 {
       return  BaseViewModel2()
    }

    override fun createViewBinding(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // White status bar colour, given as a hex string.
        MyStatusBarUtils.setStatusBar(this, "#ffffff")

    }
}
