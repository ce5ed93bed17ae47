/*
 * Reports the current time and the NTP server through a NotifyCurrentTime action.
 * notifyCurrentTime only reads the clock and emits into a shared flow, and a collector in the
 * factory-supplied scope debounces and reports, so bursts give one report.
 */
package sos.cc.notifier.time

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime
import sos.cc.action.device.time.NotifyCurrentTime
import sos.control.time.ntp.NtpManager
import timber.log.Timber

internal class TimeNotifierImpl @AssistedInject constructor(
    private val clock: Provider<Clock>,
    private val ntp: Provider<NtpManager>,
    private val actionFactory: NotifyCurrentTime.Factory,
    @Assisted scope: CoroutineScope
) : TimeNotifier {

    /**
     * One extra slot with DROP_OLDEST lets tryEmit always succeed without suspending: a newer time
     * replaces an unconsumed one.
     */
    private val times = MutableSharedFlow<ZonedDateTime>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // The debounce holds a time until one second passes without a newer one. Calls at
        // 12:00:00.0 and 12:00:00.4 give one report of 12:00:01.4, made at about that moment.
        times
            .debounce(1000L)
            // Report the time one second later.
            .onEach { time ->
                onNotifyTime(time.plusSeconds(1))
            }
            .launchIn(scope)
    }

    internal suspend fun onNotifyTime(time: ZonedDateTime) {
        Timber.i("Will report time: $time")

        val ntpServer = ntp.get().getNtpServer()
        val action = actionFactory.create(time, ntpServer)
        action.perform()
    }

    override fun notifyCurrentTime() {
        val clock = clock.get()
        val now = clock.instant().atZone(clock.zone)
        times.tryEmit(now)
    }

    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): TimeNotifierImpl
    }
}
