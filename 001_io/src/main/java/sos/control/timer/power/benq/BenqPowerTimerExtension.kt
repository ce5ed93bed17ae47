package sos.control.timer.power.benq

import androidx.datastore.core.DataStore
import io.torronix.vendor.benq.sicp.BenqSicp
import io.torronix.vendor.benq.sicp.command.SetTimer
import io.torronix.vendor.tpv.scalar.ScalarManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import sos.control.timer.power.PowerEvent
import sos.control.timer.power.PowerTimerExtension
import sos.control.timer.power.PowerTimerRule

/**
 * Mirrors the power timer slots into the BenQ display's own timers (SICP SetTimer), so the
 * display also wakes when the app isn't running. The protocol has no command that clears a timer.
 */
class BenqPowerTimerExtension(
    private val store: DataStore<Map<Int, PowerTimerRule>>,
    private val sicp: BenqSicp,
    private val scalar: ScalarManager,
    private val inputSource: Int,
) : PowerTimerExtension() {

    override fun onStart() = runBlocking {
        scalar.waitForConnection(5_000)
        store.data.first().forEach { (number, rule) -> scheduleInternal(number, rule) }
    }

    override fun onHandleTimerEvent(event: PowerEvent) {
        if (event !is PowerEvent.On) return
        // A failed command only leaves the display's timer as it was.
        try {
            onSchedule(event.number)
        } catch (e: RuntimeException) {
            // Intentionally pass.
        }
    }

    override fun onSchedule(number: Int) = runBlocking {
        val rule = store.data.first().getValue(number)
        scalar.waitForConnection(5_000)
        scheduleInternal(number, rule)
    }

    private suspend fun scheduleInternal(number: Int, rule: PowerTimerRule) {
        val command = SetTimer(number, rule.days, rule.timeOn, rule.timeOff, inputSource)
        sicp.execute(command)!!.throwIfFailure("schedule timer $number")
    }

    interface Factory {
        fun create(inputSource: Int): BenqPowerTimerExtension
    }
}
