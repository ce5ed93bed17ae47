/*
 * Reads a kiosk-mode flag from a content provider row at the given uri and shares it as a flow
 * that re-queries on each emission of observe(uri); writing the flag isn't supported.
 */
package io.torronix.display.browser

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import sos.control.kiosk.KioskManager
import timber.log.Timber

class RemoteKioskManager(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    scope: CoroutineScope
) : KioskManager {
    override fun onStart(scope: CoroutineScope) {}

    private val dispatcher = Dispatchers.IO
    /**
     * The fresh Job detaches this scope from the passed scope's job, and IO keeps the shared query
     * work off the caller's thread.
     */
    private val scope = scope + Job() + dispatcher
    /**
     * WhileSubscribed with no replay runs upstream only while collectors exist, so a new collector
     * waits for the next emission.
     */
    private val kioskModeEnabledFlow = contentResolver.observe(uri).map { isKioskModeEnabled() }
        .shareIn(scope, SharingStarted.WhileSubscribed())

    override suspend fun isKioskModeEnabled(): Boolean = withContext(dispatcher) {
        try {
            // A null cursor throws here and falls into the catch, yielding true.
            contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
                cursor.moveToFirst()
                cursor.getBoolean(cursor.getColumnIndex("kioskModeEnabled"))
            }
        } catch (e: Throwable) {
            // Treat kiosk mode as enabled when the provider can't be read.
            Timber.e(e)
            true
        }
    }

    override fun kioskModeEnabledFlow() = kioskModeEnabledFlow

    override suspend fun setKioskModeEnabled(enabled: Boolean) {
        throw UnsupportedOperationException()
    }
}
