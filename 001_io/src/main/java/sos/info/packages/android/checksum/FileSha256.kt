/*
 * Streams a file through a SHA-256 hashing sink that discards the bytes, so memory use stays
 * bounded whatever the file size.
 */
package sos.info.packages.android.checksum

import java.io.File
import java.io.FileInputStream
import okio.ByteString
import okio.HashingSink
import okio.blackholeSink
import okio.buffer
import okio.source

class FileSha256 {
    fun sha256(file: File): ByteString {
        FileInputStream(file).source().buffer().use { source ->
            HashingSink.sha256(blackholeSink()).use { sink ->
                source.readAll(sink)
                return sink.hash
            }
        }
    }
}
