/*
 * Exposes a cached serial number and model that are stored as two files in app internal storage.
 * Each property access reads its file again instead of keeping a value in memory. A missing file,
 * or one holding only whitespace, yields null. Only the model can be cleared.
 */
package com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.application

import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.domain.DeviceIdCache

import io.torronix.android.feature.filesystem.application.AppInternalStorageFileRepository

class DeviceIdCacheImpl(
    private val fileRepository: AppInternalStorageFileRepository,
) : DeviceIdCache {

    /**
     * Content is trimmed before the blank check, so " 12345\n" yields "12345" and "\n" yields
     * null.
     */
    override val serialNumber: String? get() {
        return fileRepository.getFile(SERIAL_NUMBER_FILE_NAME)
            ?.readText()
            ?.trim()
            ?.takeIf { it.isNotBlank()}
    }

    override val model: String? get() {
        return fileRepository.getFile(MODEL_FILE_NAME)
            ?.readText()
            ?.trim()
            ?.takeIf { it.isNotBlank()}
    }

    override fun clearModel() {
        fileRepository.deleteFile(MODEL_FILE_NAME)
    }

    companion object {
        private const val MODEL_FILE_NAME = "model"
        private const val SERIAL_NUMBER_FILE_NAME = "serial"
    }
}
