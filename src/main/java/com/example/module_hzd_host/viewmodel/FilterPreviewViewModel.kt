/*
 * Fetches the filter category list once, when the view model is created, and exposes the request's
 * progress as a read-only state flow. The flow starts at null, goes to Loading, and then to either
 * Success with the mapped categories or Failed with a fixed message.
 */
package com.example.module_hzd_host.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlevel.lib_http_material.ApiServices
import com.ixlevel.lib_http_material.RequestUtils
import com.example.module_hzd_host.entity.FilterCategory
import com.example.module_hzd_host.entity.toFilterCategory
import com.example.module_hzd_host.utils.Resources
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FilterPreviewViewModel : ViewModel() , CoroutineContext by Dispatchers.Default + SupervisorJob() {

    /**
     * 滤镜目录id
     */
    private val categoryId: String = "65697869561724005201b240";

    /**
     * Resolved on first use, which happens inside the launched coroutine rather than at
     * construction.
     */
    private val apiService: ApiServices by lazy {
        RequestUtils.apiServices
    }

    /**
     * Null means no load has started yet, so observers can tell it apart from Loading.
     */
    private val _filterCategory = MutableStateFlow<Resources<List<FilterCategory>>?>(null)
    val filterCategory: StateFlow<Resources<List<FilterCategory>>?> = _filterCategory.asStateFlow();

    /**
     * 获取滤镜目录
     */
    private fun loadFilterCategory() {
        // The request runs off the main thread under viewModelScope's job, so clearing the
        // ViewModel cancels it.
        viewModelScope.launch(Dispatchers.Default) {
            _filterCategory.update { Resources.Loading }
            // Only the request itself is inside runCatching; the mapping in onSuccess runs outside
            // it.
            runCatching {
                apiService.getCategory(categoryId, "com.lightroom.editorya")
            }.onSuccess { folders ->
                _filterCategory.update {
                    Resources.Success(folders.map { folder ->
                        folder.toFilterCategory()
                    })
                }
            }.onFailure {
                it.printStackTrace()
                _filterCategory.update { Resources.Failed("目录获取失败") }
            }
        }
    }

    /**
     * The init block runs after the property initializers above, so the flow and the service exist
     * before the launch uses them.
     */
    init {
        loadFilterCategory()
    }
}
