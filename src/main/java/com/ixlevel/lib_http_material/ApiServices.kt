/*
 * Retrofit interface for the material server: category lists, file lists (as templates or
 * banners), recommendations and a single file lookup. Most calls send category_id and app_id as
 * query parameters. Blocking-style methods return AndroidObservable, which RequestUtils subscribes
 * to. Suspend overloads of the same GET paths return the parsed body directly for coroutine
 * callers. Every method declares a JSON Content-Type header even though all of them are GET
 * requests.
 */
package com.ixlevel.lib_http_material

import com.ixlevel.lib_aixiutudata.home.BannerInfoEntity
import com.ixlevel.lib_aixiutudata.home.FontInfo
import com.ixlevel.lib_aixiutudata.home.SecondFolder
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.zaltabex.lib_net.observer.AndroidObservable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ApiServices {

    /**
     * Observable variant of GetChildCategory; unlike the other methods it also sends a timestamp
     * and nonce, which RequestUtils.getCategory fills in.
     */
    @Headers("Content-Type: application/json")
    @GET("GetChildCategory")
    fun getCategory(
        @Query("category_id") categoryId: String,
        @Query("app_id") appid: String,
        @Query("timestamp") timestamp: String,
        @Query("nonce") nonce: String,
    ): AndroidObservable<List<SecondFolder>>


    /**
     * Same GetChildCategory path as the method above, but with no timestamp or nonce parameters.
     */
    @Headers("Content-Type: application/json")
    @GET("GetChildCategory")
    suspend fun getCategory(@Query("category_id") categoryId: String, @Query("app_id") appid: String): List<SecondFolder>

    @Headers("Content-Type: application/json")
    @GET("GetFiles")
    fun getTemplateList(
        @Query("category_id") categoryId: String,
        @Query("app_id") appid: String,
        @Query("page") page: Int,
        @Query("pageSize") pagesize: Int,
    ): AndroidObservable<List<TemplateInfoEntity>>

    /**
     * Same GetFiles path and parameters as getTemplateList; only the element type the body is
     * parsed into differs.
     */
    @Headers("Content-Type: application/json")
    @GET("GetFiles")
    fun getBannerList(
        @Query("category_id") categoryId: String,
        @Query("app_id") appid: String,
        @Query("page") page: Int,
        @Query("pageSize") pagesize: Int,
    ): AndroidObservable<List<BannerInfoEntity>>

    /**
     * Recommendations are keyed by directory_id, and the page size is sent as "number" rather than
     * pageSize.
     */
    @Headers("Content-Type: application/json")
    @GET("recommend")
    fun getRecommend(
        @Query("directory_id") directoryId: String,
        @Query("number") pagesize: Int,
        @Query("app_id") appid: String,
    ): AndroidObservable<List<TemplateInfoEntity>>

    /**
     * Suspend GetFiles without paging, so no page or pageSize parameters go on the query.
     */
    @Headers("Content-Type: application/json")
    @GET("GetFiles")
    suspend fun getTemplateList(@Query("category_id") categoryId: String, @Query("app_id") appid: String): List<TemplateInfoEntity>

    /**
     * Fetches one file by material_name and parses it as FontInfo.
     */
    @Headers("Content-Type: application/json")
    @GET("GetFile")
    suspend fun getTemplate(@Query("material_name") materialName: String, @Query("app_id") appid: String): FontInfo
}
