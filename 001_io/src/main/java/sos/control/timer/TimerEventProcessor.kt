package sos.control.timer

import kotlin.reflect.KClass

interface TimerEventProcessor {

    suspend fun canProcess(kc: KClass<out TimerEvent>): Boolean

    suspend fun process(event: TimerEvent)
}
