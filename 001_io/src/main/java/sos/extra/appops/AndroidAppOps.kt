/*
 * Implements AppOps over the platform AppOpsManager, which from(context) looks up once from the
 * context's system services. canSetMode checks whether this app holds the permission that mode
 * changes need on the running API level, while getMode and setMode go straight to the
 * AppOpsManagerH compat helpers.
 */
package sos.extra.appops

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import sos.extra.android.hidden.app.AppOpsManagerH
import sos.extra.android.permission.PermissionX

class AndroidAppOps private constructor(
    private val context: Context,
    private val manager: AppOpsManager
) : AppOps {

    companion object {

        fun from(context: Context): AndroidAppOps {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return AndroidAppOps(context = context, manager = manager)
        }
    }

    override suspend fun canSetMode(): Boolean {
        // API 28 and later check MANAGE_APP_OPS_MODES; earlier versions check UPDATE_APP_OPS_STATS
        // instead.
        return if (Build.VERSION.SDK_INT >= 28) PermissionX.hasSelfPermission(context, "android.permission.MANAGE_APP_OPS_MODES")
        else PermissionX.hasSelfPermission(context, "android.permission.UPDATE_APP_OPS_STATS")
    }

    override suspend fun setMode(op: String, uid: Int, packageName: String, mode: Int) {
        AppOpsManagerH.setModeCompat(manager, op, uid, packageName, mode)
    }

    override suspend fun getMode(op: String, uid: Int, packageName: String): Int {
        return AppOpsManagerH.unsafeCheckOpNoThrowCompat(manager, op, uid, packageName)
    }
}
