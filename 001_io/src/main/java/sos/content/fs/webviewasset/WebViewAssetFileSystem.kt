/*
 * Decorates a FileSystem so that its files can be loaded by a WebView over https on an asset
 * domain. At construction, a WebViewAssetLoader is built that maps assetSpec.path on
 * assetSpec.domain to a ContentPathHandler rooted at baseContentUri. When createAssetUris is true,
 * getFile and getFiles rewrite each file's localUri into that https form, and fromAssetUri maps
 * such a URI back to a content URI. Every other operation is forwarded to delegate unchanged.
 */
package sos.content.fs.webviewasset

import android.content.Context
import android.net.Uri

import androidx.webkit.WebViewAssetLoader

import io.torronix.android.feature.filesystem2.dataaccess.CopyFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.CreateDirectoryOptions
import io.torronix.android.feature.filesystem2.dataaccess.DeleteFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.DownloadSpec
import io.torronix.android.feature.filesystem2.dataaccess.LocalFile
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.dataaccess.MoveFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.StorageUnit
import io.torronix.android.feature.filesystem2.dataaccess.UploadSpec
import io.torronix.android.feature.filesystem2.domain.FileSystem

import kotlinx.coroutines.flow.Flow

/**
 * Wraps [delegate] to be able to present local files through the asset loader domain.
 *
 * When [createAssetUris] is `true`, local uris of returned files are transformed to asset uris.
 */
class WebViewAssetFileSystem(
    private val delegate: FileSystem,
    context: Context,
    private val assetSpec: AssetSpec,
    private val baseContentUri: Uri,
    private val createAssetUris: Boolean
) : FileSystem {

    /**
     * Serves the URIs produced by toAssetUri. Requests to assetSpec.domain under assetSpec.path
     * resolve to content under baseContentUri.
     */
    val assetLoader: WebViewAssetLoader
    /**
     * Uses AssetSpec's default domain with the given path.
     */
    constructor(
        delegate: FileSystem,
        context: Context,
        assetPath: String,
        baseContentUri: Uri,
        createAssetUris: Boolean
    ) :
        this(
            delegate,
            context,
            AssetSpec(path = assetPath),
            baseContentUri,
            createAssetUris
        )

    init {
        assetLoader = WebViewAssetLoader.Builder()
            .setDomain(assetSpec.domain)
            .addPathHandler(
                assetSpec.path,
                ContentPathHandler(context.contentResolver, baseContentUri)
            ).build()
    }

    private fun toAssetUri(uri: Uri): Uri {
        val relativePath = uri
            .toString()
            .removePrefix(baseContentUri.toString())
            .removePrefix("/")
        return Uri.parse("https://${assetSpec.domain}${assetSpec.path}${relativePath}")
    }

    /**
     * Returns [assetUri] unchanged in case it is not an asset uri.
     */
    fun fromAssetUri(assetUri: Uri): Uri {
        val assetPrefix = "https://${assetSpec.domain}${assetSpec.path}"
        val uriString = assetUri.toString()
        val relative = uriString.removePrefix(assetPrefix)

        // removePrefix returns the string unchanged when the prefix is absent, so equality means
        // the URI is not an asset URI.
        return if (relative == uriString){
            assetUri
        } else {
            val parts = relative.split("/")
            val contentUriBuilder = baseContentUri.buildUpon()
            // Each segment is decoded because appendPath encodes it again. Without this,
            // "a%20b.png" would become "a%2520b.png"; with it, the segment round-trips to
            // "a%20b.png" under baseContentUri.
            parts.forEach { part -> contentUriBuilder.appendPath(Uri.decode(part)) }
            contentUriBuilder.build()
        }
    }

    /**
     * Only the localUri is replaced; the rest of the file comes from withLocalUri on the original.
     */
    private fun LocalFile.withAssetUri(): LocalFile {
        return if (createAssetUris) {
            this.withLocalUri(toAssetUri(this.localUri))
        } else {
            this
        }
    }

    /**
     * The default domain is the one WebViewAssetLoader itself uses by default.
     */
    class AssetSpec(val path: String, val domain: String = "appassets.androidplatform.net")

    @Throws(AccessDeniedException::class, NoSuchFileException::class)
    override fun getFile(subject: LocalPath): LocalFile? {
        /**
         * A null result from delegate stays null.
         */
        return delegate.getFile(subject)?.withAssetUri()
    }

    override fun getFiles(subject: LocalPath): List<LocalFile> {
        // Each file in the list is converted, and order is kept by map.
        return delegate.getFiles(subject).map { it.withAssetUri() }
    }

    // -- Delegates ---
    override fun appendFile(subject: LocalPath, content: String) = delegate.appendFile(subject, content)

    /**
     * These forwarders receive LocalPath values and return delegate's results as-is, so no
     * asset-URI rewriting happens outside getFile and getFiles.
     */
    override fun copyFile(source: LocalPath, target: LocalPath, options: CopyFileOptions) = delegate.copyFile(source, target, options)

    override fun countExtractedArchiveBytes(archive: LocalPath): Long = delegate.countExtractedArchiveBytes(archive)

    override fun createDirectory(subject: LocalPath, options: CreateDirectoryOptions) = delegate.createDirectory(subject, options)

    override fun deleteFile(subject: LocalPath, options: DeleteFileOptions) = delegate.deleteFile(subject, options)

    override fun extractArchive(archive: LocalPath, destination: LocalPath) = delegate.extractArchive(archive, destination)

    override fun getChecksum(subject: LocalPath, algorithm: String): String = delegate.getChecksum(subject, algorithm)

    override fun getStorageUnits(): List<StorageUnit> = delegate.getStorageUnits()

    override fun getSupportedChecksumAlgorithms(): List<String> = delegate.getSupportedChecksumAlgorithms()

    override fun isDirectory(subject: LocalPath): Boolean = delegate.isDirectory(subject)

    override fun isFile(subject: LocalPath): Boolean = delegate.isFile(subject)

    override fun moveFile(source: LocalPath, target: LocalPath, options: MoveFileOptions) = delegate.moveFile(source, target, options)

    override fun readFileAsString(subject: LocalPath): String = delegate.readFileAsString(subject)

    override fun saveFile(downloadSpec: DownloadSpec, target: LocalPath) = delegate.saveFile(downloadSpec, target)

    /**
     * The flow is delegate's own, so storage-change events come straight from it.
     */
    override fun storageUnitsChangedFlow(): Flow<Unit> = delegate.storageUnitsChangedFlow()

    override fun uploadFile(source: LocalPath, uploadSpec: UploadSpec): String? = delegate.uploadFile(source, uploadSpec)

    override fun writeFile(subject: LocalPath, content: String) = delegate.writeFile(subject, content)
}
