/*
 * Grants or revokes URI permissions through the Context, acting only on content-scheme URIs, with
 * any other scheme a silent no-op. Subclasses override revoke to narrow it to one package.
 */
package sos.extra.android.permission.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

@Suppress("MemberVisibilityCanBePrivate")
internal open class UriPermissionsBase {
    open fun grant(context: Context, toPackage: String, uri: Uri, modeFlags: Int) {
        // A file URI or one with any other scheme returns without granting anything.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.grantUriPermission(toPackage, uri, modeFlags)
        }
    }

    // toPackage is disregarded here: the permission is revoked from every package.
    @Suppress("UNUSED_PARAMETER")
    open fun revoke(context: Context, toPackage: String, uri: Uri, modeFlags: Int) {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.revokeUriPermission(uri, modeFlags)
        }
    }
}
