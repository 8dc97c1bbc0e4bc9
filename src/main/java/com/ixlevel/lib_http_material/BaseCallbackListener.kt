/*
 * Request callback: a start notice, then either success with a nullable result or failure.
 */
package com.ixlevel.lib_http_material

interface BaseCallbackListener<T> {
    fun onHandlerStart()

    fun onSuccess(result: T?)

    fun onFailed(message: String?)
}
