/*
 * Reports the device clock to the platform by turning a ZonedDateTime into epoch milliseconds, a
 * zone ID and an offset in minutes, with an optional NTP server, all in one queued action.
 */
package sos.cc.action.device.time

import org.threeten.bp.ZonedDateTime
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction
import kotlinx.serialization.json.put

/**
 * Notifies that the device's current time is [time].
 */
class NotifyCurrentTime(
    private val outgoingActions: OutgoingActionBuffer,
    private val time: ZonedDateTime,
    internal val ntpServer: String?,
) : TypedAction {

    override suspend fun perform() {
        val timestamp = time.toInstant().toEpochMilli()
        val zoneId = time.zone.id
        // For example, UTC+02:00 is 7200 seconds, which is 120 minutes, so -120 is sent; UTC-05:00
        // gives 300.
        val zoneOffset = -time.offset.totalSeconds / 60 /* minutes ahead -> minutes behind */
        val action = PlatformAction("Device.DateTime.NotifyCurrentTime") {
            put("timestamp", timestamp)
            put("timezone", zoneId)
            put("timezoneOffset", zoneOffset)
            // A null server is written as JSON null, not left out.
            put("ntpServer", ntpServer)
        }
        outgoingActions.offer(action)
    }

    companion object

    interface Factory {
        fun create(time: ZonedDateTime, ntpServer: String?): NotifyCurrentTime
    }

}
