/*
 * The public entry point, which wraps an ordered provider list in the switching implementation.
 */
package sos.extra.temp.shared

import javax.inject.Provider

object TempStorageFactory {
  @JvmStatic
  fun switching(
    delegates: List<Provider<out TempStorage>>,
  ): TempStorage =
    SwitchingTempStorageImpl(delegates)
}
