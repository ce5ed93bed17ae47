/*
 * Routes TzFixTimerEvent to TzFixTimer. canProcess accepts only that class.
 */
package io.torronix.android.control.timer.tzfix

import sos.control.timer.TimerEvent
import sos.control.timer.TimerEventProcessor

import kotlin.reflect.KClass

class TzFixTimerProcessor(
    private val timer: TzFixTimer
) : TimerEventProcessor {

    override suspend fun canProcess(kc: KClass<out TimerEvent>): Boolean = kc == TzFixTimerEvent::class

    /**
     * The cast is only valid after canProcess has accepted the event's class.
     */
    override suspend fun process(event: TimerEvent) = timer.handleTimerEvent(event as TzFixTimerEvent)

}
