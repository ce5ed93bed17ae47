/*
 * Holds the platform socket configuration as one serializable data class whose fields are all
 * optional and default to null, so JSON that lacks any key still decodes.
 */
package sos.platform.socket.config

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl
import sos.environment.TelemetryIntervals
import sos.platform.socket.config.json.HttpUrlSerializer

/**
 * The JSON key platformUri fills socketUrl, the three URL fields decode through HttpUrlSerializer,
 * and telemetryIntervals needs a contextual serializer registered in the Json module.
 */
@Serializable
data class SocketConfig(

    @SerialName("platformUri")
    @Serializable(with = HttpUrlSerializer::class) val socketUrl: HttpUrl? = null,
    val socketDriver: String? = null,

    @Serializable(with = HttpUrlSerializer::class) val staticBaseUrl: HttpUrl? = null,
    @Serializable(with = HttpUrlSerializer::class) val uploadBaseUrl: HttpUrl? = null,

    val updatedAt: String? = null,

    val subscriptionType: String? = null,

    @Contextual val telemetryIntervals: TelemetryIntervals? = null,

    val checkInterval: Int? = null,
    val socketRetryDelay: Int? = null,
)
