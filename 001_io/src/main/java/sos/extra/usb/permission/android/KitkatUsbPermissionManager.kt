/*
 * Grants USB device access through a compatibility call on UsbManager, and reports that it can do
 * so only when the app itself holds the MANAGE_USB permission.
 */
package sos.extra.usb.permission.android

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import sos.extra.android.hidden.hardware.usb.grantPermissionCompat
import sos.extra.android.permission.hasSelfPermission

internal class KitkatUsbPermissionManager(
    usb: UsbManager,
    private val context: Context,
) : BaseAndroidUsbPermissionManager(usb = usb) {

    override suspend fun grantDevicePermission(
        device: UsbDevice,
        packageName: String,
    ) {
        // Callers such as the switching manager check canGrantPermissions first, and this method
        // adds no check of its own.
        usb.grantPermissionCompat(device = device, packageName = packageName)
    }

    override suspend fun canGrantPermissions(): Boolean =
        context.hasSelfPermission(permission = "android.permission.MANAGE_USB")
}
