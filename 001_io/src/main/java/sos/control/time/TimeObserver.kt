package sos.control.time

import kotlinx.coroutines.flow.Flow

/** Observes changes of the device's time and time zone. */
interface TimeObserver {
    /** Emits once on collection, then on every change of time or zone. */
    fun changeFlow(): Flow<Unit>
}
