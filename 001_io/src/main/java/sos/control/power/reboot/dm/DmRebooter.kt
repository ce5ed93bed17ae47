/*
 * Reboots the device through a platform client, running each client call on the IO dispatcher and
 * allowing a reboot only when this app is whitelisted.
 */
package sos.control.power.reboot.dm

import android.util.Log

import io.torronix.dm.platform.PlatformClient2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.power.DeviceRebooter

import timber.log.Timber

class DmRebooter(private val client: PlatformClient2) : DeviceRebooter {

	private var dispatcher: CoroutineDispatcher = Dispatchers.IO

	override suspend fun canRebootDevice(): Boolean = withContext(dispatcher) {
		try {
			client.whitelist.isThisAppWhitelisted()
		} catch(ex: Throwable) {
			// Any failure of the whitelist query counts as unable to reboot; the message, or the
			// class name when there is none, is logged as a warning.
			if (Timber.isLoggable(Log.WARN, null)) {
				val message = ex.message ?: ex.javaClass.simpleName
				Timber.log(Log.WARN, null, null, message)
			}
			false
		}
	}

	override suspend fun rebootDevice(): Nothing {
		withContext(dispatcher) {
			client.power.reboot()
		}
	}
}
