package sos.control.screen.orientation.legacy

import sos.control.screen.orientation.Orientation

/** The orientation names of the JavaScript API and of the stored preference. */
enum class OrientationDto {
    PORTRAIT,
    LANDSCAPE,
    PORTRAIT_FLIPPED,
    LANDSCAPE_FLIPPED,
    AUTO;

    fun toOrientation(): Orientation = when (this) {
        LANDSCAPE -> Orientation.Locked.Landscape
        PORTRAIT -> Orientation.Locked.Portrait
        LANDSCAPE_FLIPPED -> Orientation.Locked.LandscapeSecondary
        PORTRAIT_FLIPPED -> Orientation.Locked.PortraitSecondary
        AUTO -> Orientation.Unlocked
    }
}

fun Orientation.toOrientationDto(): OrientationDto = when (this) {
    Orientation.Locked.Portrait, Orientation.Locked.PortraitPrimary -> OrientationDto.PORTRAIT
    Orientation.Locked.PortraitSecondary -> OrientationDto.PORTRAIT_FLIPPED
    Orientation.Locked.Landscape, Orientation.Locked.LandscapePrimary -> OrientationDto.LANDSCAPE
    Orientation.Locked.LandscapeSecondary -> OrientationDto.LANDSCAPE_FLIPPED
    Orientation.Unlocked -> OrientationDto.AUTO
}
