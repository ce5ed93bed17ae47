package sos.cc.action.device.screenshot

import android.app.Activity
import android.net.ConnectivityManager
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker
import com.sun.net.httpserver.HttpServer
import io.torronix.dm.platform.PlatformClient2
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.inject.Provider
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.threeten.bp.Clock
import sos.cc.control.screenshot.helper.ScreenshotHelper
import sos.cc.control.screenshot.helper.SingleThrottlingLock
import sos.cc.notifier.screenshot.ScreenshotNotifierImpl
import sos.control.screenshot.activity.ActivityScreenshooter
import sos.control.screenshot.dm.DmScreenshooter
import sos.control.screenshot.switching
import sos.control.screenshot.upload.ScreenshotUploaderImpl
import sos.extra.activity.ActivityCollector
import sos.extra.compress.image.android.AndroidImageCompressor
import sos.platform.socket.handler.SocketFixture

/** C13: the server's instant screenshot command, over the socket, to an upload at the URL it names and the report. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.LEGACY)
class TakeInstantScreenshotTest {

    private val context = RuntimeEnvironment.getApplication()
    private val fixture = SocketFixture(context)

    /** The upload server the command names: keeps each PUT path and answers 201. */
    private val uploads = mutableListOf<String>()
    private val uploadServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            synchronized(uploads) { uploads += exchange.requestURI.path }
            exchange.sendResponseHeaders(if (exchange.requestMethod == "PUT") 201 else 405, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun tearDown() {
        fixture.close()
        uploadServer.stop(0)
    }

    @Test
    fun `the screen is uploaded where the command says and reported`() {
        val activities = ActivityCollector(context, Clock.systemUTC()).apply { startTracking() }
        Robolectric.buildActivity(Activity::class.java).setup()
        val helper = ScreenshotHelper(
            switching(listOf(
                Provider { DmScreenshooter(PlatformClient2(context.contentResolver, context.packageName)) },
                Provider { ActivityScreenshooter(activities, listOf(Activity::class)) },
            )),
            AndroidImageCompressor(),
            ScreenshotUploaderImpl(
                Provider<HttpUrl> { error("The command names its URL.") },
                OkHttpClient(),
                AndroidNetworkChecker(context.getSystemService(ConnectivityManager::class.java)!!, context),
            ),
            SingleThrottlingLock(),
            100,
        )
        val reports = object : SaveTakenScreenshot.Factory {
            override fun create(deviceUid: String, screenshotUri: HttpUrl) = SaveTakenScreenshot(fixture.outgoing, deviceUid, screenshotUri)
        }
        val notifier = ScreenshotNotifierImpl(helper, fixture.identities, reports)
        fixture.connect(mapOf("Device.Screenshot.TakeInstantScreenshot" to TakeInstantScreenshot.Factory { notifier }))

        val base = "http://127.0.0.1:${uploadServer.address.port}/upload/"
        fixture.server.send(buildJsonObject { put("type", "Device.Screenshot.TakeInstantScreenshot"); put("uid", "t-1"); put("baseUrl", base) })

        val report = fixture.awaitAnswer("Screen.SaveTakenScreenshot")!!
        assertEquals("duid-1", report["deviceUid"]!!.jsonPrimitive.content)
        val uri = report["screenshotUri"]!!.jsonPrimitive.content
        assertTrue(uri, uri.startsWith(base + "screenshots/"))
        assertEquals(listOf(uri.removePrefix("http://127.0.0.1:${uploadServer.address.port}")), synchronized(uploads) { uploads.toList() })
    }
}
