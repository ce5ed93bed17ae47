/*
 * Controls a Sony Bravia display's picture brightness through its web API, measuring brightness
 * against the span of the range the device reports. Reads fetch the picture-quality settings and
 * pick the brightness entry. Writes scale a relative value to that span, which is cached after the
 * first fetch, and also set the standard picture mode. Each successful write emits a ping, which
 * restarts the 20-second polling in brightnessFlow so the new value is read at once.
 */
package sos.control.brightness.sony.bravia

import io.torronix.vendor.sony.bravia.webapi.BraviaWebApi
import io.torronix.vendor.sony.bravia.webapi.api.settings.SettingResult
import io.torronix.vendor.sony.bravia.webapi.api.settings.Settings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.serialization.serializer
import sos.control.brightness.Brightness
import sos.control.brightness.BrightnessManager
import sos.control.brightness.create
import kotlin.coroutines.coroutineContext

internal class BraviaWebApiBrightnessManager(
    private val webApi: BraviaWebApi,
) : BrightnessManager {

    /**
     * Span of the device's brightness range, filled on the first getMaxBrightness call and reused
     * after that.
     */
    private var max: Int? = null
    /**
     * A buffer of one lets tryEmit hand a ping to a busy collector without suspending.
     */
    private val pings = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private suspend fun getBrightnessSetting(): SettingResult {
        // Throws unless the call succeeds with exactly one result list that holds exactly one
        // "brightness" entry.
        return webApi.execute(
            GetPictureQualitySettings(),
            serializer<Settings<Unit>>(),
            serializer<List<SettingResult>>(),
        ).getOrThrow()
            .single()
            .single { it.target == "brightness" }
    }

    /**
     * Only Brightness.Relative is accepted; any other subtype throws ClassCastException.
     */
    override suspend fun setBrightness(brightness: Brightness) {
        val relative = brightness as Brightness.Relative
        val brightnessInt = relative.toInt(getMaxBrightness())
        webApi.execute(
            SetPictureQualitySettings {
                setBrightness(brightnessInt)
                setPictureMode(PictureMode.standard)
            },
            serializer<Settings<PictureQuality>>(),
            serializer<Unit>(),
        ).getOrThrow()
        // Restarts polling so collectors see the written value without waiting up to 20 seconds.
        notifyChange()
    }

    private fun notifyChange() {
        pings.tryEmit(Unit)
    }


    private suspend fun getMaxBrightness(): Int {
        max?.let { return it }
        val result = getBrightnessSetting()
        // For example, a reported range of 0..50 gives a span of 50.
        val maxBrightness = result
            .range()
            .let { it.last - it.first }
        max = maxBrightness
        return maxBrightness
    }


    override suspend fun canSetBrightness(): Boolean {
        return true
    }


    override suspend fun getBrightness(): Brightness {
        val setting = getBrightnessSetting()
        val current = setting.currentIntValue()
        val range = setting.range()
        return create(current, range.last - range.first)
    }

    override fun brightnessFlow(): Flow<Brightness> {
        // flatMapLatest cancels the running interval on each ping and starts a new one with no
        // initial delay, so a read follows immediately.
        return pings
            .onStart { emit(Unit) }
            .flatMapLatest { interval(20_000, 0) }
            .map { getBrightness() }
            .distinctUntilChanged()
    }

    /** Emits an increasing counter every [delayMillis], starting after [initialDelayMillis]. */
    private fun interval(delayMillis: Int, initialDelayMillis: Int): Flow<Int> = flow {
        delay(initialDelayMillis.toLong())
        var i = 0
        // Ends once the collecting coroutine is cancelled, for example by flatMapLatest on the
        // next ping.
        while (coroutineContext.isActive) {
            emit(i++)
            delay(delayMillis.toLong())
        }
    }
}
