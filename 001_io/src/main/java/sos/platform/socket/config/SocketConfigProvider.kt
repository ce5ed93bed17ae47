/*
 * Produces a SocketConfig for a device uid against a base URL, which may throw IOException, and
 * supplies a Clock through a suspending call.
 */
package sos.platform.socket.config

import java.io.IOException
import okhttp3.HttpUrl
import sos.extra.clock.Clock

interface SocketConfigProvider {

    suspend fun clock(): Clock

    /**
     * Callers must handle a thrown IOException.
     */
    @Throws(IOException::class)
    fun provide(baseUrl: HttpUrl, deviceUid: String): SocketConfig
}
