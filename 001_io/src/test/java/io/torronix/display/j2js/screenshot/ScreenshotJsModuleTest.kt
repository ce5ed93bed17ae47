package io.torronix.display.j2js.screenshot

import android.app.Activity
import android.net.ConnectivityManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker
import com.sun.net.httpserver.HttpServer
import io.torronix.display.j2js.PluginMethodAdapterFactory
import java.net.InetSocketAddress
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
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
import sos.cc.control.screenshot.helper.ScreenshotHelper
import sos.control.screenshot.activity.ActivityScreenshooter
import sos.control.screenshot.upload.ScreenshotUploaderImpl
import sos.extra.activity.ActivityCollector
import sos.extra.compress.image.android.AndroidImageCompressor

/** B46: screen.capture_and_upload takes the kiosk's own screen and uploads it to the page's base URL, on a loopback upload server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.LEGACY)
class ScreenshotJsModuleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val uploads = mutableMapOf<String, Int>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(uploads) { uploads[exchange.requestURI.path] = exchange.requestBody.readBytes().size }
            exchange.sendResponseHeaders(201, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val activities = ActivityCollector(context, Clock.systemUTC()).apply { startTracking() }

    /** As the component's ScreenshotHelper.Factory joins it; the environment's upload URL is not the page's. */
    private val helpers = object : ScreenshotHelper.Factory {
        override fun create(screenshotLock: ScreenshotHelper.Lock, maxWidth: Int) = ScreenshotHelper(
            ActivityScreenshooter(activities, listOf(Activity::class)),
            AndroidImageCompressor(),
            ScreenshotUploaderImpl(
                Provider { "$base/environment/".toHttpUrl() },
                OkHttpClient(),
                AndroidNetworkChecker(context.getSystemService(ConnectivityManager::class.java)!!, context),
            ),
            screenshotLock,
            maxWidth,
        )
    }
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }
    private val capture = ScreenshotJsModule_ScreenCaptureAndUploadMethodFactory.ScreenCaptureAndUploadMethod(
        factory,
        ScreenshotJsModule_ScreenshotHelperFactory.ScreenshotHelper(helpers, ScreenshotJsModule_ScreenshotHelperLockFactory.ScreenshotHelperLock()),
    )

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun `the page's screenshot is uploaded under its base URL and the answer names it`() = runBlocking {
        Robolectric.buildActivity(Activity::class.java).setup()

        val answer = capture("""{"baseUrl":"$base/page/"}""")!!

        val path = Regex("""\{"url":"${Regex.escape(base)}(/page/screenshots/[^"]+)"}""").matchEntire(answer)!!.groupValues[1]
        assertTrue(synchronized(uploads) { uploads.getValue(path) } > 0)
    }

    @Test
    fun `a base URL that is no URL is refused before a screenshot is taken`() {
        Robolectric.buildActivity(Activity::class.java).setup()

        assertThrows(IllegalArgumentException::class.java) { runBlocking { capture("""{"baseUrl":"no url"}""") } }

        assertEquals(emptyMap<String, Int>(), uploads)
    }
}
