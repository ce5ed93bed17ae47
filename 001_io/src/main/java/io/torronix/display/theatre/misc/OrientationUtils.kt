/*
 * Tells whether an ActivityInfo screen orientation request locks the screen to landscape or to
 * portrait, covering the plain, sensor, reverse and user variants of each. Any other value, such
 * as unspecified or full sensor, makes both checks return false.
 */
package io.torronix.display.theatre.misc

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT

/**
 * Sensor landscape still counts as fixed, because it only flips between the two landscape sides.
 */
fun isFixedOrientationLandscape(orientation: Int) =
        orientation == SCREEN_ORIENTATION_LANDSCAPE
                || orientation == SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || orientation == SCREEN_ORIENTATION_USER_LANDSCAPE

/**
 * Checks the same four variants as the landscape function, but for portrait.
 */
fun isFixedOrientationPortrait(orientation: Int) =
        orientation == SCREEN_ORIENTATION_PORTRAIT
                || orientation == SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == 9  // SCREEN_ORIENTATION_REVERSE_PORTRAIT
                || orientation == SCREEN_ORIENTATION_USER_PORTRAIT
