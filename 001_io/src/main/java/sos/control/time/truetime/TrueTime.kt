@file:JvmName("TrueTime")

package sos.control.time.truetime

import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.net.ntp.NTPUDPClient
import sos.extra.clock.Clock
import sos.extra.clock.TimeMarkClock

private const val NTP_PORT = 123
private const val TIMEOUT_MS = 10_000

@Volatile
private var fresh: Clock? = null

/** The clock of the last successful sync; throws [IllegalStateException] before the first one. */
val instance: Clock
    get() = fresh ?: throw IllegalStateException("TrueTime has not synced yet.")

/**
 * Asks the NTP server named by [host] ("host" or "host:port") for the time over SNTP and returns a
 * clock that runs on from its answer; it becomes the [instance].
 */
suspend fun awaitFresh(host: suspend () -> String): Clock {
    val server = host()
    val name = server.substringBeforeLast(':', server)
    val port = server.substringAfterLast(':', "").toIntOrNull() ?: NTP_PORT
    val offset = withContext(Dispatchers.IO) {
        val client = NTPUDPClient()
        @Suppress("DEPRECATION") client.setDefaultTimeout(TIMEOUT_MS)
        try {
            client.open()
            val info = client.getTime(InetAddress.getByName(name), port)
            info.computeDetails()
            info.offset ?: throw IllegalStateException("No offset in the answer of $server.")
        } finally {
            client.close()
        }
    }
    return TimeMarkClock(System.currentTimeMillis() + offset).also { fresh = it }
}
