/*
 * Fetches filter categories and the filters of one category from the HTTP API and maps the server
 * records to CategoryInfo and FilterInfo. Both queries go through request, which starts a
 * coroutine on the main thread. Inside it the listener gets onHandlerStart, the call runs on the
 * IO dispatcher, and the listener then gets the mapped result or the error message.
 */
package com.zaltabex.lutfilter.api

import com.ixlevel.lib_http_material.RequestUtils
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Filter categories and filters from the material API; listeners are called on the main thread.
 */
object RequestModel {
    private const val ROOT_CATEGORY_ID = "65697869561724005201b240"
    private const val APP_ID = "com.lightroom.editorya"
    /**
     * The scope is never cancelled here, so a request finishes and calls its listener even after
     * the screen that started it is gone.
     */
    private val scope = MainScope()

    fun queryMaterialList(listener: BaseCallBackListener<List<CategoryInfo>>) = request(listener) {
        RequestUtils.apiServices.getCategory(ROOT_CATEGORY_ID, APP_ID).map {
            // Missing optional fields become empty strings, so CategoryInfo never holds null;
            // every category is given the root id as its parent.
            CategoryInfo(it._id, it.category_name, it.des ?: "", it.cover ?: "", it.bg_color ?: "",
                it.title_bg_color ?: "", ROOT_CATEGORY_ID)
        }
    }

    /**
     * A null categoryId is sent as an empty string.
     */
    fun queryMaterialList(categoryId: String?, listener: BaseCallBackListener<List<FilterInfo>>) = request(listener) {
        RequestUtils.apiServices.getTemplateList(categoryId ?: "", APP_ID).map {
            FilterInfo(it._id, it.material_name, it.preview ?: "", it.cover ?: "", it.lut_path)
        }
    }

    private fun <T> request(listener: BaseCallBackListener<T>, call: suspend () -> T) {
        scope.launch {
            listener.onHandlerStart()
            // Any exception from the call or the mapping turns into onFailed with its message, or
            // a fixed fallback text when the message is null.
            runCatching { withContext(Dispatchers.IO) { call() } }
                .onSuccess { listener.onSuccess(it) }
                .onFailure { listener.onFailed(it.message ?: "请求失败") }
        }
    }
}
