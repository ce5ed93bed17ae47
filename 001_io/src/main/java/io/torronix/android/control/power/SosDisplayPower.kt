/*
 * Forwards screen on/off requests to a persistent store and keeps the actual display, kiosk
 * behaviour and LED controller in line with that store. Its public methods only read or write the
 * persistent state. Three pipelines started at construction carry the changes onward: persisted
 * state is debounced and applied to the actual control, the screen is forced on in kiosk mode, and
 * LED controller enablement follows the persisted state. Each pipeline retries with exponential
 * backoff, then logs and stops.
 */
package io.torronix.android.control.power

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import sos.codegen.switching.annotation.PerformingMethod
import sos.control.kiosk.KioskManager
import sos.control.led.LedController
import sos.control.power.DisplayPower
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.display.persistent.ScreenState
import timber.log.Timber
import kotlin.math.pow

class SosDisplayPower(
    private val persistent: PersistentDisplayPower,
    actual: DisplayPower,
    kiosk: KioskManager,
    led: LedController,
    scope: CoroutineScope,
    debounceMillis: Int,
) : DisplayPower {

    /**
     * The pipelines start in the given scope as soon as the object is built. Once a pipeline
     * exhausts its retries, catch ends it, so it stops reacting until a new instance is created.
     */
    init {
        // Observe the persistent screen state, debounce, and apply it to the actual control.
        persistent.screenStateFlow()
            .onEach {
                if (Timber.isLoggable(Log.DEBUG, null)) {
                    Timber.log(Log.DEBUG, null, null, "Observing persistent display power: $it")
                }
            }
            .debounce(debounceMillis.toLong())
            .onEach { state ->
                if (Timber.isLoggable(Log.DEBUG, null)) {
                    Timber.log(Log.DEBUG, null, null, "Applying actual display power: $state")
                }
                // Only the last state that stayed stable for the debounce window reaches the
                // actual control. Rapid on/off toggles within the window therefore never touch the
                // hardware.
                when (state) {
                    ScreenState.On -> actual.screenOn()
                    is ScreenState.Off -> actual.screenOff(state.standby)
                }
            }
            .retryWhen { _, attempt -> exponentialBackoff(attempt.toInt(), 3) }
            .catch { e ->
                if (Timber.isLoggable(Log.ERROR, null)) {
                    Timber.log(Log.ERROR, null, e, "Failed to apply persistent screen state.")
                }
            }
            .launchIn(scope)

        // While in kiosk mode, turn the actual screen on whenever persistence says it should be on.
        kiosk.kioskModeEnabledFlow()
            .transformLatest { isKioskModeEnabled ->
                emitAll(
                    if (isKioskModeEnabled) {
                        // Emit only if persistence tells it should be on, but actual is off.
                        persistent.screenOnFlow().combineTransform(
                            actual.screenOnFlow()
                        ) { persistentOn, actualOn ->
                            if (persistentOn && !actualOn) {
                                // combineTransform re-checks whenever either source changes. It
                                // emits only while the persisted state is on and the actual screen
                                // is off, so turning the actual screen on stops further emissions.
                                // Leaving kiosk mode cancels this inner flow through
                                // transformLatest.
                                emit(Unit)
                            }
                        }
                    } else emptyFlow()
                )
            }
            .onEach { actual.screenOn() }
            .retryWhen { _, attempt -> exponentialBackoff(attempt.toInt(), 3) }
            .catch { e ->
                if (Timber.isLoggable(Log.ERROR, null)) {
                    Timber.log(Log.ERROR, null, e, "Failed to turn screen on in kiosk mode.")
                }
            }
            .launchIn(scope)

        // Set LED controllers based on persistent screen state.
        persistent.screenOnFlow()
            .onEach { screenOn ->
                if (led.canSetLedColor()) {
                    // Explicitly set LED color before changing controller enabled state.
                    led.setLedColor(0)
                }
                // The controller is disabled whenever the persisted state is off, regardless of
                // whether the actual screen has caught up.
                led.setControllerEnabled(screenOn)
            }
            .retryWhen { _, attempt -> exponentialBackoff(attempt.toInt(), 3) }
            .catch { e ->
                if (Timber.isLoggable(Log.ERROR, null)) {
                    Timber.log(Log.ERROR, null, e, "Failed to adjust LED controller based on persistent screen state.")
                }
            }
            .launchIn(scope)
    }

    /**
     * Reports the persisted state, so it can say on before the debounced change has reached the
     * actual display.
     */
    override suspend fun isScreenOn(): Boolean = persistent.isScreenOn()

    @PerformingMethod(
        checkingMethodName = "canControl",
        description = "turn screen off",
    )
    /**
     * Returns once the request is persisted. The actual display changes later through the
     * debounced pipeline.
     */
    override suspend fun screenOff(standby: Boolean) = persistent.screenOff(standby)

    @PerformingMethod(
        checkingMethodName = "canControl",
        description = "turn screen on",
    )
    override suspend fun screenOn() = persistent.screenOn()

    override fun screenOnFlow(): Flow<Boolean> = persistent.screenOnFlow()

    /**
     * attempt counts from 0. Attempts 0, 1 and 2 wait 1 s, 2 s and 4 s and retry, which restarts
     * collection from the source flow. Attempt 3 returns false, so the error passes to catch after
     * 7 s of waiting in total.
     */
    private suspend fun exponentialBackoff(attempt: Int, maxAttempts: Int): Boolean {
        // Waits 2^attempt seconds before retrying; gives up after maxAttempts.
        if (attempt < maxAttempts) {
            val delayMs = 2.0.pow(attempt).toInt() * 1000L
            delay(delayMs)
            return true
        } else {
            return false
        }
    }

    /**
     * Each call supplies only the scope and the debounce window. The remaining constructor
     * arguments are not parameters here.
     */
    interface Factory {
        fun create(
            scope: CoroutineScope,
            debounceMillis: Int,
        ): SosDisplayPower
    }
}
