package sos.control.time.ntp

import kotlinx.coroutines.flow.Flow

/** Enables management of NTP settings */
interface NtpManager {
    /** Gets the effective URL of the current NTP server. */
    suspend fun getNtpServer(): String?

    /** Emits the effective URL of the current NTP server. */
    fun ntpServerFlow(): Flow<String?>

    /** Sets the URL of the NTP server to be used in synchronizing time */
    suspend fun setNtpServer(ntpServer: String)
}
