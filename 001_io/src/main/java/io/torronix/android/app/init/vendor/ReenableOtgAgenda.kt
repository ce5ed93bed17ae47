package io.torronix.android.app.init.vendor

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbManager

import io.torronix.android.app.init.Agenda

import java.io.File

import timber.log.Timber

/**
 * Some boards come up with their OTG port in peripheral mode, so USB devices plugged into it
 * are not seen. Switches the port back to OTG (host when a device is plugged in).
 */
class ReenableOtgAgenda(private val application: Application) : Agenda {

    override val name: String get() = "ReenableOtgAgenda"

    override suspend fun tryPerform() {
        try {
            val usb = application.getSystemService(Context.USB_SERVICE) as UsbManager?
            Timber.d("USB devices before: ${usb?.deviceList?.size}")
            val mode = File(OTG_MODE)
            if (mode.exists() && mode.readText().trim() != "otg") {
                mode.writeText("otg")
            }
        } catch (t: Throwable) {
            Timber.w(t, "Failed to re-enable OTG.")
        }
    }

    private companion object {
        const val OTG_MODE = "/sys/devices/platform/ff770000.syscon/ff770000.syscon:usb2-phy@e450/otg_mode"
    }
}
