/*
 * Controls screen rotation through a platform client. Each call switches to the dispatcher first;
 * canControl asks the client's whitelist, and freeze converts degrees before handing them to the
 * window manager.
 */
package sos.extra.wm.dm

import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.wm.Rotation
import sos.extra.wm.WmRotation

class DmWmRotation(internal val client: PlatformClient2) : WmRotation {
    /**
     * Every client call below runs on this dispatcher, which is IO unless reassigned.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canControl(): Boolean {
        return withContext(dispatcher) { client.whitelist.isThisAppWhitelisted() }
    }

    override suspend fun freeze(degrees: Int) {
        withContext(dispatcher) {
            // The client is given the Android rotation constant, not the degree count.
            val androidConstant = Rotation.toAndroidConstant(degrees)
            client.wm.freezeRotation(androidConstant)
        }
    }

    override suspend fun thaw() {
        withContext(dispatcher) { client.wm.thawRotation() }
    }
}
