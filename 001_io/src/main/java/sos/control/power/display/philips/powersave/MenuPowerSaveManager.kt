/*
 * Sets the display power save mode through the menu delegate. Each PowerSaveMode is mapped to the
 * PowerSave constant of the same name. The call then runs on the shared background thread, so
 * calls from any coroutine are queued on that one looper.
 */
package sos.control.power.display.philips.powersave

import android.content.Context
import io.torronix.vendor.philips.sugarcane.menu.MenuAdvancedOptionFun
import io.torronix.vendor.philips.sugarcane.menu.PowerSave
import kotlinx.coroutines.withContext
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class MenuPowerSaveManager(
    private val context: Context,
) : PowerSaveManager {

    private val dispatcher: HandlerDispatcher by lazy {
        // Menu calls run on the shared background handler thread
        BackgroundThread.getHandler().asCoroutineDispatcher()
    }

    /**
     * This lazy is unsynchronized, but it is only read inside the dispatcher block, so it is
     * created on the single background thread.
     */
    private val delegate by lazy(mode = LazyThreadSafetyMode.NONE) {
        MenuAdvancedOptionFun.Factory.create(context)
    }

    override suspend fun setPowerSaveMode(mode: PowerSaveMode) {
        val menuPowerSaveMode = when (mode) {
            PowerSaveMode.MODE1 -> PowerSave.MODE1
            PowerSaveMode.MODE2 -> PowerSave.MODE2
            PowerSaveMode.MODE3 -> PowerSave.MODE3
            PowerSaveMode.MODE4 -> PowerSave.MODE4
        }

        withContext(dispatcher) {
            delegate.setPowerSave(menuPowerSaveMode)
        }
    }
}
