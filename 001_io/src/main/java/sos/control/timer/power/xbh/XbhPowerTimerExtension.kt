package sos.control.timer.power.xbh

import androidx.datastore.core.DataStore
import io.torronix.vendor.xbh.middleware.MiddlewareManager
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import sos.control.timer.nextWeeklyTime
import sos.control.timer.power.PowerEvent
import sos.control.timer.power.PowerTimerExtension
import sos.control.timer.power.PowerTimerRule

/**
 * Keeps the XBH board's one RTC alarm at the next power-on time of any slot, so the display wakes
 * from standby for it; without one the alarm is cleared.
 */
class XbhPowerTimerExtension(
    private val store: DataStore<Map<Int, PowerTimerRule>>,
    private val middleware: MiddlewareManager,
    private val clock: Clock,
    private val zone: Provider<ZoneId>,
) : PowerTimerExtension() {

    override fun onStart() = scheduleNextPowerOn()

    override fun onHandleTimerEvent(event: PowerEvent) = scheduleNextPowerOn()

    override fun onSchedule(number: Int) = scheduleNextPowerOn()

    override fun onUnschedule(number: Int) = scheduleNextPowerOn()

    override fun onUnscheduleAll() = scheduleNextPowerOn()

    private fun scheduleNextPowerOn() {
        val now = clock.instant().atZone(zone.get())
        val rules = runBlocking { store.data.first() }
        val next = rules.values
            .mapNotNull { rule -> rule.timeOn?.let { nextWeeklyTime(it, rule.days, now) } }
            .minByOrNull { it.toInstant() }
        middleware.waitForConnection(5_000)
        if (next != null) {
            middleware.scheduleRtcAlarm(next)
        } else {
            middleware.unscheduleRtcAlarm()
        }
    }
}
