package sos.telemetry.firmware

import kotlinx.serialization.Serializable

/**
 * Firmware payload sent as measurement.
 */
@Serializable
class FirmwareData(
    private val version: String,
) {
    /**
     * Prints only the version, e.g. "(version='x')".
     */
    override fun toString() = "(version='$version')"

    companion object
}
