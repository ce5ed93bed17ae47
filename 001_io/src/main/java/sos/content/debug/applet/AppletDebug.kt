/*
 * Keeps a debug flag in local storage: each write pings a shared flow, and enabledFlow re-reads
 * the stored value after each ping.
 */
package sos.content.debug.applet

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import sos.extra.webview.localstorage.LocalStorage

class AppletDebug(
	private val localStorage: LocalStorage
) {

	/**
	 * One buffered slot with DROP_OLDEST means tryEmit never fails, and rapid changes merge into
	 * one ping.
	 */
	private val pings =
		MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

	private fun ping() {
		pings.tryEmit(Unit)
	}

	/**
	 * A missing value, or any value other than "true", reads as disabled.
	 */
	suspend fun isEnabled() = localStorage.getItem("Device.Debug.WeinreEnabled") == "true"

	suspend fun setEnabled(enabled: Boolean) {
		localStorage.setItem("Device.Debug.WeinreEnabled", enabled.toString())
		ping()
	}

	// Emits the current state on start and again after each change.
	fun enabledFlow(): Flow<Boolean> =
		pings.onStart { emit(Unit) }.map { isEnabled() }

	private companion object
}
