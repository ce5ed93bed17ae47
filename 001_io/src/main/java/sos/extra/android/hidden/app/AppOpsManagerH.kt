package sos.extra.android.hidden.app

import android.app.AppOpsManager
import android.os.Build

/**
 * App op calls by op name on every API level; the platform throws SecurityException where this app
 * may not make them.
 */
object AppOpsManagerH {

    /**
     * Needs MANAGE_APP_OPS_MODES (API 28+) or UPDATE_APP_OPS_STATS.
     */
    @JvmStatic
    fun setModeCompat(manager: AppOpsManager, op: String, uid: Int, packageName: String, mode: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            manager.setMode(op, uid, packageName, mode)
        } else {
            manager.setMode(AppOpsManager.strOpToOp(op), uid, packageName, mode)
        }
    }

    /**
     * @return the mode of [op] for the app, without throwing when it is not allowed.
     */
    @JvmStatic
    fun unsafeCheckOpNoThrowCompat(manager: AppOpsManager, op: String, uid: Int, packageName: String): Int =
        if (Build.VERSION.SDK_INT >= 29) {
            manager.unsafeCheckOpNoThrow(op, uid, packageName)
        } else {
            @Suppress("DEPRECATION")
            manager.checkOpNoThrow(op, uid, packageName)
        }
}
