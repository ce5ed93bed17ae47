/*
 * Turns change notifications for a content URI into a Flow of Unit ticks, and reads boolean
 * columns that are stored as text.
 */
package io.torronix.display.browser

import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun ContentResolver.observe(uri: Uri, handler: Handler = Handler(Looper.getMainLooper())): Flow<Unit> = callbackFlow {
    val contentObserver = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            trySend(Unit)
        }
    }

    registerContentObserver(uri, false, contentObserver)
    // The first tick is emitted right after registering, so collectors get a value before any
    // change happens.
    send(Unit)
    awaitClose { unregisterContentObserver(contentObserver) }
}

/**
 * Only text equal to "true", ignoring case, gives true. A null value throws instead of returning
 * false.
 */
fun Cursor.getBoolean(i: Int): Boolean = getString(i)!!.toBoolean()
