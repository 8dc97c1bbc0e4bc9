package com.example.module_hzd_host.utils

/**
 * Loading and Failed extend Resources<Nothing>, so covariance lets them stand for any
 * Resources<T>.
 */
sealed class Resources<out T> {

    /**
     * 加载中
     */
    data object Loading:Resources<Nothing>()

    /**
     * 加载成功
     * @param result 成功的结果
     */
    data class Success<T>(val result:T):Resources<T>()

    /**
     * 加载失败
     * @param msg 失败的消息
     */
    data class Failed(val msg:String):Resources<Nothing>()
}
