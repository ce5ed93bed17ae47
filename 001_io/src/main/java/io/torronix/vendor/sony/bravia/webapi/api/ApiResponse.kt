/*
 * Decodes a reply holding an id and either a result list or an error.
 */
package io.torronix.vendor.sony.bravia.webapi.api

import kotlinx.serialization.Serializable

@Serializable
class ApiResponse<Result>(
	private val id: Int,
	private val result: List<Result>? = null,
	@Serializable(with = ApiErrorSerializer::class)
	private val error: ApiError? = null
) {
	fun getOrThrow(): List<Result> {
		// A missing result throws IllegalStateException carrying the error's text.
		return result ?: error("$error")
	}
}
