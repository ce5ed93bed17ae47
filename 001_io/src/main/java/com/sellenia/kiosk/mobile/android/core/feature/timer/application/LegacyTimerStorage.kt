package com.sellenia.kiosk.mobile.android.core.feature.timer.application

import io.torronix.display.j2js.control.timer.TimerRepeats
import org.threeten.bp.LocalTime

/**
 * The times and repeats of the old timers, keyed by timer name, read once by the rule migrations.
 */
interface LegacyTimerStorage {

    fun getOnTime(key: String): LocalTime?

    fun getOffTime(key: String): LocalTime?

    fun getOnRepeat(key: String): TimerRepeats

    fun clear(key: String)
}
