/*
 * Serializable action subclass that carries a single integer reason field and nothing else.
 */
package sos.platform.socket.event.action

import kotlinx.serialization.Serializable

@Serializable
class AuthenticationFailed(
	private val reason: Int,
) : AbstractAction()
