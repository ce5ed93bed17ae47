package sos.control.brightness.xbh

import io.torronix.vendor.xbh.middleware.MiddlewareManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.brightness.AbstractBrightnessManager
import sos.control.brightness.Brightness
import sos.control.brightness.create

/**
 * Backlight (0..100) of displays with the XBH middleware service.
 */
class XbhBrightnessManager(
    private val xbh: MiddlewareManager,
) : AbstractBrightnessManager() {

    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun canSetBrightness() = true

    override suspend fun setBrightness(brightness: Brightness) {
        require(brightness is Brightness.Relative) { "$brightness is not supported." }
        withContext(coroutineContext) {
            xbh.waitForConnection(5000)
            xbh.setBacklightLevel(brightness.toInt(100))
        }
        super.setBrightness(brightness)
    }

    override suspend fun getBrightness(): Brightness = withContext(coroutineContext) {
        xbh.waitForConnection(5000)
        create(xbh.backlightLevel, 100)
    }
}
