package sos.platform.socket.config

import java.io.IOException
import okhttp3.HttpUrl
import sos.extra.clock.Clock

internal interface SocketConfigProvider {

    suspend fun clock(): Clock

    /**
     * Callers must handle both a thrown IOException and a null result.
     */
    @Throws(IOException::class)
    fun provide(singleUrl: HttpUrl, socketDriverPackage: String): SocketConfig?
}
