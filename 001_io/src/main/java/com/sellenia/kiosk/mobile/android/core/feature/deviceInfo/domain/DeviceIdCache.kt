/*
 * Holds a nullable device model and serial number; only the model can be cleared.
 */
package com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.domain

interface DeviceIdCache {
    val model: String?
    val serialNumber: String?
    fun clearModel()
}
