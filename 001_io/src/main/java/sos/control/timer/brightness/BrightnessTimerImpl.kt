/*
 * Keeps brightness rules in a DataStore and sets the screen brightness from them. A fired timer
 * event, start, a clock change and each rule edit all run under one mutex. Each of them reads the
 * current rules, sets the brightness computed for now through the manager, and schedules a
 * BrightnessEvent for the next time the rules give. Clock changes and rule edits first remove any
 * queued BrightnessEvent, so none computed from the old clock or rules stays behind.
 */
package sos.control.timer.brightness

import androidx.datastore.core.DataStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.brightness.BrightnessManager
import sos.control.timer.TimeSensitive
import sos.control.timer.TimerEventScheduler
import timber.log.Timber

internal class BrightnessTimerImpl(
  private val store: DataStore<List<BrightnessTimerRule>>,
  private val manager: BrightnessManager,
  private val clock: Clock,
  private val scheduler: TimerEventScheduler,
) : BrightnessTimer, TimeSensitive {

  /**
   * Serializes the public entry points; kotlinx Mutex is not reentrant, so the private helpers
   * called inside it must not take it again.
   */
  private val lock = Mutex()

  override fun rulesFlow(): Flow<List<BrightnessTimerRule>> =
      store.data

  private suspend fun applyAndSchedule() {
    Timber.v { "#applyAndSchedule" }
    // One instant feeds both apply and schedule, so the next event is computed from the same time
    // the brightness was set for.
    val time = now()
    try {
      apply(time)
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the coroutine still stops; any other failure is only logged
      // and the next event is still scheduled, keeping the timer going.
      throw e
    } catch (e: Throwable) {
      Timber.e(e) { "Failed to apply brightness according to schedule." }
    }
    schedule(time)
  }

  internal suspend fun apply(time: ZonedDateTime) {
    Timber.v { "#apply" }

    val rules = store.data.first()
    val brightness = BrightnessTimerRules.computeBrightness(rules, time)
    Timber.d { "New brightness: $brightness" }

    manager.setBrightness(brightness)
  }

  override suspend fun handleTimerEvent(event: BrightnessEvent) {
    lock.withLock {
      Timber.v { "#handleTimerEvent" }
      applyAndSchedule()
    }
  }

  //
  // TimeSensitive implementation
  //

  override suspend fun onStart() {
    lock.withLock {
      Timber.v { "#onStart" }
      logRules()
      maybeApplyAndSchedule()
    }
  }

  override suspend fun onTimeChanged() {
    lock.withLock {
      Timber.v { "#onTimeChanged" }
      unschedule()
      logRules()
      maybeApplyAndSchedule()
    }
  }

  internal suspend fun schedule(time: ZonedDateTime) {
    Timber.v { "#schedule" }

    val rules = store.data.first()
    val nextTime = BrightnessTimerRules.computeNextTime(
        rules = rules,
        time = time,
    )
    // A null time means the rules give no further change, so nothing is queued until start, a
    // clock change or a new rule set.
    if (nextTime != null) {
      Timber.d { "Next time: $nextTime" }
      scheduler.schedule(BrightnessEvent, nextTime)
    } else {
      Timber.d { "No next time." }
    }
  }

  // Rules are only read when debug logging is enabled.
  private suspend fun logRules() {
    Timber.d {
      val rules = store.data.first()
      "Current rules:\n${rules.joinToString(separator = "\n")}"
    }
  }

  //
  // BrightnessTimer implementation
  //

  override suspend fun reset() {
    lock.withLock {
      Timber.d { "Resetting rules." }
      // Only queued events are dropped; the current brightness stays as it was.
      unschedule()

      // will clear rules
      store.updateData { emptyList() }
    }
  }

  override suspend fun set(list: List<BrightnessTimerRule>) {
    lock.withLock {
      Timber.d { "Setting rules:\n${list.joinToString(separator = "\n")}" }
      // Drops the event queued from the old rules; applyAndSchedule then queues one from the new
      // list.
      unschedule()

      // will rewrite all rules
      store.updateData { list }
      applyAndSchedule()
    }
  }

  //
  // Applies and schedules only when there are any rules.
  //

  private suspend fun maybeApplyAndSchedule() {
    val rules = store.data.first()
    // With no rules, start and clock changes leave brightness untouched and queue no event.
    if (rules.isEmpty()) {
      Timber.i { "No brightness rules to apply." }
      return
    }
    applyAndSchedule()
  }

  //
  // Helpers
  //

  private fun unschedule() {
    scheduler.unschedule { it is BrightnessEvent }
  }

  /**
   * Rule times are matched in the device's default zone, so a zone change shifts when they apply.
   */
  private fun now() = clock.instant().atZone(ZoneId.systemDefault())

}
