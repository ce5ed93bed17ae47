/*
 * Sets the brightness of display 0 through the platform DisplayOutputManager, mapping relative
 * values onto -32..31. Brightness cannot be read here, so getBrightness throws and brightnessFlow
 * emits nothing. Instances come only from the nested Factory, which builds one
 * DisplayOutputManager lazily and hands it to every manager it creates.
 */
package sos.control.brightness.giada

import android.os.DisplayOutputManager

import kotlin.LazyThreadSafetyMode.NONE

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import sos.control.brightness.Brightness
import sos.control.brightness.BrightnessManager

class Dn72BrightnessManager private constructor(
    private val displayOutputs: DisplayOutputManager,
) : BrightnessManager {
    override suspend fun canSetBrightness(): Boolean {
        return true
    }

    override suspend fun setBrightness(brightness: Brightness) {
        require(brightness is Brightness.Relative) { "$brightness is not supported." }

        val value = brightness.toInt(RANGE)
        // The platform API returns 0 on success.
        check(displayOutputs.setBrightness(0, value) == 0) { "Failed to set brightness: $value" }
    }

    override suspend fun getBrightness(): Brightness {
        throw UnsupportedOperationException()
    }

    override fun brightnessFlow(): Flow<Brightness> {
        return emptyFlow()
    }

    class Factory {
        /**
         * lazy(NONE) uses no locking, so the Factory must not be first used from several threads
         * at once.
         */
        private val displayOutputs: DisplayOutputManager by lazy(NONE) {
            DisplayOutputManager()
        }

        fun create(): Dn72BrightnessManager {
            return Dn72BrightnessManager(displayOutputs)
        }
    }

    private companion object {
        /**
         * Range of raw values passed to the platform setBrightness call.
         */
        private val RANGE = -32..31
    }
}
