package io.torronix.display.j2js.control.brightness

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime

/**
 * The two daily brightness periods: from [timeFrom1] the screen has [brightness1], from [timeFrom2]
 * [brightness2]; brightness as a share of the full range, 0 to 1.
 */
@JsonClass(generateAdapter = true)
class BrightnessSettingsJs(
    val timeFrom1: LocalTime,
    val brightness1: Float,
    val timeFrom2: LocalTime,
    val brightness2: Float,
)
