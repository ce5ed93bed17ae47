/*
 * Deserializes a stored timer rule with an integer action code, a set of days and a time. The days
 * and time go through threetenbp string serializers, and toModern converts the rule into an
 * ActionTimerRule.
 */
package io.torronix.android.control.timer.action

import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import sos.control.timer.action.Action
import sos.control.timer.action.ActionTimerRule
import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer

@Serializable
internal data class LegacyRule(
	val action: Int,
	val days: Set<@Serializable(with = DayOfWeekStringSerializer::class) DayOfWeek>,
	@Serializable(with = LocalTimeSerializer::class) val time: LocalTime
) {
	fun toModern(): ActionTimerRule {
		return ActionTimerRule(
			parseAction(this.action),
			this.time,
			this.days
		)
	}

	/**
	 * Only codes 0, 1, 4 and 5 map to an action. Any other code, such as 2 or 3, throws, so
	 * toModern fails for that rule.
	 */
	private fun parseAction(type: Int): Action = when (type) {
		0 -> Action.RestartApp
		1 -> Action.Reboot
		4 -> Action.DisplayOn
		5 -> Action.DisplayOff
		else -> throw IllegalArgumentException("Unsupported power action type: $type")
	}
}
