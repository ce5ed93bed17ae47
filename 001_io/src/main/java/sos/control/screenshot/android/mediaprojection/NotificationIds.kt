/*
 * Holds a notification id and channel with value equality over both fields, which lets the service
 * accept a rebind that carries equal values.
 */
package sos.control.screenshot.android.mediaprojection

class NotificationIds(val id: Int, val channel: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationIds) return false
        if (id != other.id) return false
        if (channel != other.channel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Combines the two fields with the multiplier 31, keeping hashCode consistent with equals.
        result = 31 * result + channel.hashCode()
        return result
    }

    override fun toString(): String = "NotificationIds(id=$id, channel=$channel)"
}
