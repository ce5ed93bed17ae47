/*
 * Provides temp files in Temp/<packageName>/<dirName> under public external storage. It is usable
 * when external storage is writable and mounted, or when the Temp base accepts writes directly.
 * Files are created without any extra permission changes.
 */
package sos.extra.temp.shared

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException

class PublicDirectory(
    private val context: Context,
    private val dirName: String
) : DirectoryTempStorage() {

    init {
        require(!dirName.contains(File.separator)) { "subdirName must be a simple name." }
        require(!dirName.startsWith(".")) { "subdirName must not start with a dot." }
    }

    private val appName: String
        get() = context.packageName

    private val base: File
        get() = Environment.getExternalStoragePublicDirectory("Temp")

    override fun getDir(): File {
        val file = File(base, "$appName/$dirName")

        file.mkdirs()
        if (!file.isDirectory) {
            throw IOException("Failed to mkdirs: $file")
        }

        return file
    }

    override fun canCreate(): Boolean {
        // && binds tighter than ||, so this reads as (permission and mounted) or
        // canWriteInside(base).
        return canWriteExternalStorage(context)
                && isExternalStorageMounted() || canWriteInside(base)
    }
}
