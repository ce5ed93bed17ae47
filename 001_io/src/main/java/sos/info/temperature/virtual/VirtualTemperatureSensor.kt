/*
 * Reads a temperature from one text file holding an integer, converting values of magnitude 1000
 * or more from milli-Celsius to Celsius, with all file access on the IO dispatcher. getTemperature
 * reads once and throws NoSensor when the file is unreadable. temperatureFlow checks readability
 * once, then polls the file at a fixed interval of at least one second and emits only changed
 * readings. The factory builds a sensor for any file or for the thermal zone 0 path.
 */
package sos.info.temperature.virtual

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue

import sos.info.temperature.NoSensor
import sos.info.temperature.Temperature
import sos.info.temperature.TemperatureSensor
import sos.info.temperature.degreesCelsius

class VirtualTemperatureSensor(private val file: File): TemperatureSensor {
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canSense(): Boolean {
        return withContext(dispatcher) { file.canRead() }
    }

    override fun temperatureFlow(updateInterval: Int): Flow<Temperature> {
        // Requests below 1000 ms are raised, so 250 becomes 1000, while 5000 stays 5000.
        val interval = updateInterval.coerceAtLeast(1_000)
        return observeFile(file, interval)
    }

    override suspend fun getTemperature(): Temperature {
        return withContext(dispatcher) {
            if (!canReadFile(file)) throw NoSensor()
            readFile(file)
        }
    }

    private fun observeFile(file: File, intervalMillis: Int): Flow<Temperature> {
        return flow {
            // Readability is checked only once when collection starts and is not rechecked while
            // polling.
            emit(canReadFile(file))
        }.transformLatest { canRead ->
            if (!canRead) throw NoSensor()
            // Each interval tick triggers a fresh read, and distinctUntilChanged drops consecutive
            // equal temperatures, so a steady reading is emitted once.
            emitAll(interval(intervalMillis, 0).map { readFile(file) }.distinctUntilChanged())
        }
    }

    /**
     * Emits 0, 1, 2 and so on, the first after initialDelayMillis and then one every delayMillis,
     * until the collecting coroutine is cancelled.
     */
    fun interval(delayMillis: Int, initialDelayMillis: Int) = flow<Int> {
        var counter = 0
        delay(initialDelayMillis.toLong())
        while (coroutineContext.isActive) {
            emit(counter++)
            delay(delayMillis.toLong())
        }
    }

    private suspend fun canReadFile(file: File): Boolean {
        return withContext(dispatcher) {
            file.canRead()
        }
    }

    private suspend fun readFile(file: File): Temperature {
        return withContext(dispatcher) {
            // Content that is not an integer makes toInt throw NumberFormatException, which
            // reaches the caller or the flow collector.
            var temp = file.readText().trim().toInt().toDouble()
            // Temperature values can be either in Celsius or milli-Celsius.
            // Signed values for 100C are: 100000 or 100. If it's milli-Celsius, divide it by 1000 to get Celsius.
            if (temp.absoluteValue >= 1_000.0)
                // For example 45000 becomes 45.0, while readings between -999 and 999 are kept as
                // Celsius.
                temp /= 1_000.0
            temp.degreesCelsius
        }
    }

    class Factory {
        fun create(file: File): VirtualTemperatureSensor {
            return VirtualTemperatureSensor(file)
        }
        fun createThermalZone0() = create(File("/sys/devices/virtual/thermal/thermal_zone0/temp"))
    }
}
