package io.torronix.android.app.statusbar

import android.annotation.SuppressLint
import android.content.Context
import io.torronix.feature.cosu.domain.StatusBarVisibility
import sos.extra.android.permission.PermissionX

/**
 * Disables parts of the status bar through the hidden StatusBarManager, which needs the
 * STATUS_BAR permission (system apps).
 */
class AndroidStatusBarVisibility(
    private val context: Context,
) : StatusBarVisibility {

    override fun canControl(): Boolean =
        PermissionX.hasSelfPermission(context, "android.permission.STATUS_BAR")

    @SuppressLint("WrongConstant")
    override fun disable(hideFlags: Int, disable2Flags: Int) {
        val statusBar = context.getSystemService("statusbar")
            ?: throw IllegalAccessException("No status bar service.")
        statusBar.javaClass.getMethod("disable", Int::class.javaPrimitiveType).invoke(statusBar, hideFlags)
        statusBar.javaClass.getMethod("disable2", Int::class.javaPrimitiveType).invoke(statusBar, disable2Flags)
    }
}
