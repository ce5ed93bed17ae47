/*
 * Installs packages on pre-Lollipop devices through a hidden PackageManager call. Each request,
 * whether from a file or a URI, is first mapped through LegacyFileProvider. Read permission on the
 * mapped URI is then granted to the system package "android", and the call is awaited. Its return
 * code becomes a Status. Permission and mapping are undone in reverse order in finally blocks,
 * including when the install throws.
 */
package sos.control.pm.install.android

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.control.pm.install.Statuses
import sos.extra.android.hidden.content.pm.PackageManagerH
import sos.extra.android.permission.uri.UriPermissionsCompat
import sos.extra.fileprovider.mapping.MappingFileProvider

@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class LegacyAndroidPackageInstaller(context: Context, private val pm: PackageManager) : BaseAndroidPackageInstaller(context) {

    private val context: Context = context

    /**
     * Construction fails on API 21 and newer, so instances exist only on older releases.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            throw IllegalStateException("Use modern package installer on API 21 and newer.")
        }
    }

    private suspend fun installPackageImpl(uri: Uri, options: Options): Status {
        val flags = options.toFlags()

        val context = context

        val mode = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // "android" is the system package, which reads the URI during the install.
        val packageName = "android"

        // Let the system installer read the URI while the install runs.
        UriPermissionsCompat.grant(context, packageName, uri, mode)

        try {
            return Statuses.get(awaitInstallPackage(uri, flags))
        } finally {
            UriPermissionsCompat.revoke(context, packageName, uri, mode)
        }
    }

    private suspend fun installPackageWithMapping(uri: Uri, options: Options): Status {
        // Registers the URI under LegacyFileProvider's authority. That provider must already be
        // attached, because reading its lateinit authority earlier throws.
        val mappedUri = MappingFileProvider.registerMapping(LegacyFileProvider.authority, uri)
        try {
            return installPackageImpl(mappedUri, options)
        } finally {
            MappingFileProvider.unregisterMapping(mappedUri)
        }
    }

    override suspend fun installPackage(contentResolver: ContentResolver,
                                        uri: Uri,
                                        options: Options): Status {
        return installPackageWithMapping(uri, options)
    }

    override suspend fun installPackage(file: File,
                                        options: Options): Status {
        return installPackageWithMapping(Uri.fromFile(file), options)
    }

    private suspend fun awaitInstallPackage(uri: Uri, installFlags: Int): Int {
        // Suspends until the install callback delivers its return code. If the call itself throws,
        // the coroutine resumes with that exception instead.
        return suspendCoroutine { cont ->
            try {
                PackageManagerH.installPackageCompat(
                        pm,
                        uri,
                        installFlags
                ) { _, returnCode ->
                    cont.resume(returnCode)
                }
            } catch (e: Throwable) {
                cont.resumeWithException(e)
            }
        }
    }

}
