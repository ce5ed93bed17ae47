package sos.extra.android.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

/**
 * Permission checks that work on every API level, runtime permissions included.
 */
object PermissionX {

    @JvmStatic
    fun hasSelfPermission(context: Context, permission: String): Boolean =
        context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED

    /**
     * Whether the process whose IPC is being handled holds [permission]; false outside an IPC.
     */
    @JvmStatic
    fun hasCallingPermission(context: Context, permission: String): Boolean =
        context.checkCallingPermission(permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasCallingOrSelfPermission(context: Context, permission: String): Boolean =
        context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

fun hasSelfPermission(context: Context, permission: String): Boolean = PermissionX.hasSelfPermission(context, permission)

@JvmName("hasSelfPermissionOn")
fun Context.hasSelfPermission(permission: String): Boolean = PermissionX.hasSelfPermission(this, permission)
