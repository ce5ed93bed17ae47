package com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess

import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.platform.EnvironmentAdapter
import java.io.File

/**
 * The file on external storage in which earlier versions kept the device's fingerprint, so that it
 * outlived a reinstall.
 */
class ExternalStorageContentRepositoryForFingerprint(
    private val environment: EnvironmentAdapter,
) {

    private val file: File
        get() = File(environment.externalStorageDirectory, FILE_NAME)

    /** The file's text, or null when there is no readable file. */
    fun read(): String? = file.takeIf { it.canRead() }?.readText()

    private companion object {
        const val FILE_NAME = ".fingerprint"
    }
}
