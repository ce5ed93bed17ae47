/*
 * Performs a factory reset through the platform client on the IO dispatcher, and checks the app's
 * whitelist access before doing so.
 */
package sos.control.firmware.reset.dm

import io.torronix.dm.platform.PlatformClient2

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.firmware.reset.FactoryReset

import timber.log.Timber

class DmFactoryReset @Inject constructor(private val client: PlatformClient2) : FactoryReset {

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canWipeData(): Boolean =
        withContext(dispatcher) {
            try {
                client.whitelist.hasThisAppAccess(5)
            } catch (t: Throwable) {
                Timber.e(t)
                false
            }
        }

    /**
     * The Nothing return type compiles only because the client's factoryReset also returns
     * Nothing, so this call can end only by throwing.
     */
    override suspend fun wipeData(): Nothing {
        withContext(dispatcher) {
            client.firmware.factoryReset()
        }
    }

}
