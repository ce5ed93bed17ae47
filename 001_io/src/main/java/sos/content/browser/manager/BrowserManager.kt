/*
 * Contract for opening and closing a browser with options, and for reporting user interaction and
 * close reasons as flows.
 */
package sos.content.browser.manager

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import sos.content.browser.Options

interface BrowserManager {

    suspend fun open(uri: Uri, flags: Int, options: Options)

    suspend fun close(reason: CloseReason)

    suspend fun notifyInteraction()

    fun interactionFlow(): Flow<Unit?>

    fun closedFlow(): Flow<CloseReason>
}
