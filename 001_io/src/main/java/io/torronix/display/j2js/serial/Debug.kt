/*
 * Formats a USB device for logs as upper-case hex ids, adding names and serial number on Android
 * versions that expose them.
 */
@file:JvmName("Debug")

package io.torronix.display.j2js.serial

import android.hardware.usb.UsbDevice
import android.os.Build

fun UsbDevice.toDebugString(): String {
	var result = String.format(
		"%04X:%04X:%02X:%02X:%02X",
		vendorId, productId,
		deviceClass, deviceSubclass, deviceProtocol
	)
	// API 23 and later also include the device version. API 21–22 omit it, and older versions
	// print only the hex part.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
		result += ", " + manufacturerName + ", " + productName + ", " + version + ", " + serialNumber
	} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		result += ", " + manufacturerName + ", " + productName + ", " + serialNumber
	}
	return result
}
