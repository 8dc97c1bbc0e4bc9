/*
 * Answers Retrofit only for AndroidObservable return types and returns null for others, so later
 * factories handle them. It rewrites AndroidObservable<X> as Observable<X>, gets RxJava2's adapter
 * for that type, and wraps each Observable the adapter produces in an AndroidObservable.
 */
package com.zaltabex.lib_net.observer

import io.reactivex.Observable
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return AndroidObservable<T>: the call runs as an Rx Observable<T>.
 */
class RxAndroidCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        fun create(): RxAndroidCallAdapterFactory = RxAndroidCallAdapterFactory()
    }

    private val rxFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != AndroidObservable::class.java) return null
        // For AndroidObservable<JmCreation_Bean>, bodyType is JmCreation_Bean and observableType
        // describes Observable<JmCreation_Bean>.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        val observableType = object : ParameterizedType {
            override fun getRawType(): Type = Observable::class.java
            override fun getOwnerType(): Type? = null
            override fun getActualTypeArguments(): Array<Type> = arrayOf(bodyType)
        }
        @Suppress("UNCHECKED_CAST")
        val delegate = rxFactory.get(observableType, annotations, retrofit) as CallAdapter<Any, Observable<Any>>
        return object : CallAdapter<Any, AndroidObservable<Any>> {
            // The delegate's response type tells Retrofit which converter decodes the body, so the
            // wrapper changes nothing about parsing.
            override fun responseType(): Type = delegate.responseType()
            override fun adapt(call: retrofit2.Call<Any>): AndroidObservable<Any> = AndroidObservable(delegate.adapt(call))
        }
    }
}
