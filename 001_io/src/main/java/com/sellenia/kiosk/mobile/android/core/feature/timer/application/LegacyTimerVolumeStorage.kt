package com.sellenia.kiosk.mobile.android.core.feature.timer.application

/**
 * The volume (percent) the old timers set at power on, keyed by timer name.
 */
interface LegacyTimerVolumeStorage {

    fun getOnVolume(key: String): Int

    fun clear()
}
