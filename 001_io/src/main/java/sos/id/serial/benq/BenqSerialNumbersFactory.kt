package sos.id.serial.benq

import io.torronix.android.common.device.isBenqSl2k
import javax.inject.Provider
import sos.id.serial.SerialNumbers
import sos.id.serial.cache.CachingSerialNumbers

/**
 * BenQ SL2K displays tell their serial through the XBH middleware, the others through SICP; either
 * way it is read once and cached.
 */
class BenqSerialNumbersFactory(
	private val caches: CachingSerialNumbers.Factory,
	private val sicp: Provider<BenqSicpSerialNumbers>,
	private val xbh: Provider<XbhSerialNumbers>,
) {
	fun create(): SerialNumbers = when {
		isBenqSl2k() -> caches.create(xbh)
		else -> caches.create(sicp)
	}
}
