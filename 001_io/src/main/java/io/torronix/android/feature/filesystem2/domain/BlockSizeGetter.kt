/*
 * Returns a Long block size for a given directory File.
 */
package io.torronix.android.feature.filesystem2.domain

import java.io.File

interface BlockSizeGetter {

    fun get(directory: File): Long
}
