/*
 * Adds an Android operation that grants one package access to a given USB device.
 */
package sos.extra.usb.permission.android

import android.hardware.usb.UsbDevice

import sos.extra.usb.permission.UsbPermissionManager

interface AndroidUsbPermissionManager : UsbPermissionManager {

    suspend fun grantDevicePermission(device: UsbDevice, packageName: String)
}
