/*
 * Keeps firmware packages under the public external storage root: a package is readable only if it
 * lies inside that root, and new packages are written there as temp files.
 */
package sos.control.firmware.update.android

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

internal object PublicSafeFirmwarePaths {

    /**
     * Canonicalising first resolves symlinks and ".." segments, so a path cannot leave the root by
     * its name alone.
     */
    fun canReadPackage(file: File): Boolean =
        file
            .canonicalFile
            .startsWith(externalPublicRoot())

    private fun externalPublicRoot(): File =
        Environment
            .getExternalStoragePublicDirectory("")
            .canonicalFile

    fun createAccessibleFile(writer: (OutputStream) -> Unit): File =
        createTempFile(externalPublicRoot()) { file ->
            FileOutputStream(file).use { stream ->
                writer(stream)
                // Forces the written bytes to the storage device before the file is returned.
                stream.fd.sync()
            }
        }

    private fun createTempFile(dir: File, block: (File) -> Unit): File {
        val file = File.createTempFile(
            "sos.update",
            ".zip",
            dir
      )
        file.createNewFile()

        try {
            block(file)
        } catch (e: Throwable) {
            // A partly written file is removed, so no incomplete package is left behind.
            file.delete()
            throw e
        }

        return file
    }

}
