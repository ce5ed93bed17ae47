package com.sellenia.kiosk.mobile.android.core.common

import sos.extra.settings.Settings

/**
 * Earlier versions kept the kiosk's Philips state in the system settings; it now lives in the
 * secure settings. A value found under the old place is moved once.
 */
class PhilipsMigration(
    private val systemSettings: Settings,
    private val secureSettings: Settings,
) {

    suspend fun migrate() {
        val key = "tpv_kiosk_package"
        val old = systemSettings[key] ?: return
        if (secureSettings[key] == null) {
            secureSettings.put(key, old)
        }
    }
}
