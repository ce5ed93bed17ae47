/*
 * Installs an APK on Android 4.x by passing a file URI to LegacyTrampolineActivity and suspending
 * until a local intent receiver gets the result. Content URIs and files in app-private storage are
 * first copied to a shared temporary file on the IO dispatcher. Each copy adds a delete callback
 * to a per-call set, which a finally block runs once installation ends or fails.
 */
package sos.control.pm.install.android.interactive

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build

import java.io.File
import java.util.Collections

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.control.pm.install.Statuses
import sos.control.pm.install.android.BaseAndroidPackageInstaller
import sos.control.pm.install.android.Source
import sos.extra.localintentreceiver.LocalIntentReceivers
import sos.extra.localintentreceiver.ktx.awaitResult
import sos.extra.temp.shared.SharedTempFiles

class LegacyAndroidPackageInstaller(
    private val context: Context,
    private val tempFilesFactory: SharedTempFiles.Factory
) : BaseAndroidPackageInstaller(context) {

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    init {
        // Throws IllegalStateException on API 21 and above, so the object is never built there.
        check(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            "LegacyAndroidPackageInstaller can only be used on Android 4.x."
        }
    }

    /**
     * Options are ignored; both overloads that take them delegate to the plain versions.
     */
    override suspend fun installPackage(resolver: ContentResolver, uri: Uri, options: Options) =
        installPackage(resolver, uri)

    override suspend fun installPackage(resolver: ContentResolver, uri: Uri): Status {
        // Any scheme other than file, including a null scheme, goes through the copying path.
        val statusCode = if (uri.scheme != ContentResolver.SCHEME_FILE) {
            installPackageSafeFromContent(Source(resolver, uri))
        } else {
            installPackageSafe(File(uri.schemeSpecificPart))
        }
        return Statuses.get(statusCode)
    }

    override suspend fun installPackage(file: File, options: Options) = installPackage(file)

    suspend fun installPackage(file: File) = Statuses.get(installPackageSafe(file))

    private suspend fun installPackageSafe(file: File): Int {
        // Releasers delete the temporary copies once installation has finished.
        val temporaryFiles = Collections.synchronizedSet(mutableSetOf<() -> Unit>())
        try {
            val safeFile = withContext(dispatcher) {
                // A file outside the private directories is installed in place, with no copy.
                if (file.isInPrivateStorage())
                    makePublicTempCopy(Source(file), temporaryFiles)
                else
                    file
            }
            return installPackageInteractive(safeFile)
        } finally {
            // The callback is added before any bytes are written, so a partly written copy is
            // still deleted if copying throws.
            temporaryFiles.forEach { it() }
        }
    }

    private suspend fun installPackageSafeFromContent(source: Source): Int {
        val temporaryFiles = Collections.synchronizedSet(mutableSetOf<() -> Unit>())
        try {
            val safeFile = withContext(dispatcher) { makePublicTempCopy(source, temporaryFiles) }
            return installPackageInteractive(safeFile)
        } finally {
            temporaryFiles.forEach { it() }
        }
    }

    private fun File.isInPrivateStorage(): Boolean {
        // Canonical paths resolve symbolic links and ".." segments, so an indirect path into
        // private storage is still caught.
        val file = canonicalFile
        return file.isInInternalPrivateStorage() || file.isInExternalPrivateStorage()
    }

    private fun File.isInInternalPrivateStorage(): Boolean {
        // The parent of filesDir is the app's data directory, so any of its subdirectories counts
        // as private.
        val dataDir = context.filesDir.parentFile.canonicalFile
        return startsWith(dataDir)
    }

    private fun File.isInExternalPrivateStorage(): Boolean {
        // Volumes that are not available return null entries. Two parents up from
        // ".../Android/data/<pkg>/files" is ".../Android/data", so the whole tree counts as
        // private, not just this app's folder.
        val externalDirs = context.getExternalFilesDirs(null).filterNotNull()
        return externalDirs.any { externalDir ->
            startsWith(externalDir.parentFile.parentFile.canonicalFile)
        }
    }

    private fun makePublicTempCopy(source: Source, temporaryFiles: MutableSet<() -> Unit>): File {
        // For example, "app.v2.apk" gives "app.v2", and a name with no dot is kept whole.
        val prefix = source.name.substringBeforeLast('.')
        return tempFilesFactory.create("sos.control.pm.install.android.interactive", false)
            .create(prefix, ".apk") {
                val file = this
                temporaryFiles += { file.delete() }
                source.inputStream().use { inputStream ->
                    file.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                        // Syncing writes the bytes to storage before the installer reads the file.
                        outputStream.fd.sync()
                    }
                }
            }
    }

    private suspend fun installPackageInteractive(file: File): Int {
        val uri = Uri.fromFile(file)
        val receiver = LocalIntentReceivers.create(context)
        LegacyTrampolineActivity.start(context, uri, receiver.intentSender)
        // Throws a NullPointerException if the result intent has no data.
        return receiver.awaitResult().data!!.extractLegacyStatus()
    }
}
