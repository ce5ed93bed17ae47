package io.torronix.display.kiosk

import android.webkit.WebSettings

internal object KioskSettings {

	/**
	 * Applies kiosk settings to [settings].
	 */
	fun applyTo(settings: WebSettings) {
		// layout width follows the WebView width instead of a wide viewport
		settings.useWideViewPort = false

		// don't zoom out to fit the content to the screen
		settings.loadWithOverviewMode = false
		// user does not need zoom buttons
		settings.builtInZoomControls = false
		settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

		// lowest minimal font sizes, so font sizes are not adjusted
		settings.minimumFontSize = 1
		settings.minimumLogicalFontSize = 1

		// loads images
		settings.loadsImagesAutomatically = true

		// set false to avoid spawning multiple browsers
		settings.setSupportMultipleWindows(false)

		// set true this is needed to save information to local storage of the browser
		settings.domStorageEnabled = true

		// set false if we don't want to require user click to turn on all media
		settings.mediaPlaybackRequiresUserGesture = false

		// allows to access local file
		settings.allowFileAccess = true
		settings.allowFileAccessFromFileURLs = false
		settings.allowUniversalAccessFromFileURLs = false
		settings.allowContentAccess = true

		// allows JavaScript run
		settings.javaScriptEnabled = true

		// allows JavaScript open pages automatically
		settings.javaScriptCanOpenWindowsAutomatically = true
	}
}
