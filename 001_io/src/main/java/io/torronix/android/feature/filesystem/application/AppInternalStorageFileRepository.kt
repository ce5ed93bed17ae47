/*
 * Maps names to files under the given directory, looking them up or deleting them, including whole
 * directory trees.
 */
package io.torronix.android.feature.filesystem.application

import java.io.File

class AppInternalStorageFileRepository(private val filesDir: File) {

    private val rootDir
        get() = filesDir.absolutePath

    /**
     * Builds the path only; nothing is created on disk.
     */
    internal fun createFile(name: String): File = File(rootDir, name)

    fun getFile(name: String): File? {
        val file = createFile(name)
        return if (!file.exists()) null else file
    }

    fun deleteFile(name: String) {
        createFile(name).deleteRecursively()
    }
}
