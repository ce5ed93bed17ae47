@file:JvmName("TempStorageFactory")
@file:JvmMultifileClass

package sos.extra.temp.shared

import javax.inject.Provider

/**
 * An empty list makes create always throw UnsupportedOperationException.
 */
fun switching(
  delegates: List<Provider<out TempStorage>>,
): TempStorage =
  SwitchingTempStorageImpl(delegates)
