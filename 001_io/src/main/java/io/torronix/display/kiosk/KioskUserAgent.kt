/*
 * Replaces the Android version segment of a web view's user agent, logging the string before and
 * after.
 */
package io.torronix.display.kiosk

import android.view.View
import sos.extra.webview.unified.IWebView
import timber.log.Timber
import timber.log.Tree

internal object KioskUserAgent {

	private val logger: Tree = Timber.tagged("KioskUserAgent")

	fun applyTo(webView: IWebView<out View, out Any, out Any>) {
		// The greedy pattern runs to the last semicolon, so "(Linux; Android 10; K; wv)" becomes
		// "(Linux; Unknown; wv)".
		webView.settingsCompat.also { settings ->
			logger.debug { settings.userAgentString }
			// Hide the Android version in the user agent
			settings.userAgentString = settings.userAgentString.replace("Android.*;".toRegex(), "Unknown;")
			logger.debug { settings.userAgentString }
		}
	}

}
