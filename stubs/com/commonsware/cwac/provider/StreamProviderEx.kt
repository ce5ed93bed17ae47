// Stand-in for CWAC-Provider (com.commonsware.cwac.provider: StreamProviderEx, LocalPathStrategyEx),
// which no registry here serves: a small working stream provider that maps its content URIs
// (content://<authority>/<prefix>/<name>/<path>) to files under the directories it is given, and opens them.
package com.commonsware.cwac.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Serves the files under [root] under the URI segment [name]; with [readOnly], for reading only. */
class LocalPathStrategyEx(val name: String, root: File, private val readOnly: Boolean) {

    private val root = root.canonicalFile

    /** The file that [segments] (the path after the name) point to; none may lead out of the root. */
    internal fun fileFor(segments: List<String>, mode: String): File {
        if (readOnly && mode.any { it in "wta" }) throw SecurityException("$name is read-only.")
        val file = segments.fold(root) { dir, segment -> File(dir, segment) }.canonicalFile
        if (file != root && !file.startsWith(root)) throw SecurityException("Outside of $name: $segments")
        return file
    }

    /** The path of [file] under the root, as URI segments; null when the file is not under it. */
    internal fun segmentsFor(file: File): List<String>? {
        val canonical = file.canonicalFile
        if (canonical != root && !canonical.startsWith(root)) return null
        return canonical.toRelativeString(root).split(File.separatorChar).filter { it.isNotEmpty() }
    }
}

open class StreamProviderEx : ContentProvider() {

    /** The strategies by name, the URI segment after the prefix. */
    class RootStrategy {
        internal val strategies = ConcurrentHashMap<String, LocalPathStrategyEx>()

        fun add(name: String, strategy: LocalPathStrategyEx) {
            strategies[name] = strategy
        }

        fun remove(name: String) {
            strategies.remove(name)
        }
    }

    protected val rootStrategy = RootStrategy()

    /** The first path segment of every URI of this provider, so that its URIs can't be guessed. */
    private val uriPrefix = UUID.randomUUID().toString()

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        info.authority.split(';').forEach { providers[it] = this }
    }

    override fun onCreate(): Boolean = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val segments = uri.pathSegments
        if (segments.size < 2 || segments[0] != uriPrefix) throw FileNotFoundException(uri.toString())
        val strategy = rootStrategy.strategies[segments[1]] ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(strategy.fileFor(segments.drop(2), mode), ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            ?: "application/octet-stream"

    /** Only streams are served: there are no rows to query, insert, update or delete. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException()

    companion object {
        private val providers = ConcurrentHashMap<String, StreamProviderEx>()

        /** The content URI of [file] from the provider of [authority] in this process; null when none of its strategies holds it. */
        @JvmStatic
        fun getUriForFile(authority: String, file: File): Uri? {
            val provider = providers[authority] ?: return null
            for (strategy in provider.rootStrategy.strategies.values) {
                val segments = strategy.segmentsFor(file) ?: continue
                val builder = Uri.Builder().scheme("content").authority(authority)
                    .appendPath(provider.uriPrefix).appendPath(strategy.name)
                segments.forEach { builder.appendPath(it) }
                return builder.build()
            }
            return null
        }

        /** The prefix segment of the URIs of the provider of [authority] in this process. */
        @JvmStatic
        fun getUriPrefix(authority: String): String? = providers[authority]?.uriPrefix
    }
}
