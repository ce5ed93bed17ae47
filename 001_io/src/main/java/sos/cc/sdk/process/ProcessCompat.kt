/*
 * Exposes the current process name, using ImplPie on API 28+ and ImplLegacy otherwise, and caching
 * the first lookup.
 */
package sos.cc.sdk.process

import android.os.Build

object ProcessCompat {
  private val processNameCompat: String by lazy(LazyThreadSafetyMode.NONE) {
    impl.processName
  }

  private val impl = when {
    Build.VERSION.SDK_INT >= 28 -> ImplPie
    else -> ImplLegacy
  }

  @JvmStatic
  val processName: String
    get() = processNameCompat
}
