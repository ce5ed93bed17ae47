package io.torronix.vendor.sony.bravia.webapi.api

import kotlinx.serialization.Serializable

/**
 * The error of a failed call, such as code 40005 "Display Is Turned off". See ApiErrorSerializer
 * for its form on the wire.
 */
@Serializable
data class ApiError(
	val code: Int,
	val message: String,
)
