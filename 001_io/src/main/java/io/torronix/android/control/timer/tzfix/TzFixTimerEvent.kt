/*
 * Singleton scheduler event for a zone transition, with a readable name for logs.
 */
package io.torronix.android.control.timer.tzfix

import sos.control.timer.TimerEvent

object TzFixTimerEvent : TimerEvent {
    override fun toString(): String = "TzFixTimerEvent"
}
