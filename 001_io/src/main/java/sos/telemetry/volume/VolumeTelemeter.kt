/*
 * Turns the volume manager's volume stream into VOLUME measurements that carry their own
 * serializer.
 */
package sos.telemetry.volume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sos.control.volume.VolumeManager
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class VolumeTelemeter(private val volumes: VolumeManager) : Telemeter {
    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> =
        volumes.volumeFlow()
            .distinctUntilChanged()
            .map {
                // Each value goes through toInt(100) and is paired with VolumeData's serializer
                // under the VOLUME metric.
                Measurement(VOLUME, VolumeData(it.toInt(100)), VolumeData.serializer())
            }

    companion object Metrics {
        @JvmField
        val VOLUME = Metric("VOLUME", VolumeTelemeter::class)
    }
}
