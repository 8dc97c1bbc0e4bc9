/*
 * Reduces the Rx callbacks to onSuccess and onError, and keeps the subscription so it can be
 * disposed later.
 */
package com.zaltabex.lib_net.common

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Rx observer that hands each response to onSuccess and any error's message to onError.
 */
abstract class DefaultObserver<T> : Observer<T> {
    var disposable: Disposable? = null
        private set

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        // A throwable without a message is passed as its toString, so onError still gets text.
        onError(e.message ?: e.toString())
    }

    override fun onComplete() {}

    abstract fun onSuccess(response: T?)

    abstract fun onError(message: String?)
}
