package sos.control.power

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Reboots the whole device.
 *
 * This interface is [switchable][GenerateSwitching].
 */
@GenerateSwitching
interface DeviceRebooter {

    /** Whether [rebootDevice] can work here, e.g. the permission or the vendor service is there. */
    @CheckingMethod
    suspend fun canRebootDevice(): Boolean

    @PerformingMethod(description = "reboot device")
    suspend fun rebootDevice()
}
