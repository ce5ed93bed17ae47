/*
 * Builds a browser Theme from a JSON object that Moshi has already decoded into a map, for use as
 * a Moshi adapter. Each section is optional: an absent or null key leaves that part of the builder
 * unset. Top-level colors accept only literal color strings, while widget colors may also refer to
 * the theme's colors with "@primary", "@background" or "@control". A malformed value stops
 * decoding with an exception, and encoding a theme always throws.
 */
package io.torronix.display.j2js.browser

import android.graphics.Color as AndroidColor
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale
import sos.content.browser.Theme
import sos.content.browser.Theme.Color

object BrowserThemeAdapter {
	@FromJson fun fromJson(json: Map<String, Any?>): Theme = Theme {
		// The value is upper-cased with Locale.US before valueOf, so "dark" is looked up as
		// "DARK"; a name with no matching constant throws IllegalArgumentException.
		base = json.optString("base")?.uppercase(Locale.US)?.let { Theme.Base.valueOf(it) }

		json.optMap("shape")?.let {
			shape {
				cornerSize = it.optInt("cornerSize")
			}
		}

		json.optMap("colors")?.let {
			colors {
				// These use toRawColor, not toColor, so a reference such as "@primary" is rejected
				// here as an invalid color.
				primary = it.optString("primary")?.toRawColor()?.color
				background = it.optString("background")?.toRawColor()?.color
				control = it.optString("control")?.toRawColor()?.color
			}
		}

		json.optMap("widgets")?.let { json ->
			widgets {
				json.optMap("editAddress")?.let {
					editAddress {
						it.optMap("colors")?.let {
							colors {
								background = it.optString("background")?.toColor()
								text = it.optString("text")?.toColor()
							}
						}
					}
				}

				json.optMap("buttonClose")?.let { json ->
					buttonClose {
						json.optMap("colors")?.let {
							colors {
								background = it.optString("background")?.toColor()
								text = it.optString("text")?.toColor()
								icon = it.optString("icon")?.toColor()
							}
						}

						// Matched the same way as base, so the icon name is case-insensitive and
						// an unknown one throws.
						icon = json.optString("icon")?.uppercase(Locale.US)?.let { Theme.Widgets.ButtonClose.Icon.valueOf(it) }
						text = json.optString("text")
					}
				}

				json.optMap("progress")?.let {
					progress {
						color = it.optString("color")?.toColor()
					}
				}
			}
		}
	}

	/**
	 * A value of the wrong JSON type throws ClassCastException rather than being skipped. Numbers
	 * arrive as Number and toInt truncates them, so 8.9 becomes 8.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun Map<String, Any?>.optString(name: String): String? = this[name] as String?
	@Suppress("UNCHECKED_CAST")
	private fun Map<String, Any?>.optMap(name: String): Map<String, Any?>? = this[name] as Map<String, Any?>?
	@Suppress("UNCHECKED_CAST")
	private fun Map<String, Any?>.optInt(name: String): Int? = (this[name] as Number?)?.toInt()

	/**
	 * A reference resolves against the theme's own colors; any other string must parse as a
	 * literal color.
	 */
	private fun String.toColor(): Color = when (this) {
		"@primary" -> Color.Primary
		"@background" -> Color.Background
		"@control" -> Color.Control
		else -> toRawColor()
	}

	/**
	 * parseColor throws for an unparsable string; it is rethrown with that string in the message.
	 */
	private fun String.toRawColor(): Color.Raw = try {
		Color.Raw(AndroidColor.parseColor(this))
	} catch (t: Throwable) {
		throw IllegalArgumentException("Invalid color: '${this}'", t)
	}

	// Serialization of a theme is not supported.
	@ToJson fun toJson(theme: Theme): Map<String, Any?> {
		throw UnsupportedOperationException()
	}
}
