/*
 * Reports the device timezone and NTP server as DATETIME measurements, re-reading the default
 * timezone id each time the observer signals a change and pairing it with the latest NTP server
 * value.
 */
package sos.telemetry.time

import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sos.control.time.TimeObserver
import sos.control.time.ntp.NtpManager
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class TimeTelemeter(
        private val observer: TimeObserver,
        private val ntps: NtpManager
) : Telemeter {

    /**
     * combine emits nothing until both flows have emitted once. A burst of changes reports only
     * its last pair, and a pair equal to the previous one is not sent again.
     */
    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> =
            observer.changeFlow().map { TimeZone.getDefault().id }.combine(ntps.ntpServerFlow()) { id, ntp -> TimeData(id, ntp) }
                    // Waits one second for changes to settle before reporting.
                    .debounce(1000L)
                    .distinctUntilChanged()
                    .map { Measurement(DATETIME, it, TimeData.serializer()) }

    companion object Metrics {

        /**
         * Exposed to Java as a static field on TimeTelemeter.
         */
        @JvmField
        val DATETIME = Metric("DATETIME", TimeTelemeter::class)
    }
}
