/*
 * Abstract base for the concrete managers, holding the UsbManager they call and joining both
 * permission interfaces.
 */
package sos.extra.usb.permission.android

import android.hardware.usb.UsbManager

import sos.codegen.switching.annotation.GenerateSwitching
import sos.extra.usb.permission.UsbPermissionManager

@GenerateSwitching(delegateClass = AndroidUsbPermissionManager::class)
abstract class BaseAndroidUsbPermissionManager(
    protected val usb: UsbManager,
) : UsbPermissionManager, AndroidUsbPermissionManager
