/*
 * Reads temperature from a Philips display over SICP, carried by a ScalarManager connection. Each
 * reading sends GetTemperature, throws on a failed report and returns the report's sensor1 value
 * in Celsius. temperatureFlow first waits up to 5 s for the connection, then reads again on each
 * tick of a timer flow. getTemperature waits the same way and reads once.
 */
package sos.info.temperature.philips

import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.tpv.scalar.ScalarManager
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import sos.info.temperature.Temperature
import sos.info.temperature.TemperatureSensor
import sos.info.temperature.degreesCelsius

class PhilipsTemperatureSensor(
    private val scalar: ScalarManager,
    private val sicp: PhilipsSicp,
) : TemperatureSensor {
    override suspend fun canSense(): Boolean = scalar.isConnected()

    override fun temperatureFlow(samplingRateMs: Int): Flow<Temperature> =
        interval(0, samplingRateMs.coerceAtLeast(1000).toLong()).map<Long, Temperature> {
            getTemperatureImpl()
        }.onStart {
            scalar.waitForConnection(5_000)
        }

    private fun interval(
        initialDelay: Long,
        period: Long,
        unit: TimeUnit = TimeUnit.MILLISECONDS
    ): Flow<Long> =
        flow {
            delay(unit.toMillis(initialDelay))
            var counter = 0L
            // Ticks continue until the collecting coroutine is cancelled.
            while (coroutineContext.isActive) {
                emit(counter++)
                delay(unit.toMillis(period))
            }
        }

    override suspend fun getTemperature(): Temperature {
        scalar.waitForConnection(5_000)
        return getTemperatureImpl()
    }

    private suspend fun getTemperatureImpl(): Temperature {
        // The `!!` throws NullPointerException if execute returns null.
        val report = sicp.execute(GetTemperature)!!.throwIfFailure("get temperature")
        return GetTemperature.reportFactory.from(report).sensor1.degreesCelsius
    }
}
