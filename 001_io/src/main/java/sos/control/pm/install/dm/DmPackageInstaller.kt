/*
 * Installs APKs by passing a content or file Uri to the platform client's package manager. It
 * picks a route on each call from the client API version, the device SDK level and the server
 * version code. File and content-Uri requests all end in installPackageImpl(Uri, Options), which
 * turns Options into flags and maps the client's result, or certain failures, to a Status. Below
 * API version 4, allowTest is cleared and the APK is checked locally first. When install is judged
 * broken, app-private files and all content Uris are first copied to a shared temp file, which is
 * deleted afterwards.
 */
package sos.control.pm.install.dm

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

import io.torronix.dm.platform.PlatformClient2

import java.io.File
import java.io.FileOutputStream

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.control.pm.install.Statuses
import sos.control.pm.install.android.AndroidPackageInstaller
import sos.control.pm.install.android.toFlags
import sos.control.pm.install.android.Source
import sos.control.pm.install.android.check.CheckResult
import sos.control.pm.install.android.check.checkPackage
import sos.extra.android.permission.uri.UriPermissionsCompat
import sos.extra.fileprovider.mapping.MappingFileProvider
import sos.extra.temp.shared.SharedTempFiles

import timber.log.Timber

/**
 * Package installer that delegates installation to the DM platform client.
 */
