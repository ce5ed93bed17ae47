package com.sellenia.kiosk.mobile.android.core.feature.timer.application

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/**
 * An old timer's pending switch, as the first timer storage kept it.
 */
@JsonClass(generateAdapter = true)
data class TimerEvent(
    val timer: String?,
    val kind: Kind,
    val timestamp: Instant,
) {
    enum class Kind {
        POWER_ON,
        POWER_OFF,
    }
}
