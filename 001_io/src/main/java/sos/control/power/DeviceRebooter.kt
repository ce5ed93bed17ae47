package sos.control.power

/**
 * Reboots the whole device.
 */
interface DeviceRebooter {

    /** Whether [rebootDevice] can work here, e.g. the permission or the vendor service is there. */
    suspend fun canRebootDevice(): Boolean

    suspend fun rebootDevice()
}
