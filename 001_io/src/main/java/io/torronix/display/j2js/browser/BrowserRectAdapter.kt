package io.torronix.display.j2js.browser

import android.graphics.Rect
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * OpenLinkInput.coordinates, the browser window's bounds in pixels, as an object of Rect's own
 * fields: left, top, right and bottom (a missing one is 0). Moshi has no adapter of its own for a
 * platform class.
 */
object BrowserRectAdapter {
	@FromJson fun fromJson(json: Map<String, Int>): Rect =
		Rect(json["left"] ?: 0, json["top"] ?: 0, json["right"] ?: 0, json["bottom"] ?: 0)

	@ToJson fun toJson(rect: Rect): Map<String, Int> =
		mapOf("left" to rect.left, "top" to rect.top, "right" to rect.right, "bottom" to rect.bottom)
}
