/*
 * Carries screen.resize's optional orientation and resolution; an omitted field stays null and is
 * skipped.
 */
package io.torronix.display.j2js.control.screen

import com.squareup.moshi.JsonClass
import sos.control.screen.orientation.legacy.OrientationDto

@JsonClass(generateAdapter = true)
class SetOrientationInput(
    val orientation: OrientationDto? = null,
    val resolution: ResolutionItem? = null,
)
