package sos.control.timer.power.proprietary

import kotlin.reflect.KClass
import sos.control.timer.TimerEvent
import sos.control.timer.TimerEventProcessor

class ProprietaryPowerTimerProcessor(
    private val timer: ProprietaryPowerTimer,
) : TimerEventProcessor {

    override suspend fun canProcess(kc: KClass<out TimerEvent>): Boolean = kc == ProprietaryPowerEvent::class

    override suspend fun process(event: TimerEvent) = timer.handleTimerEvent(event as ProprietaryPowerEvent)
}
