/*
 * Wraps the VestelSerialNumbers provider in a caching SerialNumbers made by the caching factory.
 */
package sos.id.serial.vestel

import javax.inject.Provider
import sos.id.serial.SerialNumbers
import sos.id.serial.cache.CachingSerialNumbers

class VestelSerialNumbersFactory(
	private val caches: CachingSerialNumbers.Factory,
	private val actual: Provider<VestelSerialNumbers>
) {

	fun create(): SerialNumbers =
		caches.create(actual)
}
