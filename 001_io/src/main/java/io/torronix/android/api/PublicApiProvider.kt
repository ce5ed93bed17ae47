package io.torronix.android.api

import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import dagger.Lazy
import dagger.android.AndroidInjection
import io.torronix.android.debug.SosDebug
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import sos.content.watchdog.Watchdog
import sos.control.kiosk.KioskManager
import sos.identity.IdentityManager
import sos.identity.UnsupportedDeviceException

/**
 * The public API of [PublicApi]: the kiosk state and the debug switch for the browser processes and other apps
 * (values as the strings "true"/"false"), the device's identity, and the watchdog ping.
 */
class PublicApiProvider : EmptyContentProvider() {

    @Inject
    lateinit var watchdog: Lazy<Watchdog>

    @Inject
    lateinit var kiosk: Lazy<KioskManager>

    @Inject
    lateinit var identities: Lazy<IdentityManager>

    override fun onCreate(): Boolean {
        AndroidInjection.inject(this)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = when (uri.path) {
        PublicApi.kioskSettingsUri.path ->
            row("kioskModeEnabled" to runBlocking { kiosk.get().isKioskModeEnabled() }.toString())
        PublicApi.debugUri.path ->
            row("webViewDebugEnabled" to SosDebug.isEnabled.toString())
        IDENTITY_PATH -> identities.get().let {
            // An unsupported device has no DUID: it answers as a path without data does.
            try {
                row("deviceUid" to it.deviceUid, "applicationType" to it.applicationType)
            } catch (e: UnsupportedDeviceException) {
                null
            }
        }
        else -> null
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method == WATCHDOG_PING) watchdog.get().ping()
        return null
    }

    private fun row(vararg columns: Pair<String, String>) =
        MatrixCursor(columns.map { it.first }.toTypedArray(), 1).apply { addRow(columns.map { it.second }) }

    companion object {
        const val IDENTITY_PATH = "/identity"
        const val WATCHDOG_PING = "watchdog.ping"
    }
}
