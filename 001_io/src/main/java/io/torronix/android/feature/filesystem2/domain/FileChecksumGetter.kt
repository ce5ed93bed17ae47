/*
 * Computes a file's checksum string under a named algorithm and lists supported algorithm names.
 */
package io.torronix.android.feature.filesystem2.domain

import java.io.File

interface FileChecksumGetter {

    val supportedAlgorithms: Set<String>

    fun get(file: File, algorithm: String): String
}
