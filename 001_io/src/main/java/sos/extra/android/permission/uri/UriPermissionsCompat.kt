@file:JvmName("UriPermissionsCompat")

package sos.extra.android.permission.uri

import android.content.Context
import android.net.Uri
import android.os.Build

/**
 * Chosen once when the file is first loaded. The SDK level cannot change while the process runs.
 */
private val IMPL: UriPermissionsBase = if (Build.VERSION.SDK_INT >= 26)
    UriPermissionsApi26()
else
    UriPermissionsBase()

fun Context.grant(toPackage: String, uri: Uri, modeFlags: Int) =
    IMPL.grant(this, toPackage, uri, modeFlags)

/**
 * Below API 26, this revokes the permission from every package, not just toPackage.
 */
fun Context.revoke(toPackage: String, uri: Uri, modeFlags: Int) =
    IMPL.revoke(this, toPackage, uri, modeFlags)