class DmPackageInstaller(
        private val client: PlatformClient2,
        private val context: Context,
        private val pm: PackageManager,
        private val tempFilesFactory: Provider<SharedTempFiles.Factory>
) : AndroidPackageInstaller {

    /**
     * Every suspending entry point runs its blocking client, file and package-manager work in
     * withContext on this dispatcher.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO


    /**
     * True only when the client whitelists this app and, on a device where install is broken, the
     * shared temp-file workaround is available. This matches the UnsupportedOperationException
     * branches in the install paths.
     */
    override suspend fun canInstallPackage(): Boolean =
            withContext(dispatcher) {
                client.whitelist.isThisAppWhitelisted()
                        && (!isPackageInstallBroken() || canPublishTempFile())
            }

    override suspend fun installPackage(resolver: ContentResolver, uri: Uri): Status =
            installPackage(resolver, uri, Options.DEFAULT)

    override suspend fun installPackage(resolver: ContentResolver, uri: Uri, options: Options): Status =
            when (uri.scheme) {
                // Any scheme other than file, including a null scheme, goes to the content-Uri
                // path.
                ContentResolver.SCHEME_FILE -> installPackage(File(uri.schemeSpecificPart), options)
                else -> installPackageFromContentUri(resolver, uri, options)
            }

    override suspend fun installPackage(file: File, options: Options): Status =
            withContext(dispatcher) {
                val apiVersion = client.version.apiVersion
                when {
                    // Below API version 4, a failed local check returns its status without
                    // contacting the client.
                    apiVersion < 4 -> {
                        val fixedOptions = fixed(options, apiVersion)
                        when (val status: CheckResult = checkPackage(pm, file, fixedOptions)) {
                            is CheckResult.Failure -> status.status
                            else -> when {
                                !isPackageInstallBroken() -> installPackageUsingContentUri(file, fixedOptions)
                                // A file outside the app's data directories is handed over
                                // directly as a file Uri. validate is false here and below because
                                // the check has already run.
                                isPublic(file) -> installPackageImpl(file, fixedOptions, false)
                                !canPublishTempFile() -> throw UnsupportedOperationException("Couldn't apply workaround for broken DM package install.")
                                else -> installPackageUsingSharedTempFile(Source(file), fixedOptions, false)
                            }
                        }
                    }
                    // From API version 4 on, options pass through unchanged and no local check
                    // runs.
                    !isPackageInstallBroken() -> installPackageUsingContentUri(file, options)
                    isPublic(file) -> installPackageImpl(file, options, false)
                    !canPublishTempFile() -> throw UnsupportedOperationException("Couldn't apply workaround for broken DM package install.")
                    else -> installPackageUsingSharedTempFile(Source(file), options, false)
                }
            }


    /**
     * When install isn't broken, the Uri goes to the client directly under a temporary read grant.
     * Below API version 4, its content is first copied to a temp file only so that checkPackage
     * can run on it.
     */
    private suspend fun installPackageFromContentUri(resolver: ContentResolver, uri: Uri, options: Options): Status =
            withContext(dispatcher) {
                when {
                    !isPackageInstallBroken() -> {
                        val apiVersion = client.version.apiVersion
                        val fixedOptions = when {
                            apiVersion < 4 -> {
                                val fixedOptions = fixed(options, apiVersion)
                                var tempFile: File? = null
                                val status =
                                        try {
                                            tempFile = File.createTempFile("temp", ".apk")
                                            // The !! turns a null stream into a
                                            // NullPointerException, which the catch below reports
                                            // as INVALID_APK.
                                            resolver.openInputStream(uri)!!.use { input ->
                                                FileOutputStream(tempFile).use { fout ->
                                                    input.copyTo(fout)
                                                    // Syncing flushes the copy to disk before
                                                    // checkPackage reads it back.
                                                    fout.fd.sync()
                                                }
                                            }
                                            checkPackage(pm, tempFile, fixedOptions)
                                                    .also {
                                                        tempFile!!.delete()
                                                    }
                                        } catch (e: Throwable) {
                                            tempFile?.delete()
                                            if (Timber.isLoggable(Log.ERROR, null)) Timber.log(Log.ERROR, null, e, null)
                                            // Any failure while copying or checking ends the whole
                                            // call with INVALID_APK instead of throwing.
                                            return@withContext Statuses.INVALID_APK
                                        }

                                // A failed check returns its status from withContext. Otherwise
                                // the fixed options are used for the install.
                                when (status) {
                                    is CheckResult.Failure -> return@withContext status.status
                                    else -> fixedOptions
                                }
                            }
                            else -> options
                        }

                        val serverPackage = client.resolveServerPackageName(pm)
                        // The server package can read the Uri only during the install call. The
                        // grant is revoked in finally even if the install throws.
                        UriPermissionsCompat.grant(context, serverPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            installPackageImpl(uri, fixedOptions)
                        } finally {
                            UriPermissionsCompat.revoke(context, serverPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    }
                    // validate is true on the fallback because this path hasn't checked the
                    // content yet. installPackageImpl still checks it only below API version 4.
                    !canPublishTempFile() -> throw UnsupportedOperationException("Couldn't apply workaround for broken DM package install.")
                    else -> installPackageUsingSharedTempFile(Source(resolver, uri), options, true)
                }
            }


    /**
     * Exposes the file through a temporary mapping in FileProvider so the client reads it via a
     * content Uri. FileProvider.authority must already be set by attachInfo, or the lateinit
     * access throws. The grant is revoked before the mapping is removed.
     */
    private fun installPackageUsingContentUri(file: File, options: Options): Status =
            MappingFileProvider.registerMapping(FileProvider.authority, Uri.fromFile(file))
                    .let { registeredUri ->
                        try {
                            val serverPackage = client.resolveServerPackageName(pm)
                            UriPermissionsCompat.grant(context, serverPackage, registeredUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            try {
                                installPackageImpl(registeredUri, options)
                            } finally {
                                UriPermissionsCompat.revoke(context, serverPackage, registeredUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                        } finally {
                            MappingFileProvider.unregisterMapping(registeredUri)
                        }
                    }

    private fun installPackageUsingSharedTempFile(source: Source, options: Options, validate: Boolean): Status {
        // The temp name keeps the source name without its extension, so app.apk gives the base
        // app.
        val fileBase = source.name.removeSuffix(".apk")
        // includeCache = true matches the canPublishTempFile check.
        val sharedTempFile = tempFilesFactory.get().create("sos.control.pm.install.dm", includeCache = true).create(fileBase, ".apk") {}
        if (Timber.isLoggable(Log.DEBUG, null)) {
            Timber.log(Log.DEBUG, null, null, "Created temp file: $sharedTempFile")
        }

        // A copy failure deletes the partial file and reports INVALID_APK.
        try {
            source.inputStream().use { input ->
                FileOutputStream(sharedTempFile).use { fileStream ->
                    input.copyTo(fileStream)
                    fileStream.fd.sync()
                }
            }
        } catch (e: Throwable) {
            if (Timber.isLoggable(Log.ERROR, null)) Timber.log(Log.ERROR, null, e, null)
            sharedTempFile.delete()
            return Statuses.INVALID_APK
        }
        // The temp file is deleted whether the install returns or throws.
        try {
            return installPackageImpl(sharedTempFile, options, validate)
        } finally {
            sharedTempFile.delete()
        }
    }


    /**
     * Asking for the package's info is the presence test: NameNotFoundException means it isn't
     * installed.
     */
    private fun isSystemUidPackageInstalled(): Boolean =
            try {
                context.packageManager.getPackageInfo("io.torronix.dm.systemuid", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

    /**
     * From API version 4 on, the check and the allowTest clearing are skipped even when validate
     * is true. Only older clients get them.
     */
    private fun installPackageImpl(file: File, options: Options, validate: Boolean): Status =
            if (validate) {
                val apiVersion = client.version.apiVersion
                when {
                    apiVersion >= 4 -> {
                        if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "Installing from file: $file")
                        installPackageImpl(Uri.fromFile(file), options)
                    }
                    else -> {
                        val fixedOptions = fixed(options, apiVersion)
                        when (val status: CheckResult = checkPackage(pm, file, fixedOptions)) {
                            is CheckResult.Failure -> status.status
                            else -> {
                                if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "Installing from file: $file")
                                installPackageImpl(Uri.fromFile(file), fixedOptions)
                            }
                        }
                    }
                }
            } else {
                if (Timber.isLoggable(Log.DEBUG, null)) Timber.log(Log.DEBUG, null, null, "Installing from file: $file")
                installPackageImpl(Uri.fromFile(file), options)
            }

    private fun installPackageImpl(uri: Uri, options: Options): Status =
            try {
                val flags = options.toFlags()
                // The client's raw result is converted with Statuses.get. Any throwable goes to
                // reinterpretFailure.
                Statuses.get(client.pm.installPackage(uri, flags))
            } catch (e: Throwable) {
                reinterpretFailure(e)
            }

    /**
     * Only two failures become INVALID_APK: any NullPointerException, and a RuntimeException whose
     * message ends with "No such file or directory". Everything else is rethrown, including a
     * checked IOException, since it isn't a RuntimeException.
     */
    private fun reinterpretFailure(e: Throwable): Status =
            when (e) {
                is NullPointerException -> Statuses.INVALID_APK
                is RuntimeException ->
                    when {
                        e.message.orEmpty().endsWith("No such file or directory") -> Statuses.INVALID_APK
                        else -> throw e
                    }
                else -> throw e
            }

    /**
     * allowTest is cleared when the API version is below 4 or the named package is missing. Every
     * caller here passes a version below 4, so the package lookup is short-circuited.
     */
    private fun fixed(options: Options, apiVersion: Int): Options =
            when {
                apiVersion < 4 || !isSystemUidPackageInstalled() -> {
                    if (options.allowTest) {
                        if (Timber.isLoggable(Log.WARN, null)) Timber.log(Log.WARN, null, null, "Allow test is not supported.")
                    }
                    options.newBuilder()
                            .apply {
                                allowTest = false
                            }
                            .build()
                }
                else -> options
            }

    /**
     * Package install is broken on Android 7.0..8.1 with DM server version 10100.
     */
    private fun isPackageInstallBroken(): Boolean =
            Build.VERSION.SDK_INT in 24..27 && client.version.serverVersionCode == 10100

    /**
     * Callers throw UnsupportedOperationException when this is false and install is broken.
     */
    private fun canPublishTempFile(): Boolean =
            tempFilesFactory.get().canAlwaysCreate(includeCache = true)

    /**
     * File.startsWith compares whole path components, so a sibling directory whose name merely
     * shares a prefix doesn't match. Null entries in externalCacheDirs are skipped.
     */
    private fun isPublic(file: File): Boolean =
            // A file is public unless it lies in the app's internal or external data directories.
            !file.startsWith(context.cacheDir.parentFile)
                    && context.externalCacheDirs.filterNotNull().none { file.startsWith(it.parentFile) }

}
