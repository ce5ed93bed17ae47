package sos.cc.control.screenshot.helper

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker
import com.sun.net.httpserver.HttpServer
import io.torronix.dm.platform.PlatformClient2
import java.net.InetSocketAddress
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.threeten.bp.Clock
import sos.control.screenshot.activity.ActivityScreenshooter
import sos.control.screenshot.dm.DmScreenshooter
import sos.control.screenshot.switching
import sos.control.screenshot.upload.ScreenshotUploaderImpl
import sos.extra.activity.ActivityCollector
import sos.extra.compress.image.android.AndroidImageCompressor

/** E31: a screenshot through the first capable route, uploaded to a loopback stand-in of the upload server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.LEGACY)
class ScreenshotHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The upload server: stores each PUT body under its path and answers 201. */
    private val uploads = mutableMapOf<String, ByteArray>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(uploads) { uploads[exchange.requestURI.path] = exchange.requestBody.readBytes() }
            exchange.sendResponseHeaders(if (exchange.requestMethod == "PUT") 201 else 405, -1)
            exchange.close()
        }
        start()
    }
    private val uploadUrl = "http://127.0.0.1:${server.address.port}/upload/".toHttpUrl()

    private val activities = ActivityCollector(context, Clock.systemUTC()).apply { startTracking() }

    /** Joined as the component joins ScreenshotHelper.Factory; the DM app is absent here. */
    private fun helper(lock: ScreenshotHelper.Lock = SingleThrottlingLock()) = ScreenshotHelper(
        switching(listOf(
            Provider { DmScreenshooter(PlatformClient2(context.contentResolver, context.packageName)) },
            Provider { ActivityScreenshooter(activities, listOf(Activity::class)) },
        )),
        AndroidImageCompressor(),
        ScreenshotUploaderImpl(
            Provider { uploadUrl },
            OkHttpClient(),
            AndroidNetworkChecker(context.getSystemService(ConnectivityManager::class.java)!!, context),
        ),
        lock,
        100,
    )

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun `the own screen is taken, shrunk and uploaded`() = runBlocking {
        Robolectric.buildActivity(Activity::class.java).setup()

        val url = helper().takeAndUploadScreenshot(null)

        assertTrue(url.toString(), url.encodedPath.startsWith("/upload/screenshots/"))
        val image = synchronized(uploads) { uploads.getValue(url.encodedPath) }
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(image, 0, image.size, options)
        assertEquals(100, options.outWidth)
    }

    @Test
    fun `a screenshot asked for while one is taken is refused, and none is taken without a screen`() {
        val lock = SingleThrottlingLock()
        lock.acquire()
        assertThrows(TooManyRequestsException::class.java) { runBlocking { helper(lock).takeAndUploadScreenshot(null) } }
        lock.release()

        assertThrows(SecurityException::class.java) { runBlocking { helper(lock).takeAndUploadScreenshot(null) } }
        assertTrue(uploads.isEmpty())
    }
}
