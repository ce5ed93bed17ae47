package io.torronix.android.feature.filesystem2.platform

import java.io.File
import java.security.MessageDigest
import java.util.zip.CRC32

// Each thread keeps its own digests, as a MessageDigest is not thread-safe.
private val md5Digest by ThreadLocalLazy { MessageDigest.getInstance("MD5") }
private val sha1Digest by ThreadLocalLazy { MessageDigest.getInstance("SHA-1") }
private val sha256Digest by ThreadLocalLazy { MessageDigest.getInstance("SHA-256") }
private val sha384Digest by ThreadLocalLazy { MessageDigest.getInstance("SHA-384") }
private val sha512Digest by ThreadLocalLazy { MessageDigest.getInstance("SHA-512") }

/** Lower-case hex checksums of the file's content, read in chunks. */
internal fun File.crc32(): String = "%08x".format(CRC32().also { crc -> read(crc::update) }.value)

internal fun File.md5(): String = digest(md5Digest)

internal fun File.sha1(): String = digest(sha1Digest)

internal fun File.sha256(): String = digest(sha256Digest)

internal fun File.sha384(): String = digest(sha384Digest)

internal fun File.sha512(): String = digest(sha512Digest)

private fun File.digest(digest: MessageDigest): String {
    digest.reset()
    read(digest::update)
    return digest.digest().joinToString("") { "%02x".format(it) }
}

private fun File.read(update: (ByteArray, Int, Int) -> Unit) = inputStream().use { input ->
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var count = input.read(buffer)
    while (count >= 0) {
        update(buffer, 0, count)
        count = input.read(buffer)
    }
}
