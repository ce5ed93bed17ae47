/*
 * Sends one Web API request and decodes its typed response.
 */
package io.torronix.vendor.sony.bravia.webapi

import io.torronix.vendor.sony.bravia.webapi.api.ApiRequest
import io.torronix.vendor.sony.bravia.webapi.api.ApiResponse

import java.io.IOException

import kotlinx.serialization.KSerializer

interface BraviaWebApi {

    /**
     * Callers pass serializers for the params element type and for the result type because generic
     * types are erased at runtime; the call may throw IOException.
     */
    @Throws(IOException::class)
    suspend fun <Request, Result> execute(
        request: ApiRequest<Request>,
        requestSerializer: KSerializer<Request>,
        resultSerializer: KSerializer<Result>,
    ): ApiResponse<Result>
}
