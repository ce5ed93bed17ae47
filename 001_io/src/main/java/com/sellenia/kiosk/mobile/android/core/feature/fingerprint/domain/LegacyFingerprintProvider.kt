package com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain

import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageFingerprintRepository

/**
 * Devices that earlier versions registered keep the fingerprint those versions stored on external
 * storage.
 */
class LegacyFingerprintProvider(
    private val repository: ExternalStorageFingerprintRepository,
) {

    /** Whether a stored fingerprint is there. */
    fun isSupported(): Boolean = repository.fingerprint != null

    /** The stored fingerprint, else the one [create] builds. */
    suspend fun deviceUid(create: suspend () -> String): String = repository.fingerprint ?: create()
}
