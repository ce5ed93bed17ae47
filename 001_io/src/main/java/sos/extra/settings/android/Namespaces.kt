/*
 * Exposes three Android settings tables through one Namespace shape: a string read, a string
 * write, a change-URI lookup and a write-access check that takes a Context.
 */
package sos.extra.settings.android

import android.Manifest
import android.os.Build
import android.provider.Settings
import sos.extra.android.permission.PermissionX

object Namespaces {

    @JvmField
    val SYSTEM = Namespace(get = { resolver, name -> Settings.System.getString(resolver, name) },
        put = { resolver, name, value -> Settings.System.putString(resolver, name, value) },
        getUri = { name -> Settings.System.getUriFor(name) },
        canWrite = {
            when {
                // Holding WRITE_SETTINGS grants access on every API level, so it is tried before
                // the version branch.
                PermissionX.hasSelfPermission(it, Manifest.permission.WRITE_SETTINGS) -> true
                // From API 23 the user can grant access separately, as Settings.System.canWrite
                // reports; older levels without the permission get false.
                Build.VERSION.SDK_INT >= 23 -> Settings.System.canWrite(it)
                else -> false
            }
        })

    /**
     * GLOBAL and SECURE both require only WRITE_SECURE_SETTINGS, with no API-level branch.
     */
    @JvmField
    val GLOBAL = Namespace(get = { resolver, name -> Settings.Global.getString(resolver, name) },
        put = { resolver, name, value -> Settings.Global.putString(resolver, name, value) },
        getUri = { name -> Settings.Global.getUriFor(name) },
        canWrite = { PermissionX.hasSelfPermission(it, Manifest.permission.WRITE_SECURE_SETTINGS) })

    @JvmField
    val SECURE = Namespace(get = { resolver, name -> Settings.Secure.getString(resolver, name) },
        put = { resolver, name, value -> Settings.Secure.putString(resolver, name, value) },
        getUri = { name -> Settings.Secure.getUriFor(name) },
        canWrite = { PermissionX.hasSelfPermission(it, Manifest.permission.WRITE_SECURE_SETTINGS) })

}
