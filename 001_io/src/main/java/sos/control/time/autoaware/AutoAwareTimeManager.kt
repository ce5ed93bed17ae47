package sos.control.time.autoaware

import javax.inject.Provider
import sos.control.time.TimeManager
import sos.control.time.auto.AutoTimeManager

/** A [TimeManager] that takes the automatic time and zone settings into account. */
abstract class AutoAwareTimeManager : TimeManager {

    class Factory(
        private val times: Provider<TimeManager>,
        private val autos: Provider<AutoTimeManager>,
    ) {
        fun create(): AutoAwareTimeManager = PermanentAutoAwareTimeManager(times.get(), autos.get())
    }
}
