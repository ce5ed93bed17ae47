package sos.control.timer.action

import kotlin.reflect.KClass
import sos.control.timer.TimerEvent
import sos.control.timer.TimerEventProcessor

class ActionTimerProcessor(
    private val timer: ActionTimer,
) : TimerEventProcessor {

    override suspend fun canProcess(kc: KClass<out TimerEvent>): Boolean = kc == ActionEvent::class

    override suspend fun process(event: TimerEvent) = timer.handleTimerEvent(event as ActionEvent)
}
