// Plain stand-in for felHR85's UsbSerial driver (com.felhr.usbserial.UsbSerialDevice), which no
// registry here serves and which is not rebuilt: it only tells which USB devices are serial adapters.
package com.felhr.usbserial

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice

abstract class UsbSerialDevice private constructor() {

    companion object {
        /** A device is taken for a serial adapter when one of its interfaces carries CDC data. */
        @JvmStatic
        fun isSupported(device: UsbDevice): Boolean =
            (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_CDC_DATA }
    }
}
