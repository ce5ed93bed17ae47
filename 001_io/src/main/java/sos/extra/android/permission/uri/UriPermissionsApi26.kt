/*
 * On API 26 and later, revokes a content-URI permission only from the named package through the
 * package-targeted overload, while grant is inherited unchanged.
 */
package sos.extra.android.permission.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
internal open class UriPermissionsApi26 : UriPermissionsBase() {
    override fun revoke(context: Context, toPackage: String, uri: Uri, modeFlags: Int) {
        // Non-content URIs are ignored.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.revokeUriPermission(toPackage, uri, modeFlags)
        }
    }
}
