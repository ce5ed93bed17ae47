package com.sellenia.kiosk.mobile.android.core.common

import android.app.Application
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import display.BenqSicpDisplay
import display.LoopbackDisplay
import display.PanasonicDisplay
import display.PhilipsSicpDisplay
import display.VestelTesttool
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowSystemProperties
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The start run as a vendor's device, `-Dkiosk.device=<manufacturer>/<model>`: Build names it before the app is
 * created, so the app's own device checks pick that vendor's bindings; its serial is this host's machine id, and
 * the display the vendor's client drives is the stand-in of stubs/display on the port the code names.
 */
object RunDevice {

    /** Manufacturer (also the brand) and model, or null to run as Robolectric's own device. */
    val device = System.getProperty("kiosk.device")?.split('/', limit = 2)?.takeIf { it.size == 2 }

    /** The host's serial, as the device's firmware would tell it. */
    private val serial = runCatching { File("/etc/machine-id").readText().trim().uppercase() }.getOrNull()

    private var display: LoopbackDisplay? = null

    /** The TPV scalar service (display firmware, absent here) of Philips and BenQ displays, which their clients wait for. */
    private val scalar = ComponentName("com.bellatra.ScalarService", "com.bellatra.ScalarService.ScalarService")

    private fun hasScalar() = device?.first() in listOf("Philips", "BenQ")

    /**
     * Before the app is created: Build, the display listening on loopback where the code looks for it, a device up
     * for 30 s (Philips SICP waits that long after boot), and the scalar service answering the app's bind.
     */
    fun setUp() {
        val (manufacturer, model) = device ?: return
        ShadowBuild.setManufacturer(manufacturer)
        ShadowBuild.setBrand(manufacturer)
        ShadowBuild.setModel(model)
        ShadowSystemProperties.override("ro.product.model", model)
        serial?.let(ShadowBuild::setSerial)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        display = when (manufacturer) {
            "Philips" -> PhilipsSicpDisplay(5000)
            "BenQ" -> BenqSicpDisplay(serialNumber = serial.orEmpty().take(14))
            "Panasonic" -> PanasonicDisplay()
            "Vestel" -> VestelTesttool(serialNumber = serial.orEmpty())
            else -> null
        }
        if (hasScalar()) {
            val binder = Binder().apply { attachInterface(null, TpvScalar::class.java.name) }
            ReflectionHelpers.callInstanceMethod<Unit>(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                "setComponentNameAndServiceForBindService", ClassParameter.from(ComponentName::class.java, scalar),
                ClassParameter.from(IBinder::class.java, binder))
        }
        println("Device: ${Build.MANUFACTURER} ${Build.MODEL}, serial $serial; display: ${display?.javaClass?.simpleName}:${display?.port}")
    }

    /** Once the app is there: the scalar service's package, whose class loader hands the app the service's interface. */
    fun install(app: Application) {
        if (!hasScalar()) return
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = scalar.packageName
            applicationInfo = ApplicationInfo().apply { packageName = scalar.packageName }
        })
    }

    /** What the display keeps: its settings as the stand-in holds them, once the app has applied what it was asked. */
    fun report() {
        val display = display ?: return
        // Display power is applied a second after it is asked for.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val state = when (display) {
            is PhilipsSicpDisplay -> display.state.toSortedMap().map { (code, data) ->
                "${PHILIPS[code] ?: "0x%02X".format(code)}=" + data.toByteArray().joinToString(",") { "${it.toInt() and 0xFF}" }
            }
            is BenqSicpDisplay -> display.state.toSortedMap().map { (code, value) -> "${BENQ[code]}=$value" }
            is PanasonicDisplay -> display.state.toSortedMap().map { (name, value) -> "$name=$value" }
            is VestelTesttool -> listOf("standby=${display.standby}", "volume=${display.volume}", "backlight=${display.backlight}")
            else -> emptyList()
        }
        println("Display ${display.javaClass.simpleName} (${display.received.size} requests) state: $state")
        display.close()
    }

    /** The Philips get commands whose answers the run prints by name (the others by code). */
    private val PHILIPS = mapOf(0x19 to "power", 0x45 to "volume", 0x33 to "picture(brightness,...)", 0x2F to "temperature",
        0xD3 to "powerSave", 0xDE to "smartPower")

    private val BENQ = mapOf(BenqSicpDisplay.POWER to "power", BenqSicpDisplay.VOLUME to "volume",
        BenqSicpDisplay.BRIGHTNESS to "brightness", BenqSicpDisplay.POWER_SAVE to "powerSave")

    /**
     * The scalar service as its Stub hands it to the app: it tells the host's serial, and the display's temperature to
     * the callbacks registered when it is asked for it (the Philips stand-in's; BenQ's keeps none, so 35 °C).
     */
    class TpvScalar {
        val scalarSerialNo: String get() = serial.orEmpty()

        private val callbacks = CopyOnWriteArrayList<QInfoCallback>()

        fun registerQInfoCallback(callback: QInfoCallback) {
            callbacks += callback
        }

        fun unregisterQInfoCallback(callback: QInfoCallback) {
            callbacks -= callback
        }

        fun queryScalarTemperature() {
            val temperature = (display as? PhilipsSicpDisplay)?.state?.get(0x2F)?.get(0)?.toFloat() ?: 35f
            callbacks.forEach { it.onUpdateTemperature(temperature, temperature) }
        }

        /** The service's own callback type, which the app's callbacks are adapted to. */
        interface QInfoCallback : IInterface {
            fun onUpdateTemperature(sensor1: Float, sensor2: Float)
        }

        class Stub {
            companion object {
                @JvmStatic
                fun asInterface(binder: IBinder): Any = TpvScalar()
            }
        }
    }
}
