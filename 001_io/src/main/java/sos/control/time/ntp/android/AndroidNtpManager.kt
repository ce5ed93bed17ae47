/*
 * Keeps the NTP server name under the "ntp_server" key of a Settings store. The flow re-reads that
 * key each time the store signals a change.
 */
package sos.control.time.ntp.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sos.control.time.ntp.NtpManager
import sos.extra.settings.Settings

class AndroidNtpManager(
    private val globalSettings: Settings
) : NtpManager {

    override suspend fun getNtpServer() = globalSettings["ntp_server"]

    override suspend fun setNtpServer(server: String) {
        globalSettings.put("ntp_server", server)
    }

    /**
     * Each change signal maps to a fresh read, so emissions are the current value, or null when no
     * value is stored.
     */
    override fun ntpServerFlow(): Flow<String?> = globalSettings
        .changeFlow("ntp_server")
        .map { getNtpServer() }

}
