/*
 * Decides whether cleartext network traffic is allowed by reading one snapshot of the developer
 * options and checking the cleartext flag.
 */
package io.torronix.android.net

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import sos.control.power.ApplicationRestarter
import sos.dev.options.manager.DeveloperOptionsManager
import sos.dev.options.net.ALLOW_CLEARTEXT_TRAFFIC
import sos.dev.options.net.AllowCleartextTraffic

class CleartextTrafficManager(
    private val store: DeveloperOptionsManager,
    private val restarter: ApplicationRestarter
) {
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun isCleartextAllowed(): Boolean {
        // first() suspends until the flow emits once and takes only that value, so later option
        // changes are not seen by this call.
        val developerOptions = store.developerOptions.first()
        // Only YES allows cleartext; any other value gives false.
        return developerOptions[ALLOW_CLEARTEXT_TRAFFIC] == AllowCleartextTraffic.YES
    }
}
