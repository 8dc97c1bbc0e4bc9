/*
 * Checks RequestUtils' callback requests: each call reports onHandlerStart and then one outcome,
 * onSuccess or onFailed, bound to a LifecycleOwner. Owner is a bare lifecycle held at RESUMED so
 * requests may answer. Recorder logs each callback as a string and keeps the success value.
 * Recorder.await polls until the start and the outcome have both arrived, idling the main looper
 * where the callbacks are delivered.
 */
package com.ixlevel.lib_http_material

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ixlevel.lib_aixiutudata.home.BannerInfoEntity
import com.ixlevel.lib_aixiutudata.home.SecondFolder
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInServerRule
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RequestUtilsTest {
    companion object {
        @get:ClassRule @JvmStatic
        val standIn = StandInServerRule()
    }

    private class Owner : LifecycleOwner {
        /**
         * Setting RESUMED on a fresh registry moves it up through the earlier states, so the owner
         * counts as active from construction.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private class Recorder<T> : BaseCallbackListener<T> {
        val events = mutableListOf<String>()
        var result: T? = null
        override fun onHandlerStart() { events += "start" }
        override fun onSuccess(result: T?) { events += "success"; this.result = result }
        /**
         * Only whether a message was present is recorded, so the assertions do not depend on the
         * error text.
         */
        override fun onFailed(message: String?) { events += "failed:" + (message != null) }

        /**
         * Stops at two events or after 10 s; on timeout it returns quietly and the caller's
         * assertion on events shows what is missing.
         */
        fun await(): Recorder<T> {
            val end = System.currentTimeMillis() + 10_000
            while (events.size < 2 && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(); Thread.sleep(20)
            }
            return this
        }
    }

    @Test
    fun callbackRequestsDeliverStartThenTheList() {
        val owner = Owner()
        val categories = Recorder<List<SecondFolder>>()
        RequestUtils.getCategory(owner, "65697869561724005201b240", "com.lightroom.editorya", categories)
        // Exactly start then success, with no second outcome, and the category list holds six
        // entries.
        assertEquals(listOf("start", "success"), categories.await().events)
        assertEquals(6, categories.result!!.size)

        val page = Recorder<List<TemplateInfoEntity>>()
        RequestUtils.getTemplateListById(owner, "656978695617240052010001", "com.lightroom.editorya", 2, 2, page)
        assertEquals(listOf("粉嫩"), page.await().result!!.map { it.material_name })

        val banners = Recorder<List<BannerInfoEntity>>()
        RequestUtils.getBannerListById(owner, "656978695617240052010001", "com.lightroom.editorya", 1, 2, banners)
        assertEquals(2, banners.await().result!!.size)

        val recommend = Recorder<List<TemplateInfoEntity>>()
        RequestUtils.getRecomend(owner, "656978695617240052010003", 1, "com.lightroom.editorya", recommend)
        assertEquals(listOf("暖食"), recommend.await().result!!.map { it.material_name })
    }

    @Test
    fun aFailingServerGivesOnFailed() {
        // From here on the client points at a port expected to refuse connections, so the request
        // must end in onFailed.
        RequestUtils.initRetrofit("http://127.0.0.1:1/material/")
        val rec = Recorder<List<SecondFolder>>()
        RequestUtils.getCategory(Owner(), "65697869561724005201b240", "com.lightroom.editorya", rec)
        // "failed:true" means onFailed received a non-null message, and result stays null because
        // onSuccess never ran.
        assertEquals(listOf("start", "failed:true"), rec.await().events)
        assertNull(rec.result)
    }

    @Test
    fun aDestroyedOwnerGetsNoAnswer() {
        val owner = Owner()
        val rec = Recorder<List<SecondFolder>>()
        RequestUtils.getCategory(owner, "65697869561724005201b240", "com.lightroom.editorya", rec)
        // The owner is destroyed right after the request is sent. After a 500 ms wait and a looper
        // drain, only the start event may be recorded, so the reply is dropped.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("start"), rec.events)
    }
}
