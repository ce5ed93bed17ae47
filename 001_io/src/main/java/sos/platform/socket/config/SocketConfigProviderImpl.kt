package sos.platform.socket.config

import dagger.Lazy
import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Request
import sos.environment.TelemetryIntervals
import sos.extra.clock.Clock
import sos.extra.clock.SystemClock
import sos.extra.clock.TimeMarkClock
import sos.net.NetworkChecker
import sos.net.NetworkNotAvailableException

/**
 * Fetches the socket config of this device from `<baseUrl>/v2/device/<deviceUid>/socket-config`.
 * The server's Date header of the last answer is kept as the server clock.
 */
internal class SocketConfigProviderImpl(
    private val callFactory: Lazy<Call.Factory>,
    private val networkChecker: NetworkChecker,
    telemetryIntervalsSerializer: KSerializer<TelemetryIntervals>,
) : SocketConfigProvider {

    private val json = Json {
        ignoreUnknownKeys = true
        serializersModule = SerializersModule { contextual(TelemetryIntervals::class, telemetryIntervalsSerializer) }
    }

    @Volatile
    private var serverClock: Clock? = null

    override suspend fun clock(): Clock = serverClock ?: SystemClock

    override fun provide(baseUrl: HttpUrl, deviceUid: String): SocketConfig {
        if (!networkChecker.isAnyNetworkConnected()) throw NetworkNotAvailableException()

        val url = baseUrl.newBuilder()
            .addPathSegments("v2/device")
            .addPathSegment(deviceUid)
            .addPathSegment("socket-config")
            .build()
        callFactory.get().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Socket config request failed: ${response.code}")
            response.headers.getDate("Date")?.let { serverClock = TimeMarkClock(it.time) }
            return json.decodeFromString(SocketConfig.serializer(), response.body!!.string())
        }
    }
}
