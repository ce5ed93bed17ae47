package sos.notifier.telemetry

import io.torronix.android.app.injection.TelemetryModule
import io.torronix.android.socket.OutgoingActionBufferImpl
import java.io.File
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import sos.cc.action.device.telemetry.UpdateDeviceTelemetryRecord
import sos.environment.Environment
import sos.environment.EnvironmentManager
import sos.environment.TelemetryIntervals
import sos.info.temperature.virtual.VirtualTemperatureSensor
import sos.platform.action.PlatformAction
import sos.telemetry.Telemeter
import sos.telemetry.dagger.DaggerMetricRegistry
import sos.telemetry.temperature.TemperatureTelemeter

// Under Robolectric: a plain JUnit run of this test in the shared fork leaves android.os.Build unloadable for later tests.
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {

    private val dir: File = Files.createTempDirectory("telemetry").toFile()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun `a temperature record is sent at the environment's interval`() {
        val url = "http://127.0.0.1/".toHttpUrl()
        val environments = EnvironmentManager().apply {
            currentEnvironment = Environment(url, url, url, url, "platform",
                TelemetryIntervals(mapOf(TemperatureTelemeter.TEMPERATURE to 1000), 600000), 60000, 0)
        }
        val sensor = File(dir, "temp").apply { writeText("41000") }
        val outgoing = OutgoingActionBufferImpl()
        val sent = LinkedBlockingQueue<PlatformAction>()
        outgoing.subscribe { sent.put(it) }
        // As the component joins them: the module's registry and interval, the record factory.
        val registry = DaggerMetricRegistry(
            mapOf(TemperatureTelemeter::class.java to Provider<Telemeter> {
                TemperatureTelemeter(VirtualTemperatureSensor(sensor), TelemetryModule.TemperatureInterval(environments))
            }),
            listOf(TemperatureTelemeter.TEMPERATURE),
            emptyList(),
        )
        val telemetry = Telemetry(setOf(registry), object : UpdateDeviceTelemetryRecord.Factory {
            override fun create(name: String, data: JsonElement) = UpdateDeviceTelemetryRecord(outgoing, name, data)
        })
        telemetry.reportingFlow().launchIn(scope)

        val first = sent.poll(5, TimeUnit.SECONDS)!!
        assertEquals("Device.Telemetry.UpdateDeviceTelemetryRecord", first.type)
        assertEquals("TEMPERATURE", first.args.getValue("name").jsonPrimitive.content)
        sensor.writeText("42000")
        var next: PlatformAction? = null
        repeat(50) { if (next == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); next = sent.poll(100, TimeUnit.MILLISECONDS) } }
        val second = next!!
        assertEquals("TEMPERATURE", second.args.getValue("name").jsonPrimitive.content)
        assertEquals(false, first.args["data"] == second.args["data"])
    }
}
