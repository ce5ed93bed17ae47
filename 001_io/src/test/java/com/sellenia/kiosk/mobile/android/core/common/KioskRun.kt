package com.sellenia.kiosk.mobile.android.core.common

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import androidx.core.view.allViews
import io.torronix.android.app.SosService
import io.torronix.display.j2js.JsToJavaBridge
import io.torronix.display.kiosk.ServiceWorkerControllerStandIn
import io.torronix.display.kiosk.WebViewScriptStandIn
import io.torronix.display.theatre.TheatreActivity
import java.time.Duration
import java.util.TimeZone
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import sos.control.pm.SignerReadingPackageManager
import sos.control.pm.SystemSession
import sos.control.pm.SystemUninstall

/**
 * Starts the kiosk app from its manifest beside the management-server stand-in and prints what it shows and does:
 * README's command runs it (-Dtest=KioskRun); it is no part of the tests. `-Dkiosk.commands` takes a JSON array of
 * server actions for the stand-in to send, `-Dkiosk.calls` page calls as `name=json;name=json` (a `bind_` one
 * subscribes), `-Dkiosk.minutes` the looper's minutes the run goes on after them; in both, `{base}` stands for the
 * stand-in's base URL, and in a page call `{N}` the answer of call N (counted from 0).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KioskApplication::class, shadows = [ServiceWorkerControllerStandIn::class, WebViewScriptStandIn::class, SignerReadingPackageManager::class, SystemSession::class, SystemUninstall::class, ProjectionRefusingAppOps::class,
    WifiInRange::class, VolumeBroadcastingAudio::class, TimeBroadcastingAlarms::class, LoopbackUsbConnection::class, ShortTransferUsbRequest::class, WindowSurfaceView::class])
@LazyApplication(LazyApplication.LazyLoad.ON) // created in run(), once RunDevice has set up the device
class KioskRun {

    companion object {
        val server = KioskApplicationTest.server

        /** The setting that points the platform URL at the stand-in, as the start test sets it. */
        @BeforeClass
        @JvmStatic
        fun pointAtStandIn() = KioskApplicationTest.pointAtStandIn()
    }

    private val looper = shadowOf(Looper.getMainLooper())

    /** The kiosk page's WebView, once shown: the run pings through its bridge and prints the scripts it gets. */
    private var kioskPage: WebViewScriptStandIn? = null
    private var pinged = Long.MIN_VALUE / 2
    /** Each page call's answer (its JSON; null for an error) by the call's id, for `{N}` in later calls. */
    private val answered = mutableMapOf<String, String?>()

    @Test
    fun run() {
        RunDevice.setUp()
        grantAtInstall()
        val app = RuntimeEnvironment.getApplication() as KioskApplication
        RunDevice.install(app)
        // The system framework, signed as on a device.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "android"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
        })
        playTheHost(app, server)
        looper.idleFor(Duration.ofSeconds(1))
        println("Application: ${app.javaClass.name}; started: ${shadowOf(app).peekNextStartedService()}")

        // HOME (its own :home process) hands on to the theatre once the device is ready.
        val theatre = Robolectric.buildActivity(TheatreActivity::class.java, Intent("io.torronix.action.DEVICE_READY")).setup().get()
        looper.idleFor(Duration.ofSeconds(1))
        val webView = theatre.window.decorView.allViews.filterIsInstance<WebView>().first()
        val page = shadowOf(webView)
        kioskPage = page as WebViewScriptStandIn
        println("Kiosk page: ${page.lastLoadedUrl}")
        println("JavaScript interfaces: " + listOf("JsToAndroid", "AndroidOpen").filter { page.getJavascriptInterface(it) != null })
        println("Views shown: " + theatre.window.decorView.allViews.filter { it.isShown && it.id != View.NO_ID }
            .map { theatre.resources.getResourceEntryName(it.id) }.toList())

        // Robolectric's own device (no -Dkiosk.device) is none the vendor checks know (UNSUPPORTED_DEVICE): the run
        // takes the setup error's "continue anyway", demo mode, whose DUID names the device. SosService, started by the
        // start-up, connects to the stand-in as that device.
        if (RunDevice.device == null) app.getSharedPreferences("demomode", 0).edit().putString("enabled", "true").commit()
        val identity = app.contentResolver.query(Uri.parse("content://io.torronix.android.api/identity"), null, null, null, null)!!
            .use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow("deviceUid")) }
        server.knownDeviceUids += identity
        Robolectric.buildService(SosService::class.java).create().startCommand(0, 1)
        report("Service sent", 10)

        if (server.connections == 0) println("SosService: not connected to the stand-in")
        else for (action in (System.getProperty("kiosk.commands")?.withBase()?.let { Json.parseToJsonElement(it) as JsonArray } ?: JsonArray(emptyList()))) {
            println("Server sends: $action")
            server.send(action.jsonObject)
            report("App answered", 5)
        }
        val bridge = page.getJavascriptInterface("JsToAndroid") as JsToJavaBridge
        System.getProperty("kiosk.calls")?.withBase()?.split(';')?.filter { it.isNotBlank() }?.forEachIndexed { i, call ->
            val (name, json) = call.split('=', limit = 2).let { it[0] to it.getOrNull(1)?.replace(Regex("""\{(\d+)}""")) { n -> answered[n.groupValues[1]] ?: n.value } }
            println("Page calls: $name $json")
            val binding = name.substringAfterLast('.').startsWith("bind_")
            if (binding) bridge.bind("$i", name, json) else bridge.call("$i", name, json)
            // As the page, the run awaits a call's answer (which may wait for one of the app's own timeouts, up to 40 s of
            // the host's time) before the next; a subscription's events come as they come.
            val until = System.currentTimeMillis() + if (binding) 2_000 else 40_000
            while ("$i" !in answered && System.currentTimeMillis() < until) { idle(Duration.ofMillis(50)); Thread.sleep(20) }
        }
        System.getProperty("kiosk.minutes")?.let { report("Service sent", it.toInt() * 60, 1000) }
        println("Recorded: reboots ${shadowOf(app.getSystemService(PowerManager::class.java)).timesRebooted}, time zone ${TimeZone.getDefault().id}")
        RunDevice.report()
        server.close()
    }

    /** Prints what the app sends the stand-in during [seconds], running the main looper meanwhile in [stepMillis]. */
    private fun report(label: String, seconds: Int, stepMillis: Int = 100) {
        repeat(seconds * 1000 / stepMillis) {
            idle(Duration.ofMillis(stepMillis.toLong()))
            Thread.sleep(50)
            generateSequence { server.received.poll() }.forEach { println("$label: $it") }
        }
    }

    /**
     * Runs the main looper for [duration] as the page lives meanwhile: it pings (`sos.j2js.ping`) every 10 s, as the
     * kiosk page does, and the scripts the app sends it (`AndroidToJs` answers and events) are printed.
     */
    private fun idle(duration: Duration) {
        looper.idleFor(duration)
        val page = kioskPage ?: return
        if (SystemClock.uptimeMillis() - pinged >= 10_000) {
            (page.getJavascriptInterface("JsToAndroid") as JsToJavaBridge?)?.call("ping", "sos.j2js.ping", null)
            pinged = SystemClock.uptimeMillis()
        }
        generateSequence { page.scripts.poll() }.forEach { script ->
            val answer = Regex("""^AndroidToJs\.on(\w+)\("([^"]*)", (.*)\);$""", RegexOption.DOT_MATCHES_ALL).find(script)?.groupValues
            if (answer?.get(2) != "ping") println("App answered: $script")
            if (answer != null && answer[2] !in answered) answered[answer[2]] = answer[3].takeIf { answer[1] == "Result" }
        }
    }

    /** `{base}` in the run's options stands for the stand-in's base URL, which the page and the server can't know. */
    private fun String.withBase() = replace("{base}", server.baseUrl)
}
