package io.torronix.android.app.statusbar

import io.torronix.dm.platform.PlatformClient2
import io.torronix.feature.cosu.domain.StatusBarVisibility
import timber.log.Timber

/**
 * Disables parts of the status bar through the DM platform, which serves whitelisted apps.
 */
class DmStatusBarVisibility(
    private val client: PlatformClient2,
) : StatusBarVisibility {

    /** A failing whitelist check (e.g. no DM platform here) is logged and reported as no control. */
    override fun canControl(): Boolean =
        try {
            client.whitelist.isThisAppWhitelisted()
        } catch (e: Throwable) {
            Timber.w(e, "Failed to check the DM whitelist.")
            false
        }

    override fun disable(hideFlags: Int, disable2Flags: Int) {
        client.statusBar.disable(hideFlags, disable2Flags)
    }
}
