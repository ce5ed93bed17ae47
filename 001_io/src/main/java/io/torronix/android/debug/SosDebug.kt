/*
 * Holds a process-wide debug flag as a StateFlow and switches WebView and XWalkView content
 * debugging on or off.
 */
package io.torronix.android.debug

import android.webkit.WebView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import sos.extra.xwalk.compat.XWalkViewCompat

import timber.log.Timber

object SosDebug {

	private val enabled = MutableStateFlow(false)

	fun enabledFlow(): Flow<Boolean> = enabled.asStateFlow()

	/**
	 * The getter reflects only the flag set by setLogcatEnabled. The setter also changes web
	 * debugging.
	 */
	var isEnabled: Boolean
		get() = enabled.value
		set(value) {
			setLogcatEnabled(value)
			setWebViewDebugEnabled(value)
		}

	fun setLogcatEnabled(value: Boolean) {
		enabled.value = value
	}

	fun setWebViewDebugEnabled(value: Boolean) {
		// Main.immediate runs inline when already on the main thread and posts otherwise, so the
		// call may return before debugging is switched.
		GlobalScope.launch(Dispatchers.Main.immediate) {
			@Suppress("DEPRECATION")
			try {
				WebView.setWebContentsDebuggingEnabled(value)
			} catch (e: Throwable) {
				Timber.w("WebView is not allowed in this process.")
			}
			// Kept in a separate try block, so a WebView failure does not skip XWalkView.
			try {
				XWalkViewCompat.setWebContentsDebuggingEnabled(value)
			} catch (e: Throwable) {
				Timber.w("XWalkView is not allowed in this process.")
			}
		}
	}

}
