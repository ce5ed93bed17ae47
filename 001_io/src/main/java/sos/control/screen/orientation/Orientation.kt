/*
 * Models a screen orientation setting as a closed, serializable hierarchy: either unlocked, or
 * locked to one of six fixed orientations, so `when` checks over it can be exhaustive.
 */
package sos.control.screen.orientation

import kotlinx.serialization.Serializable

@Serializable
sealed class Orientation {
    @Serializable
    data object Unlocked : Orientation()

    /**
     * Lets lock-taking APIs accept only these six values, never `Unlocked`.
     */
    @Serializable
    sealed class Locked : Orientation() {
        @Serializable
        data object Portrait : Locked()

        @Serializable
        data object PortraitPrimary : Locked()

        @Serializable
        data object PortraitSecondary : Locked()

        @Serializable
        data object Landscape : Locked()

        @Serializable
        data object LandscapePrimary : Locked()

        @Serializable
        data object LandscapeSecondary : Locked()
    }
}
