/*
 * Process-wide HTTP client for the material API. initRetrofit builds OkHttp and Retrofit once for
 * a base URL and publishes the ApiServices proxy. Each wrapper then calls the listener's
 * onHandlerStart, issues the observable request bound to a LifecycleOwner, and forwards success or
 * error messages to the listener.
 */
package com.ixlevel.lib_http_material

import androidx.lifecycle.LifecycleOwner
import com.ixlevel.lib_aixiutudata.home.BannerInfoEntity
import com.ixlevel.lib_aixiutudata.home.SecondFolder
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.ixlevel.lib_http_material.intercept.CommonParInterceptor
import com.ixlevel.lib_http_material.intercept.GeneratorUtil
import com.zaltabex.lib_net.LoggingInterceptor
import com.zaltabex.lib_net.common.DefaultObserver
import com.zaltabex.lib_net.converter.GsonConverterFactory
import com.zaltabex.lib_net.converter.StringConverterFactory
import com.zaltabex.lib_net.observer.RxAndroidCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

object RequestUtils {
    private lateinit var retrofit: Retrofit
    private lateinit var okHttpClient: OkHttpClient
    /**
     * Public so coroutine callers can use the suspend methods directly; it is set only by
     * initRetrofit.
     */
    lateinit var apiServices: ApiServices

    /**
     * Must run before any other method here: the lateinit fields are unset until then, and reading
     * them earlier throws UninitializedPropertyAccessException. Calling it again rebuilds all
     * three fields for the new base URL.
     */
    fun initRetrofit(baseUrl: String) {
        val interceptor = HttpLoggingInterceptor(LoggingInterceptor())
        // BODY level logs headers and full request and response bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // 15000 ms gives 15 s read and connect timeouts.
        okHttpClient = OkHttpClient.Builder()
            .readTimeout(15000, TimeUnit.MILLISECONDS)
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(CommonParInterceptor())
            .build()
        // Retrofit tries converter factories, and then call adapter factories, in the order they
        // were added, so the Gson converter gets the first chance to parse each body.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(StringConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxAndroidCallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
        apiServices = retrofit.create(ApiServices::class.java)
    }

    fun getCategory(
        lifecycleOwner: LifecycleOwner,
        categoryId: String,
        appid: String,
        baseCallbackListener: BaseCallbackListener<List<SecondFolder>>?,
    ) {
        // Fires before the request is built; a null listener still sends the request but drops the
        // result.
        baseCallbackListener?.onHandlerStart()
        // Epoch milliseconds as a decimal string.
        val timeStamp: String = System.currentTimeMillis().toString()
        // Fresh 32-length nonce per call, paired with the timestamp above.
        val nonce: String = GeneratorUtil.randomSequence(32)
        apiServices.getCategory(categoryId, appid, timeStamp, nonce).with(lifecycleOwner).subscribe(object :DefaultObserver<List<SecondFolder>>(){
            // A null response is passed on to the listener unchanged.
            override fun onSuccess(response: List<SecondFolder>?) {
                baseCallbackListener?.onSuccess(response)
            }

            override fun onError(message: String?) {
                baseCallbackListener?.onFailed(message)
            }

        })
    }

    /**
     * Unlike getCategory, no timestamp or nonce is generated here.
     */
    fun getTemplateListById(lifecycleOwner: LifecycleOwner, categoryId: String, appid: String, page: Int, pageSize: Int, baseCallbackListener: BaseCallbackListener<List<TemplateInfoEntity>>?) {
        baseCallbackListener?.onHandlerStart()
        apiServices.getTemplateList(categoryId, appid, page, pageSize).with(lifecycleOwner).subscribe(object :DefaultObserver<List<TemplateInfoEntity>>(){
            override fun onSuccess(response: List<TemplateInfoEntity>?) {
                baseCallbackListener?.onSuccess(response)
            }

            override fun onError(message: String?) {
                baseCallbackListener?.onFailed(message)
            }

        })
    }

    fun getBannerListById(lifecycleOwner: LifecycleOwner, categoryId: String, appid: String, page: Int, pageSize: Int, baseCallbackListener: BaseCallbackListener<List<BannerInfoEntity>>?) {
        baseCallbackListener?.onHandlerStart()
        apiServices.getBannerList(categoryId, appid, page, pageSize).with(lifecycleOwner).subscribe(object :DefaultObserver<List<BannerInfoEntity>>(){
            override fun onSuccess(response: List<BannerInfoEntity>?) {
                baseCallbackListener?.onSuccess(response)
            }

            override fun onError(message: String?) {
                baseCallbackListener?.onFailed(message)
            }

        })
    }
    /**
     * The categoryId argument is sent as directory_id. Parameters are ordered pageSize then appid,
     * which matches the order ApiServices.getRecommend expects.
     */
    fun getRecomend(lifecycleOwner: LifecycleOwner, categoryId: String, pageSize:Int,appid: String, baseCallbackListener: BaseCallbackListener<List<TemplateInfoEntity>>?) {
        baseCallbackListener?.onHandlerStart()
        apiServices.getRecommend(categoryId, pageSize,appid).with(lifecycleOwner).subscribe(object :DefaultObserver<List<TemplateInfoEntity>>(){
            override fun onSuccess(response: List<TemplateInfoEntity>?) {
                baseCallbackListener?.onSuccess(response)
            }

            override fun onError(message: String?) {
                baseCallbackListener?.onFailed(message)
            }

        })
    }
}
