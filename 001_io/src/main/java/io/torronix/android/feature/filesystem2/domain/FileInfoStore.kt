/*
 * Looks up FileInfo for a File; the result may be null, or NoSuchFileException may be thrown.
 */
package io.torronix.android.feature.filesystem2.domain

import io.torronix.android.feature.filesystem2.dataaccess.FileInfo
import java.io.File
import kotlin.io.NoSuchFileException

interface FileInfoStore {

    @Throws(NoSuchFileException::class)
    fun getFileInfo(file: File): FileInfo?
}
