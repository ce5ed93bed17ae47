package io.torronix.display.j2js.control.brightness

import androidx.datastore.core.DataStore
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import org.threeten.bp.LocalTime
import sos.control.brightness.Brightness
import sos.control.brightness.BrightnessManager
import sos.control.timer.brightness.BrightnessTimer
import sos.control.timer.brightness.BrightnessTimerRule
import sos.control.timer.brightness.BrightnessTimerRules

/**
 * `screen.get_brightness` and `screen.set_brightness`: the two daily brightness periods of the
 * brightness timer.
 */
object BrightnessJsModule {

    /** The stored periods; with none, the current brightness for the whole day. */
    fun provideScreenGetBrightnessMethod(
        brightnessTimerRulesStore: DataStore<List<BrightnessTimerRule>>,
        brightnessManager: BrightnessManager,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter = factory.createNoInput<BrightnessSettingsJs> {
        val rules = brightnessTimerRulesStore.data.first()
        if (rules.isEmpty()) {
            val current = brightnessManager.getBrightness().toJs()
            BrightnessSettingsJs(LocalTime.MIDNIGHT, current, LocalTime.MIDNIGHT, current)
        } else {
            // A schedule of one rule is one period, reported twice.
            val second = rules.getOrElse(1) { rules[0] }
            BrightnessSettingsJs(rules[0].time, rules[0].brightness.toJs(), second.time, second.brightness.toJs())
        }
    }

    /** Levels outside 0 to 1 are refused by the rules' own check. */
    fun provideScreenSetBrightnessMethod(
        brightnessTimer: BrightnessTimer,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter = factory.create<BrightnessSettingsJs, Unit> {
        brightnessTimer.set(
            BrightnessTimerRules.build(
                it.timeFrom1, (it.brightness1 * 100).roundToInt(),
                it.timeFrom2, (it.brightness2 * 100).roundToInt(),
            )
        )
    }

    private fun Brightness.toJs(): Float = when (this) {
        is Brightness.Relative -> value
        Brightness.Automatic -> throw IllegalStateException("Automatic brightness has no level.")
    }
}
