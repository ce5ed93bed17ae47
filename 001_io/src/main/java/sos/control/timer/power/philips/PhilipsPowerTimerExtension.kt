/*
 * Keeps the display's built-in power-on programs in step with the stored power timer rules by
 * sending SICP SetSchedule and UnsetSchedule commands, one per timer number. Each hook blocks with
 * runBlocking, waits on the scalar connection, reads a snapshot of the rules from the DataStore,
 * then sends its commands. A rule without an on-time clears its program. Every reply is checked
 * with throwIfFailure.
 */
package sos.control.timer.power.philips

import androidx.datastore.core.DataStore

import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.philips.sicp.command.SetSchedule
import io.torronix.vendor.tpv.scalar.ScalarManager

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

import sos.control.timer.power.PowerEvent
import sos.control.timer.power.PowerTimerExtension
import sos.control.timer.power.PowerTimerRule

class PhilipsPowerTimerExtension(
	private val store: DataStore<Map<Int, PowerTimerRule>>,
	private val sicp: PhilipsSicp,
	private val tpv: ScalarManager,
	private val powerOnDelayMinutes: Int
) : PowerTimerExtension() {

	init {
		// A negative delay is rejected here, so the programmed time is never earlier than the
		// rule's on-time.
		require(powerOnDelayMinutes >= 0) { "powerOnDelayMinutes must be non-negative." }
	}

	override fun onStart() {
		runBlocking {
			waitForScalarConnection()
			// The connection wait runs once before the whole batch, not once per rule.
			rules().forEach { (number, rule) ->
				scheduleInternal(number, rule)
			}
		}
	}

	private suspend fun rules() = store.data.first()

	private fun getRules() = runBlocking { rules() }

	private suspend fun waitForScalarConnection() {
		tpv.waitForConnection(5_000)
	}

	override fun onHandleTimerEvent(event: PowerEvent) {
		when (event) {
			is PowerEvent.On -> {
				// The !! fails when no rule exists for the number, and this happens before the
				// try, so that failure is not swallowed.
				val rule = getRules()[event.number]!!
				try {
					scheduleSingle(event.number, rule)
				} catch (e: RuntimeException) {
					// Intentionally pass.
				}
			}
			else -> {}
		}
	}

	override fun onSchedule(number: Int) {
		val rule = getRules()[number]!!
		scheduleSingle(number, rule)
	}

	override fun onUnschedule(number: Int) = runBlocking {
		waitForScalarConnection()
		unscheduleInternal(number)
	}

	@Throws(InterruptedException::class)
	override fun onUnscheduleAll() = runBlocking {
		// All seven program slots are cleared, matching the range UnsetSchedule accepts, whether
		// or not a rule exists.
		waitForScalarConnection()
		(1..7).forEach { number ->
			unscheduleInternal(number)
		}
	}

	private fun scheduleSingle(number: Int, rule: PowerTimerRule) = runBlocking {
		waitForScalarConnection()
		scheduleInternal(number, rule)
	}

	private suspend fun scheduleInternal(number: Int, rule: PowerTimerRule) {
		val timeOn = rule.timeOn
		if (timeOn == null) {
			unscheduleInternal(number)
			return
		}

		// Power-on time is shifted by the configured delay.
		val time = timeOn.plusMinutes(powerOnDelayMinutes.toLong())
		// With an on-time of 23:50 and a 15-minute delay, time wraps to 00:05 while the days stay
		// unchanged.
		val days = rule.days
		scheduleInternal(number, days, time)
	}

	private suspend fun scheduleInternal(number: Int, days: Set<DayOfWeek>, time: LocalTime) {
		val scheduleCommand = SetSchedule(number, days, time, null, 0)
		val scheduleReply = sicp.execute(scheduleCommand)!!
		scheduleReply.throwIfFailure("schedule timer $number")
	}

	private suspend fun unscheduleInternal(number: Int) {
		val unscheduleCommand = UnsetSchedule(number)
		val unscheduleReply = sicp.execute(unscheduleCommand)!!
		unscheduleReply.throwIfFailure("unschedule timer $number")
	}

	interface Factory {
		fun create(powerOnDelayMinutes: Int): PhilipsPowerTimerExtension
	}

}
