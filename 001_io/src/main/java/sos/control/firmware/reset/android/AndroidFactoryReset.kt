/*
 * Performs a factory reset through the platform recovery system. It reports that it can wipe only
 * when the app holds the reboot, recovery (from Lollipop on) and master-clear permissions. Both
 * calls run on a dispatcher that defaults to IO.
 */
package sos.control.firmware.reset.android

import android.content.Context
import android.os.Build
import android.os.RecoverySystem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.firmware.reset.FactoryReset
import sos.extra.android.permission.PermissionX
import kotlin.LazyThreadSafetyMode

class AndroidFactoryReset(private val context: Context) : FactoryReset {
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Evaluated once on first read and then cached; the lazy is unsynchronized, so concurrent
     * first reads are not guarded.
     */
    private val hasPermissions by lazy(mode = LazyThreadSafetyMode.NONE) {
        PermissionX.hasSelfPermission(context, "android.permission.REBOOT") &&

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    true
                } else {
                    PermissionX.hasSelfPermission(context, "android.permission.RECOVERY")
                } &&
                PermissionX.hasSelfPermission(context, "android.permission.MASTER_CLEAR")
    }

    override suspend fun canWipeData(): Boolean {
        return withContext(dispatcher) {
            hasPermissions
        }
    }

    override suspend fun wipeData() {
        return withContext(dispatcher) {
            RecoverySystem.rebootWipeUserData(context)
        }
    }
}
