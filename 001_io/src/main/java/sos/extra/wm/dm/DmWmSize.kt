/*
 * Resets window size through a platform client, running both the access check and the reset on the
 * IO dispatcher.
 */
package sos.extra.wm.dm

import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.wm.WmSize

class DmWmSize(private val client: PlatformClient2) : WmSize {
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canControl(): Boolean {
        // Uses hasThisAppAccess with an argument, not the whitelist check the rotation class uses.
        return withContext(dispatcher) { client.whitelist.hasThisAppAccess(4) }
    }

    override suspend fun reset() {
        withContext(dispatcher) { client.wm.resetSize() }
    }
}
