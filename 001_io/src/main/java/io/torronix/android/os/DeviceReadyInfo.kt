/*
 * Reports whether the device counts as ready: when isDeviceSpecial is false it always is,
 * otherwise it waits for boot completion or a manual override.
 */
package io.torronix.android.os

import io.torronix.android.common.device.isDeviceSpecial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformWhile

object DeviceReadyInfo {

	private val deviceReadyOverride = MutableStateFlow(false)

	fun overrideDeviceReady() {
		deviceReadyOverride.value = true
	}

	fun isDeviceReady(): Boolean =
		!isDeviceSpecial()
			|| BootInfo.isBootCompleted()
			|| deviceReadyOverride.value

	fun deviceReadyFlow(): Flow<Boolean> {
		return if (isDeviceSpecial()) {
			// Reacts only to notifyBootCompleted and overrideDeviceReady, not to the live checks
			// in isDeviceReady; the two initial falses collapse into one.
			merge(BootInfo.bootCompletedFlow(), deviceReadyOverride)
				.conflate()
				.distinctUntilChanged()
				// Emits values up to and including the first true one, then completes.
				.transformWhile {
					emit(it)
					!it
				}
		} else flowOf(true)
	}
}
