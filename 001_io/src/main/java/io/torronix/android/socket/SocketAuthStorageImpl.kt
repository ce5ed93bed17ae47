/*
 * Persists the socket session UID in SharedPreferences under a single key, and clear writes null
 * through the same setter.
 */
package io.torronix.android.socket

import android.content.SharedPreferences
import androidx.core.content.edit
import sos.platform.socket.auth.SocketAuthStorage

class SocketAuthStorageImpl(private val prefs: SharedPreferences): SocketAuthStorage {

    override var sessionUid: String?
        get() = prefs.getString(SESSION_UID, null)
        set(value) = prefs.edit { putString(SESSION_UID, value) }

    override fun clear() {
        sessionUid = null
    }

    companion object {
        private const val SESSION_UID = "sessionUid"
    }

}
