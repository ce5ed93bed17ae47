/*
 * Common contract for setting a display power save mode; Unsupported throws
 * UnsupportedOperationException on every call.
 */
package sos.control.power.display.philips.powersave

import java.io.IOException

interface PowerSaveManager {

    @Throws(IOException::class)
    suspend fun setPowerSaveMode(mode: PowerSaveMode)

    object Unsupported : PowerSaveManager {
        override suspend fun setPowerSaveMode(mode: PowerSaveMode) = throw UnsupportedOperationException()
    }
}
