package io.torronix.display.j2js.browser

import com.squareup.moshi.Moshi

/**
 * Without this, Theme fields like OpenLinkInput.theme cannot be decoded.
 */
fun Moshi.Builder.addForJ2JsBrowser() = apply {
	add(BrowserThemeAdapter)
}
