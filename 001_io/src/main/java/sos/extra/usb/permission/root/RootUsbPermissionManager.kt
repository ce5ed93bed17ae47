package sos.extra.usb.permission.root

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.root.Root
import sos.extra.root.RootShell
import sos.extra.toolkit.Toolkit
import sos.extra.usb.permission.android.BaseAndroidUsbPermissionManager

/**
 * Grants USB device permissions with the toolkit's usb command, run as the super user.
 */
class RootUsbPermissionManager(
    usb: UsbManager,
    private val toolkit: Toolkit,
) : BaseAndroidUsbPermissionManager(usb = usb) {

    override suspend fun canGrantPermissions(): Boolean = withContext(Dispatchers.IO) { Root.isAvailable() }

    override suspend fun grantDevicePermission(device: UsbDevice, packageName: String) = withContext(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        toolkit.usb.grantDevicePermission(RootShell, device.deviceName, packageName)
    }
}
