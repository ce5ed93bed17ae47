/*
 * Reboots through the accessibility manager, which is offered only on API 21 or later while the
 * accessibility service is enabled.
 */
package sos.control.power.reboot.a11y

import android.os.Build

import sos.a11y.manager.SosAccessibilityManager
import sos.control.power.DeviceRebooter

/**
 * Reboots the device through the accessibility service.
 */
class A11yDeviceRebooter(private val a11y: SosAccessibilityManager) : DeviceRebooter {

    override suspend fun canRebootDevice(): Boolean =
            (Build.VERSION.SDK_INT >= 21) && a11y.isEnabled()

    override suspend fun rebootDevice() = a11y.reboot()
}
