package sos.control.time.auto.android

import android.provider.Settings.Global
import sos.control.time.auto.AutoTimeManager
import sos.extra.settings.Settings

/** The global settings auto_time and auto_time_zone; writing needs WRITE_SECURE_SETTINGS. */
class AndroidAutoTimeManager(private val globalSettings: Settings) : AutoTimeManager {

    override suspend fun isAutoTimeEnabled() = globalSettings[Global.AUTO_TIME] != "0"

    override suspend fun isAutoZoneEnabled() = globalSettings[Global.AUTO_TIME_ZONE] != "0"

    override suspend fun canSetAutoTimeEnabled() = globalSettings.canWrite()

    override suspend fun canSetAutoZoneEnabled() = globalSettings.canWrite()

    override suspend fun setAutoTimeEnabled(enabled: Boolean) {
        globalSettings.put(Global.AUTO_TIME, if (enabled) "1" else "0")
    }

    override suspend fun setAutoZoneEnabled(enabled: Boolean) {
        globalSettings.put(Global.AUTO_TIME_ZONE, if (enabled) "1" else "0")
    }
}
