package io.torronix.display.j2js.control.timer

import androidx.datastore.core.DataStore
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import kotlinx.coroutines.flow.first
import org.threeten.bp.DayOfWeek
import sos.control.timer.power.PowerTimer
import sos.control.timer.power.PowerTimerRule

/**
 * `timer.set_timer` and `timer.get_timers`: the numbered on/off power timer slots.
 */
object TimerJsModule {

    private val dayNames = mapOf(
        DayOfWeek.MONDAY to "mon", DayOfWeek.TUESDAY to "tue", DayOfWeek.WEDNESDAY to "wed", DayOfWeek.THURSDAY to "thu",
        DayOfWeek.FRIDAY to "fri", DayOfWeek.SATURDAY to "sat", DayOfWeek.SUNDAY to "sun",
    )

    fun provideSetTimerMethod(powerTimer: PowerTimer, adapterFactory: PluginMethodAdapterFactory): PluginMethodAdapter =
        adapterFactory.create<TimerSettingsJs, Unit> { input ->
            // The slot number is the part of timerType from its first digit: "TIMER3" is 3.
            val number = input.timerType.dropWhile { !it.isDigit() }.toInt()
            if (input.timeOn != null || input.timeOff != null) {
                val days = input.weekdays.mapTo(mutableSetOf()) { name ->
                    dayNames.entries.firstOrNull { it.value == name }?.key ?: throw IllegalArgumentException("Unknown day: $name")
                }
                powerTimer[number] = PowerTimerRule(input.timeOn, input.timeOff, days, input.volume)
            } else {
                powerTimer.unset(number)
            }
        }

    fun provideGetTimersMethod(
        timers: DataStore<Map<Int, PowerTimerRule>>,
        adapterFactory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter = adapterFactory.createNoInput<List<TimerSettingsJs>> {
        timers.data.first().entries.sortedBy { it.key }.map { (number, rule) ->
            TimerSettingsJs("TIMER$number", rule.timeOn, rule.timeOff, rule.days.sorted().map { dayNames.getValue(it) }, rule.volume)
        }
    }
}
