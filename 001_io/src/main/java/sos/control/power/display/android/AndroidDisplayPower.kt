/*
 * Controls and observes the Android display. The screen state is read from PowerManager, re-read
 * on screen on/off broadcasts, and shared among collectors in the given scope. Turning the screen
 * on delegates to the wake-lock helper. Turning it off calls the helper's screenOff and then
 * Sleep.
 */
package sos.control.power.display.android

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import sos.control.power.DisplayPower
import sos.control.sleep.Sleep
import sos.extra.broadcastreceiver.ktx.registerReceiver

internal class AndroidDisplayPower(
    context: Context,
    private val wakeLocks: WakeLockDisplayPower,
    private val powerManager: PowerManager,
    private val sleep: Sleep,
    scope: CoroutineScope
) : DisplayPower {

    // Re-reads the screen state on start and on every screen on/off broadcast.
    private val sharedScreenOn: SharedFlow<Boolean> = context
        .registerReceiver(screenIntentFilter)
        .map { isScreenOn() }
        .onStart { emit(isScreenOn()) }
        .shareIn(
            scope,
            SharingStarted.WhileSubscribed(replayExpirationMillis = 0),
            1
        )

    /**
     * Upstream runs only while a collector is present. With replayExpirationMillis 0 the cached
     * value is dropped when the last collector leaves, so a later collector gets a fresh onStart
     * reading instead of a stale one.
     */
    override fun screenOnFlow(): Flow<Boolean> = sharedScreenOn

    override suspend fun isScreenOn() = powerManager.isScreenOn

    override suspend fun screenOn() = wakeLocks.screenOn()

    override suspend fun screenOff(force: Boolean) {
        // The wake-lock change comes before sleep, and force reaches only the wake-lock helper.
        wakeLocks.screenOff(force)
        sleep.goToSleep()
    }

    class Factory(
        private val context: Provider<Context>,
        private val wakeLocks: Provider<WakeLockDisplayPower>,
        private val powerManager: Provider<PowerManager>,
        private val sleep: Provider<Sleep>
    ) {

        /**
         * Providers are resolved on each create call, so each instance gets whatever they yield at
         * that moment.
         */
        fun create(scope: CoroutineScope) = AndroidDisplayPower(
            context = context.get(),
            wakeLocks = wakeLocks.get(),
            powerManager = powerManager.get(),
            sleep = sleep.get(),
            scope = scope
        )

    }

    private companion object {
        /**
         * Silences deprecation warnings for this filter setup.
         */
        @Suppress("DEPRECATION")
        private val screenIntentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
        }
    }
}
