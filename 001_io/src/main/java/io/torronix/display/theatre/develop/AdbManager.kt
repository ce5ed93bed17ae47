/*
 * Controls ADB through the "adb_enabled" global setting and the adb TCP port system property. Each
 * state is exposed as a flow that emits the current value on collection and again on change, with
 * repeats dropped. The settings flow follows the settings change stream. The TCP flow re-reads the
 * property only when setAdbOverTcpEnabled pings a shared flow after writing. Changing TCP mode
 * restarts adbd only while ADB is enabled.
 */
package io.torronix.display.theatre.develop

import io.torronix.android.common.device.isVestel17MB400VS
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import sos.extra.settings.Settings
import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.set
import timber.log.Timber
import timber.log.debug

class AdbManager(
	private val globalSettings: Settings,
	private val sysprops: SystemProperties,
) {

	/**
	 * Pings carry no data and only trigger a re-read, so one buffered slot with drop-oldest lets
	 * emit return without suspending.
	 */
	private val adbOverTcpEnabledPings = MutableSharedFlow<Unit>(
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST,
	)

	fun adbEnabledFlow(): Flow<Boolean> = globalSettings.changeFlow("adb_enabled")
		.onStart { emit(Unit) }
		.map { globalSettings["adb_enabled"] == "1" }
		.distinctUntilChanged()

	private suspend fun isAdbEnabled(): Boolean =
		adbEnabledFlow().first()

	/**
	 * coroutineScope waits for the probe, so this returns once the connect attempt ends or times
	 * out.
	 */
	private suspend fun restartAdbd() = coroutineScope {
		Timber.debug { "Restarting adbd..." }
		// A failure to restart adbd is ignored.
		runCatching {
			sysprops.set("ctl.restart", "adbd")
		}
		// Re-reads the property, so it sees the port just written.
		if (isAdbOverTcpEnabled()) {
			// Probe the adbd TCP port with a short timeout.
			launch(Dispatchers.IO) {
				withTimeout(300) {
					runCatching { Socket().use { it.connect(InetSocketAddress("127.0.0.1", 5555), 300) } }
				}
			}
		}
	}

	suspend fun setAdbEnabled(enabled: Boolean) {
		globalSettings.put("adb_enabled", if (enabled) "1" else "0")
	}

	fun adbOverTcpEnabledFlow(): Flow<Boolean> {
		return adbOverTcpEnabledPings
			.onStart { emit(Unit) }
			.map { (sysprops["service.adb.tcp.port"].toIntOrNull() ?: 0) != 0 }
			.distinctUntilChanged()
	}

	private suspend fun isAdbOverTcpEnabled() =
		adbOverTcpEnabledFlow().first()

	suspend fun setAdbOverTcpEnabled(enabled: Boolean) {
		try {
			val port = if (enabled) 5555 else 0
			sysprops["service.adb.tcp.port"] = port
			if (isVestel17MB400VS()) {
				sysprops["persist.adb.tcp.port"] = port
			}
			if (isAdbEnabled()) {
				restartAdbd()
			}
		} finally {
			// Runs in finally, so collectors re-read the property even if a write or restart
			// throws.
			adbOverTcpEnabledPings.emit(Unit)
		}
	}

	private companion object
}
