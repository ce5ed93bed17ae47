package sos.control.timer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.DayOfWeek.SUNDAY
import org.threeten.bp.DayOfWeek.WEDNESDAY
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.brightness.create
import sos.control.timer.action.Action
import sos.control.timer.action.ActionTimerRule
import sos.control.timer.action.computeNextEvent as nextAction
import sos.control.timer.brightness.BrightnessTimerRule
import sos.control.timer.brightness.BrightnessTimerRules
import sos.control.timer.power.PowerEvent
import sos.control.timer.power.PowerTimerRule
import sos.control.timer.power.computeNextEvent as nextPower
import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule
import sos.control.timer.power.proprietary.computePower

class TimerRulesTest {

    private val prague = ZoneId.of("Europe/Prague")
    private fun at(day: Int, hour: Int, minute: Int = 0, month: Int = 12, year: Int = 2026) =
        ZonedDateTime.of(year, month, day, hour, minute, 0, 0, prague)
    private fun time(hour: Int, minute: Int = 0) = LocalTime.of(hour, minute)

    @Test
    fun `the next occurrence crosses midnight and the week's end`() {
        val rules = mapOf("a" to ActionTimerRule(Action.Reboot, time(0, 30), setOf(MONDAY)))
        // Sunday 20 December 23:50 -> Monday 00:30.
        assertEquals(at(21, 0, 30), nextAction(rules, at(20, 23, 50), Action.Reboot)!!.time)
        // Monday 21 December 00:30 itself -> the next Monday.
        assertEquals(at(28, 0, 30), nextAction(rules, at(21, 0, 30), Action.Reboot)!!.time)
        // A rule without days never comes.
        assertNull(nextAction(mapOf("b" to ActionTimerRule(Action.Reboot, time(1), emptySet())), at(21, 0), Action.Reboot))
    }

    @Test
    fun `the next occurrence keeps its wall time across a DST change`() {
        // Summer time starts Sunday 29 March 2026 at 02:00 in Prague.
        val rules = mapOf(
            "a" to ActionTimerRule(Action.DisplayOn, time(8), setOf(SUNDAY)),
            "b" to ActionTimerRule(Action.DisplayOff, time(2, 30), setOf(SUNDAY)),
        )
        val before = at(28, 8, month = 3)
        val on = nextAction(rules, before, Action.DisplayOn)!!.time
        assertEquals(time(8), on.toLocalTime())
        assertEquals(Duration.ofHours(23), Duration.between(before, on))
        // 02:30 doesn't exist that day: the gap moves it to 03:30.
        assertEquals(at(29, 3, 30, month = 3), nextAction(rules, before, Action.DisplayOff)!!.time)
    }

    @Test
    fun `of overlapping rules the nearest switch comes first and the latest decides`() {
        val days = setOf(WEDNESDAY)
        val slots = mapOf(
            1 to PowerTimerRule(time(8), time(18), days, 40),
            2 to PowerTimerRule(time(12), time(20), days, 60),
        )
        // Wednesday 16 December 17:00: slot 1 goes off first.
        val next = nextPower(slots, at(16, 17))!!
        assertEquals(PowerEvent.Off(1), next.event)
        assertEquals(at(16, 18), next.time)

        val proprietary = mapOf(
            1 to ProprietaryPowerTimerRule(time(8), time(18), days),
            2 to ProprietaryPowerTimerRule(time(12), time(20), days),
        )
        assertFalse(computePower(proprietary, at(16, 19))!!)
        assertNull(computePower(emptyMap(), at(16, 19)))

        val brightness = listOf(
            BrightnessTimerRule(time(7), create(80, 100)),
            BrightnessTimerRule(time(19), create(20, 100)),
            BrightnessTimerRule(time(19), create(10, 100)),
        )
        assertEquals(create(80, 100), BrightnessTimerRules.computeBrightness(brightness, at(16, 12)))
        // Before the day's first period the evening's level still holds; of equal times the later rule wins.
        assertEquals(create(10, 100), BrightnessTimerRules.computeBrightness(brightness, at(16, 6)))
        assertEquals(at(16, 19), BrightnessTimerRules.computeNextTime(brightness, at(16, 12)))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a brightness out of range is refused`() {
        BrightnessTimerRules.build(time(7), 80, time(19), 150)
    }
}
