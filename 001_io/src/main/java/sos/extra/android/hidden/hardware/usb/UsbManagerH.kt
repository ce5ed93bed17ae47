@file:JvmName("UsbManagerH")

package sos.extra.android.hidden.hardware.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/**
 * Lets [packageName] open [device] without asking the user. Needs MANAGE_USB.
 */
fun UsbManager.grantPermissionCompat(device: UsbDevice, packageName: String) = grantPermission(device, packageName)
