package sos.extra.wm

import android.view.Surface

object Rotation {
    /**
     * @return the [Surface] rotation constant for [degrees]: 0, 90, 180 or 270.
     */
    @JvmStatic
    fun toAndroidConstant(degrees: Int): Int = when (degrees) {
        0 -> Surface.ROTATION_0
        90 -> Surface.ROTATION_90
        180 -> Surface.ROTATION_180
        270 -> Surface.ROTATION_270
        else -> throw IllegalArgumentException("Rotation must be 0, 90, 180 or 270, not $degrees.")
    }
}
