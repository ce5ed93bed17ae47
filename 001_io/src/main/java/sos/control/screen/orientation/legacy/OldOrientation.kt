package sos.control.screen.orientation.legacy

import android.content.pm.ActivityInfo
import sos.control.screen.orientation.Orientation

/**
 * An orientation as an activity requests it ([screenOrientation]) and as its configuration then
 * shows it ([expectedResultOrientation]: portrait, landscape or unspecified).
 */
enum class OldOrientation(val screenOrientation: Int, val expectedResultOrientation: Int) {
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    PORTRAIT_FLIPPED(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE_FLIPPED(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    AUTO(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
}

fun Orientation.toOldOrientation(): OldOrientation = when (toOrientationDto()) {
    OrientationDto.PORTRAIT -> OldOrientation.PORTRAIT
    OrientationDto.LANDSCAPE -> OldOrientation.LANDSCAPE
    OrientationDto.PORTRAIT_FLIPPED -> OldOrientation.PORTRAIT_FLIPPED
    OrientationDto.LANDSCAPE_FLIPPED -> OldOrientation.LANDSCAPE_FLIPPED
    OrientationDto.AUTO -> OldOrientation.AUTO
}
