package com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess

import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.MacAddressRepository
import io.torronix.android.feature.filesystem.application.AppInternalStorageFileRepository

/**
 * Reads the stored MAC address from the app's internal storage, beside the stored serial and model.
 */
class AppInternalStorageMacAddressRepository(
    private val fileRepository: AppInternalStorageFileRepository,
) : MacAddressRepository {

    override val macAddress: String?
        get() = fileRepository.getFile(MAC_ADDRESS_FILE_NAME)
            ?.readText()
            ?.trim()
            ?.takeIf { it.isNotBlank() }

    private companion object {
        const val MAC_ADDRESS_FILE_NAME = "mac"
    }
}
