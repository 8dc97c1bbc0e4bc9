/*
 * Wraps an Observable so that one subscribe call sets the threads and, when an owner was given,
 * ties disposal to that owner's lifecycle. with must come before subscribe, because the lifecycle
 * observer is only added inside subscribe.
 */
package com.zaltabex.lib_net.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zaltabex.lib_net.common.DefaultObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A request that runs on the io scheduler, answers on the main thread and, once bound with
 * with(owner), is disposed when the owner is destroyed.
 */
class AndroidObservable<T>(private val source: Observable<T>) {
    private var owner: LifecycleOwner? = null

    fun with(owner: LifecycleOwner): AndroidObservable<T> {
        this.owner = owner
        return this
    }

    fun subscribe(observer: DefaultObserver<T>) {
        source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Disposes only if onSubscribe has already stored the disposable; a null
                // disposable is skipped.
                observer.disposable?.dispose()
            }
        })
    }
}
