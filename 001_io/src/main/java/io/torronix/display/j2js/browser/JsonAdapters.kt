package io.torronix.display.j2js.browser

import com.squareup.moshi.Moshi

/**
 * Without this, Theme and Rect fields like OpenLinkInput.theme and coordinates cannot be decoded.
 */
fun Moshi.Builder.addForJ2JsBrowser() = apply {
	add(BrowserThemeAdapter)
	add(BrowserRectAdapter)
}
