package io.torronix.display.j2js.control.kiosk

import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import sos.control.kiosk.KioskManager

/**
 * `control.set_enabled` and `control.get_enabled`: remote control, which is on while kiosk mode is off.
 */
object ControlJsModule {

    fun SetEnabled(kioskManager: KioskManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return factory.create<Boolean, Unit> { kioskManager.setKioskModeEnabled(!it) }
    }

    fun GetEnabled(kioskManager: KioskManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return factory.createNoInput<Boolean> { !kioskManager.isKioskModeEnabled() }
    }
}
