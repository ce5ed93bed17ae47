/*
 * Turns the power timer's rules into a stream of telemetry measurements, where each distinct rules
 * map becomes one TIMERS measurement holding a PowerTimerData list and the list serializer it is
 * encoded with.
 */
package sos.telemetry.timer.power

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer

import sos.control.timer.power.PowerTimer
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class PowerTimerTelemeter(private val timer: PowerTimer): Telemeter {

  /**
   * Because of distinctUntilChanged, an emission equal to the previous one produces no new
   * measurement.
   */
  override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> =
    timer.rulesFlow().distinctUntilChanged().map { rules ->
      Measurement(
        metric      = TIMERS,
        value       = rules.map {
                        // Each map key is a timer number, and the list follows the map's iteration
                        // order.
                        PowerTimerData(
                          number   = it.key,
                          weekdays = it.value.days,
                          timeOn   = it.value.timeOn,
                          timeOff  = it.value.timeOff,
                          volume   = it.value.volume
                        )
                      },
        serializer = ListSerializer(PowerTimerData.serializer())
      )
    }


  companion object Metrics {
    @JvmField
    val TIMERS = Metric("TIMERS", PowerTimerTelemeter::class)
  }

}
