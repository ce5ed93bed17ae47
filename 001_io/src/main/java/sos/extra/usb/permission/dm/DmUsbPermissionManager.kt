package sos.extra.usb.permission.dm

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.usb.permission.android.BaseAndroidUsbPermissionManager

/**
 * Grants USB device permissions through the DM platform app, for an app it has whitelisted.
 */
class DmUsbPermissionManager(
    usb: UsbManager,
    private val client: PlatformClient2,
) : BaseAndroidUsbPermissionManager(usb = usb) {

    override suspend fun canGrantPermissions(): Boolean =
        withContext(Dispatchers.IO) { client.whitelist.isThisAppWhitelisted() }

    override suspend fun grantDevicePermission(device: UsbDevice, packageName: String) =
        withContext(Dispatchers.IO) { client.usb.grantUsbDevicePermission(device, packageName) }
}
