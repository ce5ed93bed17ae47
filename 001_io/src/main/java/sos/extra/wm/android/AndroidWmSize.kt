package sos.extra.wm.android

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.android.hidden.view.WindowManagerGlobal
import sos.extra.android.permission.PermissionX
import sos.extra.wm.WmSize

/**
 * Clears the forced size through the window manager service, which needs WRITE_SECURE_SETTINGS.
 */
class AndroidWmSize(
    private val context: Context,
) : WmSize {

    override suspend fun canControl() = PermissionX.hasSelfPermission(context, "android.permission.WRITE_SECURE_SETTINGS")

    override suspend fun reset() = withContext(Dispatchers.IO) { WindowManagerGlobal.clearForcedDisplaySize() }
}
