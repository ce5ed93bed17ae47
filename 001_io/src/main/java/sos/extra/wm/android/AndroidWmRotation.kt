package sos.extra.wm.android

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.android.hidden.view.WindowManagerGlobal
import sos.extra.android.permission.PermissionX
import sos.extra.wm.Rotation
import sos.extra.wm.WmRotation

/**
 * Locks rotation through the window manager service, which needs SET_ORIENTATION.
 */
class AndroidWmRotation(
    private val context: Context,
) : WmRotation {

    override suspend fun canControl() = PermissionX.hasSelfPermission(context, "android.permission.SET_ORIENTATION")

    override suspend fun freeze(degrees: Int) = withContext(Dispatchers.IO) {
        WindowManagerGlobal.freezeRotation(Rotation.toAndroidConstant(degrees))
    }

    override suspend fun thaw() = withContext(Dispatchers.IO) { WindowManagerGlobal.thawRotation() }
}
