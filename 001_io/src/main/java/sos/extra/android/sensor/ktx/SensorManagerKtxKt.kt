@file:JvmName("SensorManagerKtxKt")

package sos.extra.android.sensor.ktx

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Returns a [Flow] which, when collected, registers a listener and emits
 * sensor readings for the given [Sensor]. The sensor will
 * report at a rate given by [samplingPeriodUs].
 * When collection of the returned [Flow] is cancelled, the listener
 * will be removed.
 */
fun SensorManager.listen(
    sensor: Sensor,
    samplingPeriodUs: Int
): Flow<Event> = callbackFlow {
    val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // If the flow buffer is full, trySend drops this reading instead of blocking the
            // sensor callback.
            trySend(
                Event(
                    accuracy = event.accuracy,
                    timestamp = event.timestamp,
                    values = event.values.copyOf(),
                )
            )
        }

        // Accuracy changes are not emitted on their own. Each Event carries the accuracy of its
        // reading.
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }
    // The result is ignored. If registration fails, the flow emits nothing until cancelled.
    registerListener(listener, sensor, samplingPeriodUs)
    // Keeps the producer open until collection stops. callbackFlow fails without it.
    awaitClose {
        unregisterListener(listener, sensor)
    }
}
