/*
 * Reads files with root access by handing both the availability check and stream opening to Root,
 * off the caller's thread on the IO dispatcher.
 */
package sos.extra.file.reader.root

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.file.reader.FileReader
import sos.extra.root.Root

object RootFileReader : FileReader {

    override suspend fun canUse() = withContext(Dispatchers.IO) {
        Root.isAvailable()
    }

    override suspend fun open(path: String): InputStream = withContext(Dispatchers.IO) {
        Root.inputStreamAsRoot(path)
    }

}
