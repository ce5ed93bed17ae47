/*
 * Builds SerialNumbers by handing the SharpSicpSerialNumbers provider to the caching factory.
 */
package sos.id.serial.sharp

import javax.inject.Provider
import sos.id.serial.SerialNumbers
import sos.id.serial.cache.CachingSerialNumbers

class SharpSerialNumbersFactory(
	private val caches: CachingSerialNumbers.Factory,
	private val sicp: Provider<SharpSicpSerialNumbers>
) {

	fun create(): SerialNumbers =
		caches.create(sicp)
}
