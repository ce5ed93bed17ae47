/*
 * Reboots the device through a Philips remote-control interface, switching each call to the IO
 * dispatcher so the caller's thread is not blocked.
 */
package sos.control.power.reboot.philips

import io.torronix.vendor.philips.rc.Feature
import io.torronix.vendor.philips.rc.PhilipsRemoteControl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.power.DeviceRebooter

class PhilipsRcRebooter(private val rc: PhilipsRemoteControl) : DeviceRebooter {

	private var dispatcher: CoroutineDispatcher = Dispatchers.IO

	/**
	 * A reboot is offered only when the remote control reports the REBOOT feature.
	 */
	override suspend fun canRebootDevice(): Boolean =
			withContext(dispatcher) {
				rc.isFeatureSupported(Feature.REBOOT)
			}

	override suspend fun rebootDevice() {
		withContext(dispatcher) {
			rc.rebootAsync()
		}
	}
}
