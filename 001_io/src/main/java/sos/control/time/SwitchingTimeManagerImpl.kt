package sos.control.time

import javax.inject.Provider

/** Each call is routed to the first delegate, in list order, that reports it can do it. */
internal class SwitchingTimeManagerImpl(
    private val delegates: List<Provider<out TimeManager>>,
) : TimeManager {

    override suspend fun canSetTime() = delegates.any { it.get().canSetTime() }

    override suspend fun canSetZone() = delegates.any { it.get().canSetZone() }

    override suspend fun setTime(time: Long) {
        val manager = delegates.firstOrNull { it.get().canSetTime() }
            ?: throw UnsupportedOperationException("No TimeManager able to set time.")
        manager.get().setTime(time)
    }

    override suspend fun setZone(zone: String) {
        val manager = delegates.firstOrNull { it.get().canSetZone() }
            ?: throw UnsupportedOperationException("No TimeManager able to set time zone.")
        manager.get().setZone(zone)
    }
}
