package com.sellenia.kiosk.mobile.android.core.feature.timer.application

import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory

/**
 * The old per-timer power-on volumes; a timer without one turns the volume fully up.
 */
class TimerVolumeController(
    propertyFactory: PropertyFactory,
) : LegacyTimerVolumeStorage {

    private var onVolumesPerTimer by propertyFactory.createProperty("timerOnVolumesPerTimer", emptyMap<String, Int>())

    override fun getOnVolume(key: String): Int = onVolumesPerTimer[key] ?: 100

    override fun clear() {
        onVolumesPerTimer = emptyMap()
    }
}
