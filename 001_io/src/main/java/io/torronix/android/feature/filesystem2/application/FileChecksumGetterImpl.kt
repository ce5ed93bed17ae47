/*
 * Computes a file checksum by algorithm name. It dispatches through an enum whose constants pair
 * each name with a File extension from the platform package, and supportedAlgorithms publishes
 * exactly those names.
 */
package io.torronix.android.feature.filesystem2.application

import io.torronix.android.feature.filesystem2.domain.FileChecksumGetter
import io.torronix.android.feature.filesystem2.platform.crc32
import io.torronix.android.feature.filesystem2.platform.md5
import io.torronix.android.feature.filesystem2.platform.sha1
import io.torronix.android.feature.filesystem2.platform.sha256
import io.torronix.android.feature.filesystem2.platform.sha384
import io.torronix.android.feature.filesystem2.platform.sha512

import java.io.File

class FileChecksumGetterImpl : FileChecksumGetter {

    private enum class Algorithm(val checksum: File.() -> String) {
        crc32(File::crc32),
        md5(File::md5),
        sha1(File::sha1),
        sha256(File::sha256),
        sha384(File::sha384),
        sha512(File::sha512),
    }

    override val supportedAlgorithms = Algorithm.values()
        .map(Algorithm::name)
        .toSet()

    override fun get(file: File, method: String): String =
        try {
            // valueOf is case-sensitive, so only the lowercase constant names such as sha256
            // match; SHA256 or any other string is rethrown as an IllegalArgumentException naming
            // the method.
            Algorithm.valueOf(method).checksum(file)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Unsupported hash algorithm: $method", e)
        }
}
