package io.torronix.android.app.init.vendor

import io.torronix.android.app.init.Agenda
import sos.extra.settings.Settings
import sos.extra.sysprops.SystemProperties
import timber.log.Timber

/** Lenovo shows its USB settings dialog on each connection unless told not to again. */
class LenovoDontShowUsbSettingsAgainAgenda(private val globalSettings: Settings) : Agenda {
    override val name: String get() = "LenovoDontShowUsbSettingsAgainAgenda"
    override suspend fun tryPerform() {
        try {
            globalSettings.put("usb_settings_dont_show_again", "1")
        } catch (t: Throwable) {
            Timber.w(t, "Failed to hide USB settings.")
        }
    }
}

/** The Mobipintech power key turns the screen off only, instead of the power menu. */
class MobipintechPowerKeyAgenda(private val systemSettings: Settings) : Agenda {
    override val name: String get() = "MobipintechPowerKeyAgenda"
    override suspend fun tryPerform() {
        try {
            systemSettings.put("power_key_action", "0")
        } catch (t: Throwable) {
            Timber.w(t, "Failed to set power key.")
        }
    }
}

/** The APC 390R power key turns the screen off only, instead of shutting down. */
class Apc390RPowerKeyAgenda(private val properties: SystemProperties) : Agenda {
    override val name: String get() = "Apc390RPowerKeyAgenda"
    override suspend fun tryPerform() {
        try {
            properties["persist.sys.powerkey.shutdown"] = "0"
        } catch (t: Throwable) {
            Timber.w(t, "Failed to set power key.")
        }
    }
}

/** Giada exports its storage over USB (UMS) which unmounts it from the app; MTP keeps it. */
class DisableUmsAgenda(private val properties: SystemProperties) : Agenda {
    override val name: String get() = "DisableUmsAgenda"
    override suspend fun tryPerform() {
        try {
            if (properties["persist.sys.usb.config"].contains("mass_storage")) {
                properties["persist.sys.usb.config"] = "mtp,adb"
            }
        } catch (t: Throwable) {
            Timber.w(t, "Failed to disable UMS.")
        }
    }
}
