/*
 * Changes app-op modes by calling the PlatformClient2 `appOps` API on the IO dispatcher, but reads
 * modes locally from the `AppOpsManager`. `canSetMode` must see the app whitelisted and either
 * Android Pie or a new enough server.
 */
package sos.extra.appops.dm

import android.app.AppOpsManager
import android.os.Build

import io.torronix.dm.platform.PlatformClient2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.extra.android.hidden.app.AppOpsManagerH
import sos.extra.appops.AppOps

class DmAppOps(
    private val dm: PlatformClient2,
    private val manager: AppOpsManager,
) : AppOps {
    /**
     * Coroutine dispatcher used for running DM calls.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canSetMode(): Boolean = withContext(dispatcher) {
        // `&&` short-circuits, so the server version is only read once the whitelist check passes.
        return@withContext dm.whitelist.isThisAppWhitelisted() && canSetModeFixed()
    }

    /**
     * Setting modes through DM requires Android Pie and up, or a DM server newer than version code 20001.
     */
    private fun canSetModeFixed(): Boolean {
        return if (Build.VERSION.SDK_INT >= 28) {
            true
        } else {
            // A server version code of 20001 gives false; 20002 gives true.
            dm.version.serverVersionCode > 20001
        }
    }

    override suspend fun setMode(name: String, uid: Int, packageName: String, mode: Int) {
        withContext(dispatcher) {
            dm.appOps.setMode(name, uid, packageName, mode)
        }
    }

    /**
     * This is not moved onto the dispatcher, so the check runs in the caller's context.
     */
    override suspend fun getMode(name: String, uid: Int, packageName: String): Int =
        AppOpsManagerH.unsafeCheckOpNoThrowCompat(manager, name, uid, packageName)
}
