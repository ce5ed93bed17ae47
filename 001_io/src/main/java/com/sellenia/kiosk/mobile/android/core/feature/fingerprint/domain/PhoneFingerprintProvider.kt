package com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import okio.ByteString.Companion.encodeUtf8
import sos.device.info.DeviceInfoProvider

/**
 * Phones and tablets with a telephony radio: SHA-256 of brand, model and serial number.
 */
class PhoneFingerprintProvider(
    private val context: Context,
    private val telephonyManager: TelephonyManager,
    private val deviceInfoProvider: DeviceInfoProvider,
) {

    suspend fun isSupported(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) &&
            telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_NONE &&
            deviceInfoProvider.serial.isAvailable()

    suspend fun deviceUid(): String {
        val product = deviceInfoProvider.product()
        return (product.brand + "_" + product.model + "_" + deviceInfoProvider.serial()).encodeUtf8().sha256().hex()
    }
}
