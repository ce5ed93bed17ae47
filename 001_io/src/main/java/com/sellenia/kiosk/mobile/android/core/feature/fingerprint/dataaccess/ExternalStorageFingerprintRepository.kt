package com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess

/** The fingerprint kept on external storage: its first non-blank line. */
class ExternalStorageFingerprintRepository(
    private val content: ExternalStorageContentRepositoryForFingerprint,
) {

    val fingerprint: String?
        get() = content.read()?.lineSequence()?.map { it.trim() }?.firstOrNull { it.isNotEmpty() }
}
