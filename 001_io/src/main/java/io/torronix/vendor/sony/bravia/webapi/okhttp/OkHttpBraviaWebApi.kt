/*
 * Sends JSON requests to a TV's web API and decodes the replies. execute encodes the request on
 * the IO dispatcher, and post sends it as a POST with a pre-shared-key header and suspends until
 * OkHttp answers. checkResponse then turns error statuses into exceptions, and execute decodes the
 * body with the result serializer.
 */
package io.torronix.vendor.sony.bravia.webapi.okhttp

import io.torronix.vendor.sony.bravia.webapi.BraviaWebApi
import io.torronix.vendor.sony.bravia.webapi.api.ApiRequest
import io.torronix.vendor.sony.bravia.webapi.api.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

internal class OkHttpBraviaWebApi(
	private val client: Call.Factory
) : BraviaWebApi{
	/**
	 * Any Call.Factory can be injected; the no-argument form builds a new OkHttpClient.
	 */
	constructor() : this(OkHttpClient())

	override suspend fun <Request, Result> execute(
		request: ApiRequest<Request>,
		requestSerializer: KSerializer<Request>,
		resultDeserializer: KSerializer<Result>
	): ApiResponse<Result> = withContext(Dispatchers.IO) {
		val requestBody = RequestBody.create(
			"application/json".toMediaType(),
			Json.encodeToString(ApiRequest.serializer(requestSerializer), request)
		)
		val responseBody = post(requestBody)
		// string() reads the whole body and closes it, releasing the response.
		Json.decodeFromString(
			ApiResponse.serializer(resultDeserializer),
			responseBody.string()
		)
	}

	internal suspend fun post(body: RequestBody): ResponseBody {
		val call = Request.Builder()
			.header("X-Auth-PSK", "1234")
			.url("http://localhost/sony/video")
			.post(body)
			.build()
			.let(client::newCall)
		// Bridges the asynchronous OkHttp call into the coroutine, cancelling the call when the coroutine is cancelled.
		val response = suspendCancellableCoroutine<Response> { continuation ->
			val callback = ContinuationCallback(call, continuation)
			call.enqueue(callback)
			continuation.invokeOnCancellation(callback)
		}
		checkResponse(response)
		// The caller owns this body and must close it.
		return response.body!!
	}

	private suspend fun checkResponse(response: Response) = withContext(Dispatchers.IO) {
		// A 404 or 403 is treated as IP control being disabled; the response is closed before
		// error throws IllegalStateException.
		if (response.code == 404 || response.code == 403) {
			response.close()
			error("Enable Settings > Network & Internet > Home network > IP Control > Simple IP Control with Pre-Shared Key 1234.")
		}
		if (!response.isSuccessful) {
			// Any other non-2xx status throws with the status line and body text in the message.
			throw RuntimeException("Failed to use IP Control.\n$response\n${response.body?.string()}")
		}
	}
}
