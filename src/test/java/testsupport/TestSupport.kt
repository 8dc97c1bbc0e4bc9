/*
 * Shared helpers for the Robolectric tests: a JUnit class rule that starts a StandInServer and
 * points the material and cdn base-url system properties at it, a poll loop for background work,
 * toast text lookup, a FileProvider cache reset and a one-colour PNG writer. The rule must run
 * before any activity reads those properties.
 */
package testsupport

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer
import java.io.File

/** Starts the stand-in server on a free port and points the app's settings at it. */
fun startStandInServer(): StandInServer = StandInServer.start(0).also {
    System.setProperty("material.base.url", it.baseUrl() + "/material/")
    System.setProperty("cdn.base.url", it.baseUrl() + "/cdn")
}

/** A class rule that runs the stand-in server for a test class, with the settings pointed at it. */
class StandInServerRule : org.junit.rules.ExternalResource() {
    /**
     * Set only in before(), so calling baseUrl earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: StandInServer
    override fun before() { server = startStandInServer() }
    override fun after() = server.stop()
    fun baseUrl(): String = server.baseUrl()
}

/** Runs the main looper until the condition holds (background work included), or fails. */
fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // A wall-clock deadline: each pass idles the main looper, checks, then sleeps 10 ms for
    // background threads, so the 10 s default allows about 1000 passes.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** The text of the latest toast, also where the toast shows it in its own view (utilcodex ToastUtils). */
fun latestToast(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    // A toast with its own view gives null here, so the text is then read from that view's
    // android.R.id.message.
    return ShadowToast.getTextOfLatestToast()
        ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

/** FileProvider caches its roots statically; each Robolectric test has a new data folder. */
fun resetFileProviderCache() {
    // Reflection on the private static sCache map; clearing it makes FileProvider read its roots
    // again.
    androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        .let { (it.get(null) as MutableMap<*, *>).clear() }
}

/** A PNG picture of one colour. */
fun solidPng(file: File, color: Int = Color.rgb(200, 120, 60), w: Int = 8, h: Int = 8): File {
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    file.parentFile?.mkdirs()
    // PNG is lossless, so the quality of 100 is ignored.
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
