@file:JvmName("PowerManagerH")

package sos.extra.android.hidden.os

import android.os.PowerManager
import android.os.SystemClock

/**
 * Turns the screen off as the power button does. Needs `android.permission.DEVICE_POWER`.
 */
fun PowerManager.goToSleepCompat() = goToSleep(SystemClock.uptimeMillis())
