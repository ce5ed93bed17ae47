/*
 * Serializable screen states with fixed serial names, so a stored value can be encoded and read
 * back. Off records whether it is standby, and On carries no data.
 */
package sos.control.power.display.persistent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ScreenState")
sealed class ScreenState {
    @Serializable
    @SerialName("On")
    object On: ScreenState() {
        override fun toString(): String {
            return "On"
        }
    }
    @Serializable
    @SerialName("Off")
    data class Off(val standby: Boolean): ScreenState()
}
