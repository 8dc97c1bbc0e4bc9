// Stand-in for the ad service (no ad SDK is rebuilt).
package com.torvato.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * Stand-in for the ad service (no ad SDK is rebuilt): it shows no ad, leaves the ad containers
 * empty and runs the callbacks that follow an ad at once.
 */
object AdUtils {
    /**
     * Empties the container, so no earlier view remains in it.
     */
    fun loadInformationFlowAd(context: Context, container: ViewGroup) {
        container.removeAllViews()
    }

    fun destroyInformationFlowAd() {}

    /**
     * Same as the information-flow call: the container is cleared and stays empty.
     */
    fun loadBannerAd(context: Context, container: ViewGroup) {
        container.removeAllViews()
    }

    fun destroyBannerAd() {}

    /**
     * The callback runs synchronously, on the caller's thread, before this returns.
     */
    fun loadCountRewardVideoAd(activity: Activity, callback: () -> Unit) {
        callback()
    }

    /**
     * Runs the callback directly, with no check in between.
     */
    fun checkFunction(context: Context, callback: () -> Unit) {
        callback()
    }
}
