/*
 * Fetches the filter list for one category from the API and publishes it through a state flow as
 * Loading, then Success or Failed. It also finds a filter's preview image in a local folder,
 * downloading and unpacking the filter's zip first when the image is missing. The request starts
 * from init, so each instance serves the one category it was built with. downloadFilter bridges
 * OkHttp's callback into a suspend call, and unzip writes the archive's entries under FILTER_PATH.
 */
package com.example.module_hzd_host.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlevel.lib_http_material.RequestUtils
import com.example.module_hzd_host.entity.FilterItem
import com.example.module_hzd_host.entity.toFilterItem
import com.example.module_hzd_host.utils.Resources
import com.torvato.lib_base.BaseApp
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink

class FilterListViewModel(
    categoryId: String
) : ViewModel(), CoroutineContext by Dispatchers.Default + SupervisorJob() {

    companion object {
        /**
         * Evaluated once, on first use of the companion; the non-null assertion throws if
         * BaseApp.application has not been set by then.
         */
        val FILTER_PATH = BaseApp.application!!.filesDir.path + File.separator + "filter"
    }

    private val apiService by lazy {
        RequestUtils.apiServices
    }

    /**
     * Holds null until the init coroutine sets Loading, so collectors should treat null as not
     * started yet.
     */
    private val _filters = MutableStateFlow<Resources<List<FilterItem>>?>(null)
    val filters = _filters.asStateFlow()

    init {
        getFilterByCategory(categoryId)
    }

    /**
     * The expected file is "<name> S.png" in FILTER_PATH; for example, name "Warm" looks for "Warm
     * S.png". The file is returned as soon as downloadFilter reports true, and null is returned
     * when the download or unpacking fails.
     */
    suspend fun checkLocalFilter(filterItem: FilterItem): File? {
        val file = File(FILTER_PATH, "${filterItem.name} S.png")
        Log.e("TAG",filterItem.name)
        Log.e("TAG", "exists")
        if (file.exists())
            return file
        Log.e("TAG", "download")
        //下载文件
        return if (downloadFilter(filterItem.zipUrl)) file else null
    }

    private suspend fun downloadFilter(url: String): Boolean {
        // Each callback path resumes exactly once. Unzipping runs on OkHttp's callback thread
        // before the coroutine resumes; an error status or a failed write or unzip gives false.
        return suspendCoroutine<Boolean> { continuation ->
            // One temporary file per download, so downloads running together do not share it.
            val zipFile = File(FILTER_PATH, "temp${System.nanoTime()}.zip")
            // The directory must exist before sink() opens the temporary zip.
            if (!zipFile.parentFile.exists())
                zipFile.parentFile.mkdirs()
            val request = Request.Builder().url(url).build()
            // A new OkHttpClient is built for each download, and the call is queued so this
            // suspend function does not block while waiting.
            OkHttpClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    continuation.resume(false)
                }

                override fun onResponse(call: Call, response: Response) {
                    val done = runCatching {
                        response.use {
                            if (response.isSuccessful && null != response.body) {
                                val source = response.body!!.source()
                                zipFile.sink().buffer().use { bufferSink -> bufferSink.writeAll(source) }
                                zipFile.unzip(FILTER_PATH)
                                true
                            } else false
                        }
                    }.onFailure { it.printStackTrace() }.getOrDefault(false)
                    // The temporary zip is deleted on the success path and on the error path
                    // before the coroutine resumes, so only the unpacked entries remain.
                    zipFile.delete()
                    continuation.resume(done)
                }
            })
        }
    }

    /**
     * The trailing separator on targetRoot keeps a sibling folder such as "filter2" from passing
     * the prefix check. For example, entry "../x.png" resolves to the parent of FILTER_PATH, so it
     * is dropped. Parent folders are created before each file is written, and an existing file
     * with the same path is overwritten.
     */
    fun File.unzip(target: String) {
        val targetRoot = File(target).canonicalPath + File.separator
        ZipFile(this).use { file ->
            file.entries().asSequence()
                .map { entry -> entry to File(target + File.separator + entry.name) }
                // skip entries whose path would resolve outside the target directory
                .filter { (_, targetFile) -> targetFile.canonicalPath.startsWith(targetRoot) }
                .onEach { (_, targetFile) -> targetFile.parentFile?.let { if (!it.exists()) it.mkdirs() } }
                .filter { (entry, _) -> !entry.isDirectory }
                .forEach { (entry, targetFile) ->
                    file.getInputStream(entry)
                        .use { stream -> targetFile.outputStream().use { stream.copyTo(it) } }
                }
        }
    }

    private fun getFilterByCategory(categoryId: String) {
        // Runs on Dispatchers.Default under viewModelScope, so clearing the ViewModel cancels it.
        viewModelScope.launch(Dispatchers.Default) {
            // Replaces any earlier value with Loading before the request starts.
            _filters.update {
                Resources.Loading
            }
            runCatching {
                apiService.getTemplateList(categoryId, "com.lightroom.editorya")
            }.onSuccess { resp ->
                _filters.update { Resources.Success(resp.map { it.toFilterItem() }) }
            }.onFailure { throwable ->
                throwable.printStackTrace()
                // Any exception from the request, including one thrown inside the suspend call,
                // ends up here as Failed with a fixed message.
                _filters.update {
                    Resources.Failed("滤镜获取失败")
                }
            }
        }
    }

}
