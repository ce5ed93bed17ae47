package sos.device.info.firmware

/** The version of the device's firmware. */
interface Firmware {

    /** Whether this device tells its firmware version. */
    suspend fun canRead(): Boolean

    suspend fun await(): String
}
