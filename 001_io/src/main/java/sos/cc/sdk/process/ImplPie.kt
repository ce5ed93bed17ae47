package sos.cc.sdk.process

import android.app.Application
import androidx.annotation.RequiresApi

/**
 * From Android 9 (API 28) the process name is public API.
 */
@RequiresApi(28)
internal object ImplPie : Impl {
  override val processName: String
    get() = Application.getProcessName()
}
