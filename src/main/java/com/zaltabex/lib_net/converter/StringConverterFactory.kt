/*
 * Reads responses declared as String as raw text and closes the body. For any other type it
 * returns null, so Retrofit moves on to the next registered factory, and registration order
 * decides which factory handles String.
 */
package com.zaltabex.lib_net.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a body declared as String as plain text.
 */
class StringConverterFactory private constructor() : Converter.Factory() {

    companion object {
        fun create(): StringConverterFactory = StringConverterFactory()
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.use { body -> body.string() } } else null
}
