package io.torronix.android.feature.filesystem2.domain

import android.net.Uri
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import java.io.File
import kotlin.io.AccessDeniedException

interface FilePathTranslator {

    fun getFile(path: LocalPath): File

    /**
     * Throws AccessDeniedException when no content URI is available for the file.
     */
    @Throws(AccessDeniedException::class)
    fun getContentUri(file: File): Uri
}
