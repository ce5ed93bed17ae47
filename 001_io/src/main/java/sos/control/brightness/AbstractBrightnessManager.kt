package sos.control.brightness

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

/**
 * For managers whose device tells nobody of changes: subclasses call super.setBrightness once a
 * value is applied, and brightnessFlow passes it on after the value read at the start.
 */
abstract class AbstractBrightnessManager : BrightnessManager {
    private val changes = MutableSharedFlow<Brightness>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun setBrightness(brightness: Brightness) {
        changes.tryEmit(brightness)
    }

    override fun brightnessFlow(): Flow<Brightness> =
        changes.onStart { emit(getBrightness()) }.distinctUntilChanged()
}
