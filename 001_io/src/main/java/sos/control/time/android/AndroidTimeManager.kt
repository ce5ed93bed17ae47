package sos.control.time.android

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import sos.control.time.TimeManager

/** Sets time and zone through [AlarmManager]; needs the SET_TIME and SET_TIME_ZONE permissions. */
class AndroidTimeManager(
    private val context: Context,
    private val alarmManager: AlarmManager,
) : TimeManager {

    override suspend fun canSetTime() = isGranted("android.permission.SET_TIME")

    override suspend fun canSetZone() = isGranted(Manifest.permission.SET_TIME_ZONE)

    override suspend fun setTime(time: Long) {
        alarmManager.setTime(time)
    }

    override suspend fun setZone(zone: String) {
        alarmManager.setTimeZone(zone)
    }

    private fun isGranted(permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
