/*
 * Reports whether web view debugging is on by reading one boolean column from the first row at the
 * given URI. If the query fails, it uses the app's debuggable flag instead. A shared flow runs the
 * query again for each change notice on that URI, starting with one read when it starts.
 */
package io.torronix.display.browser

import android.content.ContentResolver
import android.content.pm.ApplicationInfo
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import timber.log.Timber

class RemoteDebugManager(
    private val applicationInfo: ApplicationInfo,
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    scope: CoroutineScope,
) {
    private val dispatcher = Dispatchers.IO
    /**
     * Shared-flow work runs on the IO dispatcher under its own Job.
     */
    private val scope = scope + Job() + dispatcher

    /**
     * @return the web view debug setting from tss, false if tss has no row;
     * whether the app is DEBUGGABLE if tss returns error.
     */
    suspend fun isDebugEnabled() = withContext(dispatcher) {
        try {
            contentResolver.query(
                uri,
                null,
                null,
                null,
                null,
            )!!.use {
                if (it.moveToFirst()) {
                    it.getBoolean(it.getColumnIndexOrThrow("webViewDebugEnabled"))
                } else {
                    false
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            isDebuggable()
        }
    }

    /**
     * WhileSubscribed keeps the observer registered only while collectors exist. With no replay, a
     * late collector waits for the next change.
     */
    private val debugEnabledFlow: SharedFlow<Boolean> = contentResolver
        .observe(uri)
        .map { isDebugEnabled() }
        .shareIn(scope, SharingStarted.WhileSubscribed())

    private fun isDebuggable() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun debugEnabledFlow(): Flow<Boolean> = debugEnabledFlow
}
