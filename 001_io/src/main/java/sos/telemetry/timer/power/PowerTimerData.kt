/*
 * Carries one power timer rule for telemetry output; the timer number is encoded under the key
 * "type" through TimerTypeSerializer, weekdays as day strings, and the nullable on and off times
 * through LocalTimeSerializer.
 */
package sos.telemetry.timer.power

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer
import sos.telemetry.timer.serial.TimerTypeSerializer

@Serializable
class PowerTimerData(
  // Timer number, serialized as its timer type.
  @SerialName("type")
  @Serializable(with = TimerTypeSerializer::class)
  private val number: Int,
  private val weekdays: Set<@Serializable(with = DayOfWeekStringSerializer::class) DayOfWeek>,
  @Serializable(with = LocalTimeSerializer::class)
  private val timeOn: LocalTime?,
  @Serializable(with = LocalTimeSerializer::class)
  private val timeOff: LocalTime?,
  private val volume: Int,
) {

  /**
   * This is a plain class rather than a data class, so without this override it would print only
   * its identity; listing every field makes logged rules readable.
   */
  override fun toString() = "(number=$number, weekdays=$weekdays, timeOn=$timeOn, timeOff=$timeOff, volume=$volume)"

}
