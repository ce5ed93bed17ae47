/*
 * Sets one persistent system property through the injected store when that property is not yet
 * true.
 */
package io.torronix.android.app.init.media

import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.getBoolean

class AwesomeMediaPlayerFix(
    private val sysProps: SystemProperties,
) : MediaPlayerFix {
    /**
     * A missing property counts as false, so the fix is needed.
     */
    override suspend fun isNeeded() =
        !sysProps.getBoolean("persist.sys.media.use-awesome", false)

    override suspend fun apply() {
        sysProps["persist.sys.media.use-awesome"] = "1"
    }

    private companion object
}
