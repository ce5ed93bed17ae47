package sos.control.time.ntp

import androidx.datastore.core.DataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * A view of the delegate NTP manager that prefers that a specific NTP server is used.
 *
 * This preference may be externally overridden; [synchronize] applies it to the delegate again.
 */
class PreferredNtpManager(
    private val persistentNtpServer: DataStore<String?>,
    private val delegate: NtpManager,
) : NtpManager by delegate {

    /** Sets the URL of the persistent (preferred) NTP server */
    override suspend fun setNtpServer(ntpServer: String) {
        // Persisted before applying, so synchronize reads the new value; if the delegate then
        // fails, the preference stays stored for a later synchronize.
        persistentNtpServer.updateData { ntpServer }
        // Applies the value read back from the store rather than the argument.
        synchronize()
    }

    /**
     * Gets the URL of the persistent (preferred) NTP server.
     *
     * This may differ from the NTP server currently effective in the delegate.
     */
    override suspend fun getNtpServer(): String? = persistentNtpServer.data.first()

    /** Enforces the use of the persistent (preferred) NTP server */
    suspend fun synchronize() { getNtpServer()?.let { delegate.setNtpServer(it) } }
}
