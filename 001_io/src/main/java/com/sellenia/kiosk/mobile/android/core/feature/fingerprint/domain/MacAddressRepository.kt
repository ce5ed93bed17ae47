package com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain

/**
 * The WLAN MAC address that earlier versions stored for the fingerprint.
 */
interface MacAddressRepository {
    /** Null when none was stored. */
    val macAddress: String?
}
