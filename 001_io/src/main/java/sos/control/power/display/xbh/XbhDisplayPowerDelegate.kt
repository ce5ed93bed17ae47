/*
 * Turns the display on and off by enabling or disabling the backlight through the middleware
 * manager, and reports the backlight state as the screen state. Each method moves to the IO
 * dispatcher and waits for the middleware connection before calling it.
 */
package sos.control.power.display.xbh

import io.torronix.vendor.xbh.middleware.MiddlewareManager

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.power.display.android.AndroidTvDisplayPower

/**
 * SOS XBH Display power uses backlight to turn the screen on and off.
 */
class XbhDisplayPowerDelegate(private val xbh: MiddlewareManager) : AndroidTvDisplayPower.Delegate {

    private var coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * The deep flag is ignored, so every screen-off only disables the backlight.
     */
    override suspend fun screenOff(deep: Boolean) = withContext(coroutineContext) {
        xbh.waitForConnection(2000)
        xbh.setBacklightEnabled(false)
    }

    override suspend fun screenOn() = withContext(coroutineContext) {
        xbh.waitForConnection(2000)
        xbh.setBacklightEnabled(true)
    }

    override suspend fun isScreenOn() = withContext(coroutineContext) {
        xbh.waitForConnection(2000)
        xbh.isBacklightEnabled()
    }
}
