/*
 * Gives the device's supported ABI sets as Kotlin sets, taken from the Lollipop Build arrays or,
 * on older releases, from CPU_ABI and CPU_ABI2.
 */
package sos.control.pm.install.android.check

import android.os.Build

object BuildCompat {
  @JvmField
  @Suppress("DEPRECATION")
  val SUPPORTED_ABIS =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) Build.SUPPORTED_ABIS.toSet()
    else setOfNotNull(Build.CPU_ABI, Build.CPU_ABI2)

  /**
   * Before Lollipop this reuses the full set.
   */
  @JvmField
  val SUPPORTED_32_BIT_ABIS =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) Build.SUPPORTED_32_BIT_ABIS.toSet()
    else SUPPORTED_ABIS

  /**
   * Empty before Lollipop.
   */
  @JvmField
  val SUPPORTED_64_BIT_ABIS =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) Build.SUPPORTED_64_BIT_ABIS.toSet()
    else emptySet()
}
