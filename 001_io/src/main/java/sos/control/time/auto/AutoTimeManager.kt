package sos.control.time.auto

/** Reads and switches the automatic (network) time and time zone settings. */
interface AutoTimeManager {
    suspend fun isAutoTimeEnabled(): Boolean

    suspend fun isAutoZoneEnabled(): Boolean

    suspend fun canSetAutoTimeEnabled(): Boolean

    suspend fun canSetAutoZoneEnabled(): Boolean

    suspend fun setAutoTimeEnabled(enabled: Boolean)

    suspend fun setAutoZoneEnabled(enabled: Boolean)

}
