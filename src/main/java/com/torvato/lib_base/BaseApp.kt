/*
 * Application that stores itself in a companion field, then initialises Utils, the Retrofit client
 * for the material base URL, and Koin.
 */
package com.torvato.lib_base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.ixlevel.lib_http_material.RequestUtils
import com.torvato.lib_base.constant.AppConfig
import com.zaltabex.lutfilter.module.initKoin

/**
 * The Application: it starts what the screens use.
 */
open class BaseApp : Application() {

    companion object {
        /**
         * Stays null until onCreate runs.
         */
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        Utils.init(this)
        RequestUtils.initRetrofit(AppConfig.materialBaseUrl)
        initKoin(this)
    }
}
