/*
 * Holds two time-and-brightness pairs and checks on construction that both brightness values lie
 * between 0 and 1 inclusive.
 */
package io.torronix.android.control.timer.brightness

import android.annotation.SuppressLint
import androidx.core.util.Preconditions
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime

@JsonClass(generateAdapter = true)
data class BrightnessSettings(
	val timeFrom1: LocalTime,
	@RecentlyNonPercent val brightness1: Float,
	val timeFrom2: LocalTime,
	@RecentlyNonPercent val brightness2: Float,
) {
	init {
		check()
	}

	@SuppressLint("RestrictedApi")
	fun check() {
		// A range failure, such as a brightness2 of 1.5, is rethrown as IllegalStateException with
		// the same message, so construction fails.
		try {
			Preconditions.checkArgumentInRange(brightness1, 0.0f, 1.0f, "brightness1")
			Preconditions.checkArgumentInRange(brightness2, 0.0f, 1.0f, "brightness2")
		} catch (e: IllegalArgumentException) {
			throw IllegalStateException(e.message, e.cause)
		}
	}
}
