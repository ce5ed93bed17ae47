/*
 * Keeps a persisted map of timed action rules, turns them into events on a shared scheduler, and
 * carries out each action (screen on or off, device reboot, app restart) when its event fires.
 * Each override that reads or changes rules or events runs under one Mutex, so store edits and
 * scheduler changes never interleave. A fired event runs its action and then reschedules all rules
 * from the current time. A clock change clears every pending action event before recomputing them.
 * Setting or unsetting a single rule touches only that rule's action.
 */
package sos.control.timer.action

import android.util.Log
import androidx.datastore.core.DataStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.power.ApplicationRestarter
import sos.control.power.DeviceRebooter
import sos.control.power.DisplayPower
import sos.control.timer.TimeSensitive
import sos.control.timer.TimerEventScheduler
import timber.log.Timber

/**
 * Serves both rule management through ActionTimer and start and clock-change callbacks through
 * TimeSensitive, so both paths share the same lock, store and scheduler.
 */
internal class ActionTimerImpl(
  private val store: DataStore<Map<String, ActionTimerRule>>,
  private val displayPower: DisplayPower,
  private val deviceRebooter: DeviceRebooter,
  private val appRestarter: ApplicationRestarter,
  private val clock: Clock,
  private val scheduler: TimerEventScheduler,
) : ActionTimer,
  TimeSensitive {

  /**
   * Mutex is not reentrant, so the helpers called while it is held (apply, schedule, logRules,
   * unschedule) must never lock it themselves.
   */
  private val lock = Mutex()

  override suspend fun handleTimerEvent(event: ActionEvent) {
    lock.withLock {
      if (Timber.isLoggable(Log.VERBOSE, null)) {
        Timber.log(Log.VERBOSE, null, null, "#handleTimerEvent")
      }
      val action = event.action
      try {
        apply(action)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        if (Timber.isLoggable(Log.ERROR, null)) {
          Timber.log(Log.ERROR, null, e, "Error while performing action: $action")
        }
      }
      // Recomputes from now, so each rule gets its next occurrence after the one that just fired.
      schedule()
    }
  }

  override suspend fun onStart() {
    lock.withLock {
      if (Timber.isLoggable(Log.VERBOSE, null)) {
        Timber.log(Log.VERBOSE, null, null, "#onStart")
      }
      logRules()
      schedule()
    }
  }

  override suspend fun onTimeChanged() {
    lock.withLock {
      if (Timber.isLoggable(Log.VERBOSE, null)) {
        Timber.log(Log.VERBOSE, null, null, "#onTimeChanged")
      }
      // Pending events were timed against the old clock, so all of them are dropped before
      // recomputing.
      unschedule()
      logRules()
      schedule()
    }
  }

  override fun rulesFlow(): Flow<Map<String, ActionTimerRule>> = store.data

  /**
   * Reads one snapshot of the rules and passes every event that computeNextEvents returns to the
   * scheduler; an empty result only logs.
   */
  internal suspend fun schedule(time: ZonedDateTime) {
    if (Timber.isLoggable(Log.VERBOSE, null)) {
      Timber.log(Log.VERBOSE, null, null, "#schedule")
    }
    val rules = store.data.first()
    computeNextEvents(rules, time).also { events ->
      var scheduled = false
      events.forEach {
        if (Timber.isLoggable(Log.DEBUG, null)) {
          Timber.log(Log.DEBUG, null, null, "Next event: $it")
        }
        scheduler.schedule(it.event, it.time)
        scheduled = true
      }
      if (!scheduled) {
        if (Timber.isLoggable(Log.DEBUG, null)) {
          Timber.log(Log.DEBUG, null, null, "No next time for any action.")
        }
      }
    }
  }

  /**
   * Single-action variant used by set and unset, so pending events of other actions stay as they
   * are; a null result means no rule yields a next time.
   */
  internal suspend fun schedule(
    time: ZonedDateTime,
    action: Action,
  ) {
    if (Timber.isLoggable(Log.VERBOSE, null)) {
      Timber.log(Log.VERBOSE, null, null, "#schedule")
    }
    val rules = store.data.first()
    computeNextEvent(rules, time, action).also {
      if (it != null) {
        if (Timber.isLoggable(Log.DEBUG, null)) {
          Timber.log(Log.DEBUG, null, null, "Next event: $it")
        }
        scheduler.schedule(it.event, it.time)
      } else {
        if (Timber.isLoggable(Log.DEBUG, null)) {
          Timber.log(Log.DEBUG, null, null, "No next time for action: $action")
        }
      }
    }
  }

  override suspend fun set(
    id: String,
    rule: ActionTimerRule,
  ) = lock.withLock {
    val rules = store.data.first()
    if (rules.containsKey(id)) {
      if (Timber.isLoggable(Log.WARN, null)) {
        Timber.log(Log.WARN, null, null, "Overwriting rule #$id:\n$rule")
      }
    } else {
      if (Timber.isLoggable(Log.DEBUG, null)) {
        Timber.log(Log.DEBUG, null, null, "Setting rule #$id:\n$rule")
      }
    }
    val action = rule.action
    // Drops the action's existing events first; otherwise the old time would stay queued beside
    // the one added by the schedule call below.
    scheduler.unschedule { it is ActionEvent && it.action == action }
    // plus yields a new map, replacing the value when the id already exists.
    store.updateData { it.plus(id to rule) }
    schedule(now(), action)
  }

  private suspend fun logRules() {
    // Returns early so the store is not read when debug logging is off.
    if (!Timber.isLoggable(Log.DEBUG, null)) return
    val rules = store.data.first()
    Timber.log(Log.DEBUG, null, null, "Current rules:\n${rules.entries.joinToString("\n")}")
  }

  override suspend fun replace(rules: Map<String, ActionTimerRule>) =
    lock.withLock {
      if (Timber.isLoggable(Log.DEBUG, null)) {
        Timber.log(Log.DEBUG, null, null, "Replacing rules $rules")
      }
      unschedule()
      // toMap copies the caller's map, so later changes to it do not reach the stored value.
      store.updateData { rules.toMap() }
      schedule()
    }

  override suspend fun reset() {
    lock.withLock {
      if (Timber.isLoggable(Log.DEBUG, null)) {
        Timber.log(Log.DEBUG, null, null, "Resetting rules.")
      }
      // Nothing is rescheduled afterwards, since the store is left empty.
      unschedule()
      store.updateData { emptyMap() }
    }
  }

  internal suspend fun apply(action: Action) {
    when (action) {
      Action.DisplayOn -> displayPower.screenOn()
      Action.DisplayOff -> displayPower.screenOff(false)
      Action.Reboot -> {
        if (Timber.isLoggable(Log.INFO, null)) {
          Timber.log(Log.INFO, null, null, "Rebooting...")
        }
        deviceRebooter.rebootDevice()
      }
      Action.RestartApp -> {
        if (Timber.isLoggable(Log.INFO, null)) {
          Timber.log(Log.INFO, null, null, "Restarting app...")
        }
        appRestarter.restartApplication()
      }
    }
  }

  override suspend fun unset(id: String) {
    lock.withLock {
      // The transform must return the map, so the removed action is carried out in this variable;
      // it stays null when the id was absent, and then nothing is rescheduled.
      var unsetAction: Action? = null
      store.updateData { rules ->
        if (rules.containsKey(id)) {
          if (Timber.isLoggable(Log.DEBUG, null)) {
            Timber.log(Log.DEBUG, null, null, "Unsetting rule #$id.")
          }
          val newRules = rules.toMutableMap()
          val action = newRules.getValue(id).action
          scheduler.unschedule { it is ActionEvent && it.action == action }
          newRules.remove(id)
          unsetAction = action
          newRules
        } else {
          if (Timber.isLoggable(Log.WARN, null)) {
            Timber.log(Log.WARN, null, null, "Rule #$id isn't stored. Nothing to unset.")
          }
          rules
        }
      }
      // Scheduled once the store holds the rules without the unset one.
      unsetAction?.let { schedule(now(), it) }
    }
  }

  private fun unschedule() {
    // Matches every ActionEvent whatever its action; other event types on the shared scheduler are
    // kept.
    scheduler.unschedule { it is ActionEvent }
  }

  private suspend fun schedule() = schedule(now())

  /**
   * Reads the system default zone on each call, so event times are computed in the device's
   * current local time.
   */
  private fun now(): ZonedDateTime = clock.instant().atZone(ZoneId.systemDefault())
}
