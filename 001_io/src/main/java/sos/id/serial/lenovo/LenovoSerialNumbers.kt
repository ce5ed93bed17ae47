/*
 * Reads the device serial from the "ro.lenovosn2" system property and falls back to the Android
 * serial source when that property is missing. Both canRead and await try the property first, so
 * the fallback provider is only resolved when the property gives nothing.
 */
package sos.id.serial.lenovo

import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.android.hidden.os.SystemPropertiesH
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers
import sos.id.serial.android.AndroidSerialNumbers

class LenovoSerialNumbers(
  private val android: Provider<AndroidSerialNumbers>,
) : SerialNumbers {
  override suspend fun canRead(): Boolean =
    readLenovoSerial() != null || android.get().canRead()

  override suspend fun await(): SerialNumber =
    awaitLenovoSerial() ?: android.get().await()

  private suspend fun awaitLenovoSerial(): SerialNumber? = withContext(Dispatchers.IO) {
    readLenovoSerial()?.let(::SerialNumber)
  }

  private fun readLenovoSerial(): String? = try {
    // An empty property value becomes null, so it counts as missing, and any throwable from the
    // lookup does the same.
    SystemPropertiesH.get("ro.lenovosn2").ifEmpty { null }
  } catch (_: Throwable) {
    null
  }
}
