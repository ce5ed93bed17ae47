/*
 * Reports the device firmware version as telemetry. Each collection of the returned flow reads the
 * version from the device info provider, wraps it in a FirmwareData payload, and emits one
 * FIRMWARE_VERSION measurement with that payload's serializer before completing.
 */
package sos.telemetry.firmware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sos.device.info.DeviceInfoProvider
import sos.device.info.safeFirmware
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

/**
 * Telemeter for firmware version.
 *
 * @constructor Creates telemeter with some [DeviceInfoProvider].
 */
class FirmwareTelemeter(
    private val info: DeviceInfoProvider,
) : Telemeter {

    /**
     * The flow is cold and does not use scope. Nothing is read until a collector subscribes, and
     * each new collection reads the version again.
     */
    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> = flow {
        val version = info.safeFirmware()
        val data = FirmwareData(version)

        emit(Measurement(FIRMWARE_VERSION, data, FirmwareData.serializer()))
    }

    /** Firmware telemetry metrics. */
    companion object Metrics {

        /** Measurement for device firmware version. */
        @JvmField
        val FIRMWARE_VERSION = Metric("FIRMWARE_VERSION", FirmwareTelemeter::class)
    }
}
