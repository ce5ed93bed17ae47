package sos.control.timer

/**
 * A timer handling events of type [E]; [onStart] schedules its first events when the app starts.
 */
interface Timer<E : TimerEvent> {

    suspend fun onStart()
}
