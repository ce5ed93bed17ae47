package sos.extra.android.permission.uri

import android.content.Context
import android.net.Uri
import android.os.Build

object UriPermissionsCompat {
    /**
     * Chosen once when first used. The SDK level cannot change while the process runs.
     */
    private val IMPL: UriPermissionsBase = if (Build.VERSION.SDK_INT >= 26)
        UriPermissionsApi26()
    else
        UriPermissionsBase()

    @JvmStatic
    fun grant(context: Context, toPackage: String, uri: Uri, modeFlags: Int) =
        IMPL.grant(context, toPackage, uri, modeFlags)

    /**
     * Below API 26, this revokes the permission from every package, not just toPackage.
     */
    @JvmStatic
    fun revoke(context: Context, toPackage: String, uri: Uri, modeFlags: Int) =
        IMPL.revoke(context, toPackage, uri, modeFlags)
}
