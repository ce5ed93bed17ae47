/*
 * Reads the process name by reflectively invoking the static, non-public
 * ActivityThread.currentProcessName, for platform levels below 28.
 */
package sos.cc.sdk.process

import android.annotation.SuppressLint

internal object ImplLegacy : Impl {

  @get:SuppressLint("PrivateApi", "DiscouragedPrivateApi")
  override val processName: String
    get() =
      Class.forName("android.app.ActivityThread")
        .getDeclaredMethod("currentProcessName")
        .invoke(null) as String
}
