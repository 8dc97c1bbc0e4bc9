/*
 * Runs FilterPreviewViewModel and FilterListViewModel against the StandInServerRule server.
 * Category and filter loads must end in Resources.Success or Resources.Failed with a fixed
 * message. checkLocalFilter must download, unzip and reuse filter files under FILTER_PATH.
 * awaitResult polls a view model's StateFlow while draining the Robolectric main looper, so
 * results posted to the main thread get delivered. Failure cases repoint RequestUtils with
 * pointAtClosedPort, so within a test the successful requests must come before that call.
 */
package com.example.module_hzd_host.viewmodel

import com.example.module_hzd_host.entity.FilterItem
import com.example.module_hzd_host.utils.Resources
import com.ixlevel.lib_http_material.RequestUtils
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInServerRule
import org.robolectric.shadows.ShadowLooper

@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MaterialViewModelsTest {
    companion object {
        @get:ClassRule @JvmStatic
        val standIn = StandInServerRule()

        /**
         * Returns the first terminal state within 10 s and skips null and any in-between state.
         * With 20 ms sleeps that is about 500 polls; on timeout the AssertionError carries the
         * last state seen.
         */
        fun <T> awaitResult(flow: StateFlow<Resources<T>?>): Resources<T> {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                val v = flow.value
                if (v is Resources.Success || v is Resources.Failed) return v
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            throw AssertionError("no result, last state ${flow.value}")
        }
    }

    /**
     * Rebuilds the Retrofit client on a local port expected to refuse connections; requests made
     * after this call are the ones expected to fail.
     */
    private fun pointAtClosedPort() = RequestUtils.initRetrofit("http://127.0.0.1:1/material/")

    @Test
    fun categoriesLoadFromTheServer() {
        val result = awaitResult(FilterPreviewViewModel().filterCategory) as Resources.Success
        assertEquals(6, result.result.size)
        assertEquals("656978695617240052010001", result.result[0].id)
        assertEquals("人像", result.result[0].name)
    }

    @Test
    fun categoryFailureGivesTheFailedMessage() {
        pointAtClosedPort()
        // The whole Failed value is compared, so the message text must match exactly.
        assertEquals(Resources.Failed("目录获取失败"), awaitResult(FilterPreviewViewModel().filterCategory))
    }

    @Test
    fun filtersOfACategoryLoadAndFailureGivesTheMessage() {
        val result = awaitResult(FilterListViewModel("656978695617240052010002").filters) as Resources.Success
        assertEquals(listOf("晴空", "森林", "落日"), result.result.map { it.name })
        // Zip addresses point back at the same server under /filter/, which is where
        // checkLocalFilter downloads from later.
        assertTrue(result.result[0].zipUrl.startsWith(standIn.baseUrl() + "/filter/"))

        pointAtClosedPort()
        assertEquals(Resources.Failed("滤镜获取失败"), awaitResult(FilterListViewModel("x").filters))
    }

    @Test
    fun checkLocalFilterDownloadsUnzipsAndReusesTheFile() = runBlocking {
        val vm = FilterListViewModel("656978695617240052010001")
        val item = (awaitResult(vm.filters) as Resources.Success).result.first { it.name == "白皙" }
        val file = vm.checkLocalFilter(item)!!
        // The extracted image is named after the item with " S.png" added, so "白皙" gives "白皙
        // S.png" inside FILTER_PATH.
        assertEquals(File(FilterListViewModel.FILTER_PATH, "白皙 S.png"), file)
        assertTrue(file.length() > 0)
        // No .zip is left in the folder, so the archive is removed after extraction.
        assertTrue(File(FilterListViewModel.FILTER_PATH).list()!!.none { it.endsWith(".zip") })

        // present already: returned without a download, even from an address that cannot answer
        val offline = item.copy(zipUrl = "http://127.0.0.1:1/none.zip")
        assertEquals(file, vm.checkLocalFilter(offline))

        // a failed download gives null, and so does an error status, whose body is no zip
        assertNull(vm.checkLocalFilter(FilterItem("n", "", "http://127.0.0.1:1/none.zip", "不存在")))
        // async on GlobalScope moves the download off the runBlocking thread, so withTimeout can
        // end a hung request after 10 s instead of blocking forever.
        val missing = GlobalScope.async { vm.checkLocalFilter(FilterItem("m", "", standIn.baseUrl() + "/filter/none.zip", "缺失")) }
        assertNull(withTimeout(10_000) { missing.await() })
        // Failed downloads leave no .zip behind either.
        assertTrue(File(FilterListViewModel.FILTER_PATH).list()!!.none { it.endsWith(".zip") })
    }

    @Test
    fun unzipSkipsEntriesThatLeaveTheTargetFolder() {
        val vm = FilterListViewModel("656978695617240052010001")
        val dir = File(FilterListViewModel.FILTER_PATH).apply { mkdirs() }
        // The archive sits in the parent of the target folder, where entries that climb out with
        // ../ would land and where the assertions look.
        val zip = File(dir.parentFile, "evil.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for (name in listOf("ok S.png", "../escaped.txt", "../filter2/sibling.txt")) {
                out.putNextEntry(ZipEntry(name)); out.write(1); out.closeEntry()
            }
        }
        // unzip is a File extension declared inside the view model, so it can only be called
        // within with(vm).
        with(vm) { zip.unzip(dir.path) }
        assertTrue(File(dir, "ok S.png").exists())
        assertFalse(File(dir.parentFile, "escaped.txt").exists())
        assertFalse(File(dir.parentFile, "filter2/sibling.txt").exists())
    }
}
