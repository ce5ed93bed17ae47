package sos.control.timer.brightness

import kotlin.reflect.KClass
import sos.control.timer.TimerEvent
import sos.control.timer.TimerEventProcessor

class BrightnessTimerProcessor(
    private val timer: BrightnessTimer,
) : TimerEventProcessor {

    override suspend fun canProcess(kc: KClass<out TimerEvent>): Boolean = kc == BrightnessEvent::class

    override suspend fun process(event: TimerEvent) = timer.handleTimerEvent(event as BrightnessEvent)
}
