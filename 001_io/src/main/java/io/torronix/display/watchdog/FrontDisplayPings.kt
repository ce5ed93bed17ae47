package io.torronix.display.watchdog

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

/**
 * The page's heartbeat (`sos.j2js.ping`). [flow] starts with true when the web view starts and
 * gives false for each ping, so a page that never pings is noticed as well as one that stops.
 */
class FrontDisplayPings {

	private val pings = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

	fun ping() {
		pings.tryEmit(false)
	}

	fun flow(): Flow<Boolean> = pings.onStart { emit(true) }
}
