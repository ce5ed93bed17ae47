/*
 * Picks a serial-number source by device model: matching Philips hardware gets the TPV source
 * wrapped in a cache, and every other device uses the Android source directly.
 */
package sos.id.serial.philips

import javax.inject.Provider
import io.torronix.android.common.device.isPhilips24BDL4151T
import io.torronix.android.common.device.isPhilipsTv
import sos.id.serial.SerialNumbers
import sos.id.serial.android.AndroidSerialNumbers
import sos.id.serial.cache.CachingSerialNumbers

class PhilipsSerialNumbersFactory(
  private val caches: CachingSerialNumbers.Factory,
  private val tpv: Provider<TpvSerialNumbers>,
  private val android: Provider<AndroidSerialNumbers>,
) {
  fun create(): SerialNumbers = when {
    // The cache receives the TPV provider, not an instance.
    isPhilipsTv() || isPhilips24BDL4151T() ->
      caches.create(tpv)
    else -> {
      android.get()
    }
  }
}
