package sos.extra.file.reader

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Opens files by path, also files this app may not read itself.
 */
@GenerateSwitching
interface FileReader {
    @CheckingMethod
    suspend fun canUse(): Boolean

    @PerformingMethod
    suspend fun open(path: String): InputStream

    /**
     * Reads with this app's own rights.
     */
    object Default : FileReader {
        override suspend fun canUse() = true

        override suspend fun open(path: String): InputStream = withContext(Dispatchers.IO) { File(path).inputStream() }
    }
}
