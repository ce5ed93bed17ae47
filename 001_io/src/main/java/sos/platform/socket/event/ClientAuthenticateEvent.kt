/*
 * Serializable payload holding a device's duid, its name and a list of action strings.
 */
package sos.platform.socket.event

import kotlinx.serialization.Serializable

@Serializable
class ClientAuthenticateEvent(
	private val duid: String,
	private val name: String,
	private val actions: List<String>,
)
