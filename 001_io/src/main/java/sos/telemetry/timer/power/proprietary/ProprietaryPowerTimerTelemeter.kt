/*
 * Turns the timer's rule stream into telemetry by mapping each distinct rule list to
 * ProprietaryPowerTimerData items and wrapping them in one PROPRIETARY_TIMERS Measurement.
 */
package sos.telemetry.timer.power.proprietary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import sos.control.timer.power.proprietary.ProprietaryPowerTimer
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

/**
 * A [Telemeter] which operates on a [ProprietaryPowerTimer].
 */
class ProprietaryPowerTimerTelemeter(private val timer: ProprietaryPowerTimer) : Telemeter {

    companion object Metrics {
        /**
         * Exposes the metric as a static field for Java callers.
         */
        @JvmField
        val PROPRIETARY_TIMERS = Metric("PROPRIETARY_TIMERS", ProprietaryPowerTimerTelemeter::class)
    }

    /**
     * distinctUntilChanged skips a rule list equal to the previous one, so an unchanged timer
     * emits no repeated measurement.
     */
    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> =
        timer
            .rulesFlow()
            .distinctUntilChanged()
            .map {
                // Each pair's first element becomes the number field. An empty rule list still
                // yields a measurement with an empty list.
                it
                    .map { (daytime, rule) ->
                        ProprietaryPowerTimerData(daytime, rule.days, rule.timeOn, rule.timeOff, 0)
                    }
                    .let { data ->
                        Measurement(PROPRIETARY_TIMERS, data, ListSerializer(ProprietaryPowerTimerData.serializer()))
                    }
            }
}
