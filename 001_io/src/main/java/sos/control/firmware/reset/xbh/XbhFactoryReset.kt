/*
 * Performs a factory reset by sending a master-clear broadcast as root through the
 * MiddlewareManager, on the IO dispatcher; canWipeData always reports true.
 */
package sos.control.firmware.reset.xbh

import io.torronix.vendor.xbh.middleware.MiddlewareManager
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sos.control.firmware.reset.FactoryReset

class XbhFactoryReset(private val xbh: MiddlewareManager) : FactoryReset {

	private var coroutineContext: CoroutineContext = Dispatchers.IO

	override suspend fun canWipeData() = true

	override suspend fun wipeData() {
		withContext(coroutineContext) {
			xbh.waitForConnection(2000)
			xbh.executeCommandWithRoot("am broadcast -a android.intent.action.MASTER_CLEAR -p android")
			delay(10_000L)
			// Reaching this line means the process outlived the 10-second wait, so the reset
			// counts as failed; wipeData never returns normally.
			throw IOException("Reboot failed (no permissions?)")
		}
	}

}
