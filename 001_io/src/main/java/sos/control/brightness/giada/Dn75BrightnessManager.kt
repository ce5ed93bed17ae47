/*
 * Controls display 0 through RkDisplayOutputManager on a 0..100 raw scale and publishes its
 * brightness as a flow. Each successful set pushes a ping into a shared flow. brightnessFlow turns
 * each ping, plus one when collection starts, into a fresh getBrightness read. Only sets made
 * through this instance trigger pings.
 */
package sos.control.brightness.giada

import android.os.RkDisplayOutputManager

import kotlin.LazyThreadSafetyMode.NONE

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import sos.control.brightness.Brightness
import sos.control.brightness.BrightnessManager
import sos.control.brightness.create

class Dn75BrightnessManager private constructor(
    private val displayOutputs: RkDisplayOutputManager,
) : BrightnessManager {
    /**
     * With no replay and one buffer slot that drops the oldest, tryEmit never fails or suspends.
     * Quick bursts of sets collapse into one pending ping, and collectors miss earlier pings,
     * which the onStart read covers.
     */
    private val pings = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun canSetBrightness(): Boolean {
        return true
    }

    override suspend fun setBrightness(brightness: Brightness) {
        require(brightness is Brightness.Relative) { "$brightness is not supported." }

        val value = brightness.toInt(RANGE)

        // The platform API returns 0 on success.
        check(displayOutputs.setBrightness(0, value) == 0) { "Failed to set brightness: $value" }

        // Emitted only after the check passes, so a failed set triggers no re-read.
        pings.tryEmit(Unit)
    }

    override suspend fun getBrightness(): Brightness {
        return displayOutputs.getBrightness(0).create(RANGE)
    }

    /**
     * Each collector gets its own initial read, and values are read back from the device instead
     * of being taken from the set call.
     */
    override fun brightnessFlow(): Flow<Brightness> {
        return pings
            .onStart { emit(Unit) }
            .map { getBrightness() }
    }

    class Factory {
        /**
         * lazy(NONE) uses no locking, so first use of the Factory must stay on one thread.
         */
        private val displayOutputs: RkDisplayOutputManager by lazy(NONE) {
            RkDisplayOutputManager()
        }

        fun create(): Dn75BrightnessManager {
            return Dn75BrightnessManager(displayOutputs)
        }
    }

    private companion object {
        private val RANGE = 0..100
    }
}
