package sos.control.timer.power

import kotlin.reflect.KClass
import sos.control.timer.TimerEvent
import sos.control.timer.TimerEventProcessor

class PowerTimerProcessor(
    private val timer: PowerTimer,
) : TimerEventProcessor {

    override suspend fun canProcess(kc: KClass<out TimerEvent>): Boolean =
        kc == PowerEvent.On::class || kc == PowerEvent.Off::class

    override suspend fun process(event: TimerEvent) = timer.handleTimerEvent(event as PowerEvent)
}
