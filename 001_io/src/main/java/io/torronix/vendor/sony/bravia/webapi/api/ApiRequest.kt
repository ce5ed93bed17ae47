/*
 * Serializable request envelope whose params is a list of Request values; its private fields exist
 * only for encoding.
 */
package io.torronix.vendor.sony.bravia.webapi.api

import kotlinx.serialization.Serializable

@Serializable
class ApiRequest<out Request>(
    private val method: String,
    private val id: Int,
    private val params: List<Request>,
    private val version: String,
)
