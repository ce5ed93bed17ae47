/*
 * Installs APKs by running pm install as root through the vendor middleware. A file URI is used
 * directly, and any other URI is first copied into a synced temp file. Each APK then passes
 * checkPackage before the command runs on the IO dispatcher. The command output is always wrapped
 * in a PackageInstallException, and its parsed status decides the outcome; a failing status is
 * caught and returned as a Status.
 */
package sos.control.pm.install.xbh

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

import io.torronix.vendor.xbh.middleware.MiddlewareManager

import java.io.File
import java.io.FileNotFoundException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.control.pm.install.Statuses
import sos.control.pm.install.android.AndroidPackageInstaller
import sos.control.pm.install.android.check.CheckResult
import sos.control.pm.install.android.check.checkPackage

class XbhPackageInstaller(
    private val pm: PackageManager,
    internal val xbh: MiddlewareManager
) : AndroidPackageInstaller {

    /**
     * Holds the context for the blocking middleware calls, which is IO by default.
     */
    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun canInstallPackage(): Boolean = withContext(coroutineContext) {
        xbh.isConnected()
    }

    override suspend fun installPackage(resolver: ContentResolver, uri: Uri): Status =
        installPackageInternal(resolver, uri, Options.DEFAULT)

    override suspend fun installPackage(resolver: ContentResolver, uri: Uri, options: Options): Status =
        installPackageInternal(resolver, uri, options)

    private suspend fun installPackageInternal(
        resolver: ContentResolver,
        uri: Uri,
        options: Options
    ): Status {
        try {
            when (uri.scheme) {
                "file" -> {
                    return installPackageInternal(
                        File(uri.schemeSpecificPart),
                        options
                    )
                }

                else -> {
                    // Other schemes are streamed to a temp file, because pm needs a path. The
                    // finally block deletes it whether the install succeeds, fails or throws.
                    val temp = File.createTempFile("temp", ".apk")
                    try {
                        val input = resolver.openInputStream(uri)
                            ?: throw FileNotFoundException(uri.toString())

                        input.use { inp ->
                            temp.outputStream().use { out ->
                                inp.copyTo(out)
                                // Flushes the copied bytes to disk before the root shell reads the
                                // file.
                                out.fd.sync()
                            }
                        }
                        return installPackageInternal(temp, options)
                    } finally {
                        temp.delete()
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            Log.e("XbhPackageInstaler", "Failed to parse APK.", e)
            return Statuses.INVALID_APK
        }
    }

    override suspend fun installPackage(file: File, options: Options): Status =
        installPackageInternal(file, options)

    private suspend fun installPackageInternal(file: File, options: Options): Status {
        // A rejected APK returns its status without contacting the middleware.
        when (val check = checkPackage(pm, file, options)) {
            is CheckResult.Failure -> return check.status
            is CheckResult.Success -> {
                // check was ok
            }
        }

        // A failing pm result is logged and returned as a Status instead of propagating.
        try {
            installPackageImpl(file, options)
        } catch (e: PackageInstallException) {
            Log.e("XbhPackageInstaler", e.message)
            return e.status
        }

        return Statuses.SUCCESS
    }

    internal suspend fun installPackageImpl(file: File, options: Options) {
        val optionFlags = options.toPmInstallFlagString()

        val result = withContext(coroutineContext) {
            val path = file.canonicalPath
            // Single-quote the path so the shell takes it literally.
            val quotedPath = "'" + path.replace("'", "'\\''") + "'"
            // The result is ignored, so the command is sent even if no connection comes within the
            // 2000 limit.
            xbh.waitForConnection(2000)
            // The 2>&1 merges stderr into the returned text, so failure messages reach
            // parseStatus.
            xbh.executeCommandWithRoot("pm install $optionFlags $quotedPath 2>&1")
        }

        // Only output whose status parses as success returns normally.
        val exception = PackageInstallException(result)
        if (exception.status != Statuses.SUCCESS) {
            throw exception
        }
    }

    /**
     * With replaceExisting and allowDowngrade set this yields "-r -d"; with no flags set it yields
     * an empty string.
     */
    private fun Options.toPmInstallFlagString(): String {
        val options = mutableListOf<String>()

        if (replaceExisting) {
            options += "-r" // replace existing apk if already installed
        }
        if (allowTest) {
            options += "-t" // allow the installation of apks built for testing
        }
        if (allowDowngrade) {
            options += "-d" // allow version code downgrade
        }

        // On releases below API 23, grantRuntimePermissions has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantRuntimePermissions) {
            options += "-g" // grant all runtime permissions
        }

        return options.joinToString(" ")
    }
}
