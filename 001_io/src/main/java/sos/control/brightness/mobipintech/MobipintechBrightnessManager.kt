/*
 * Drives display brightness from a stored preference. The init pipeline watches the
 * preferred-brightness flow and, for each new value, switches either to a fixed relative level or,
 * for Automatic, to a level driven by the light sensor, then passes every result to the delegate
 * manager. setBrightness and the getters read and write only the store, and values reach the
 * delegate only through that pipeline. Any failure in the pipeline is logged and the whole chain
 * resubscribes after two seconds.
 */
package sos.control.brightness.mobipintech

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.isActive
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import sos.control.brightness.Brightness
import sos.control.brightness.BrightnessManager
import sos.control.brightness.create
import sos.control.brightness.mobipintech.lux.DefaultLuxCurve
import sos.control.brightness.mobipintech.lux.luxToBrightness
import sos.control.brightness.mobipintech.lux.LuxReader
import sos.control.brightness.mobipintech.pm.PackageTracker
import sos.control.brightness.mobipintech.store.MobipintechBrightnessStore
import timber.log.Timber

class MobipintechBrightnessManager(
    private val luxReader: LuxReader,
    private val store: MobipintechBrightnessStore,
    private val delegate: BrightnessManager,
    private val packageTracker: PackageTracker,
) : BrightnessManager {
    private val scope = CoroutineScope(EmptyCoroutineContext)

    init {
        // transformLatest cancels the previous inner flow when a new preference arrives, so sensor
        // polling stops as soon as a relative level is chosen.
        store.preferredBrightnessFlow().transformLatest { goal ->
            if (Timber.isLoggable(3, null)) {
                Timber.log(3, null, null, "Preferred brightness: $goal")
            }
            emitAll(
                when (goal) {
                    Brightness.Automatic -> packageTracker.anyPackageInstalledFlow("co.kr.eumtech.settingvomion").transformLatest { hasBrightnessMod ->
                        if (Timber.isLoggable(3, null)) {
                            Timber.log(3, null, null, "Has external brightness tool? $hasBrightnessMod")
                        }
                        // While the watched package is reported installed, Automatic emits 0 once
                        // instead of polling the sensor.
                        if (hasBrightnessMod) {
                            emitAll(flowOf(0))
                        } else {
                            // distinctUntilChanged keeps the delegate from being called every two
                            // seconds with an unchanged reading.
                            emitAll(sampleLightSensor().distinctUntilChanged().map { lux ->
                                if (lux == Int.MAX_VALUE) {
                                    // No usable reading
                                    0
                                } else {
                                    defaultBrightnessForLux(lux)
                                }
                            })
                        }
                    }
                    is Brightness.Relative -> flowOf(goal.toInt(255))
                }
            )
        }.map { b ->
            create(b, 255)
        }.onEach { delegate.setBrightness(it) }
            .retryWhen { e, _ ->
                if (Timber.isLoggable(6, null)) {
                    Timber.log(6, null, e, null)
                }
                // Returning true makes retries unlimited. Each retry restarts from the store flow,
                // so the current preference is reapplied.
                delay(2 * 1000L)
                true
            }
            .launchIn(scope)
    }

    /**
     * Polls the sensor every two seconds, with the first read after two seconds, and holds the
     * previous reading unless the change is large.
     */
    private fun sampleLightSensor(): Flow<Int> =
        interval(2 * 1000)
            .map { luxReader.readLightSensor() }
            .runningReduce { previous, new ->
                if (new == Int.MAX_VALUE) return@runningReduce new
                // Hysteresis example: with a previous reading of 100, a new reading of 105 keeps
                // 100, 111 replaces it, and 79 replaces it. After Int.MAX_VALUE, any real reading
                // is below 0.8 times that value, so it is accepted.
                if (new > previous * 1.1f) {
                    if (Timber.isLoggable(2, null)) {
                        Timber.log(2, null, null, "Significantly brightened: $previous -> $new")
                    }
                    new
                } else if (new < previous * 0.8f) {
                    if (Timber.isLoggable(2, null)) {
                        Timber.log(2, null, null, "Significantly darkened: $previous -> $new")
                    }
                    new
                } else {
                    previous
                }
            }

    // Emits 0, 1, 2, ... every delayMillis after an initial delay, while the collector is active.
    private fun interval(delayMillis: Int, initialDelayMillis: Int = delayMillis): Flow<Int> = flow {
        delay(initialDelayMillis.toLong())
        var tick = 0
        while (currentCoroutineContext().isActive) {
            emit(tick++)
            delay(delayMillis.toLong())
        }
    }

    override suspend fun canSetBrightness(): Boolean =
        delegate.canSetBrightness()

    /**
     * Only persists the value. The init pipeline observes the store and applies it.
     */
    override suspend fun setBrightness(brightness: Brightness) {
        store.savePreferredBrightness(brightness)
    }

    override suspend fun getBrightness(): Brightness =
        store.preferredBrightnessFlow().first()

    override fun brightnessFlow(): Flow<Brightness> =
        store.preferredBrightnessFlow()

    companion object {
        // Rounds the curve output and clamps it to 0..255, the scale passed to create(b, 255).
        fun defaultBrightnessForLux(lux: Int): Int =
            DefaultLuxCurve.luxToBrightness(lux)
                .roundToInt()
                .coerceIn(0, 255)
    }
}
