package sos.extra.temp.shared

import java.io.File
import timber.log.Timber

/**
 * Creates temp files inside [getDir], logging each one and deleting it again if [create]'s block fails.
 */
abstract class DirectoryTempStorage : TempStorage {
    override fun create(
        prefix: String,
        suffix: String,
        block: File.() -> Unit
    ): File {
        // createTempFile puts a random part between prefix and suffix and rejects prefixes shorter
        // than three characters.
        val file = File.createTempFile(prefix, suffix, getDir())

        Timber.d("Created: $file")

        try {
            return file.apply {
                block()
            }
        } catch (e: Throwable) {
            file.delete()
            throw e
        }
    }

    protected abstract fun getDir(): File
}
