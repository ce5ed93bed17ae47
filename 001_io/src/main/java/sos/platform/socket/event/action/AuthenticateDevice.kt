/*
 * Builds a serializable authenticate action through one of two factories; each stores an identity
 * string with its own authenticationType code.
 */
package sos.platform.socket.event.action

import kotlinx.serialization.Serializable

@Serializable
class AuthenticateDevice private constructor(
	private val authenticationType: Int,
	private val credentials: IdentityCredentials,
) : AbstractAction() {
	@Serializable
	class IdentityCredentials(private val identity: String)

	/**
	 * Has a getter and no backing field, so kotlinx.serialization leaves it out of the encoded
	 * form.
	 */
	val type: String
		get() = "Authentication.AuthenticateDevice"

	companion object {
		@Suppress("unused")
		fun bySession(sessionUid: String) = AuthenticateDevice(
			authenticationType = 0,
			credentials = IdentityCredentials(
				identity = sessionUid,
			)
		)

		/**
		 * Same shape as bySession, but sets authenticationType to 1 instead of 0.
		 */
		fun byDeviceUid(deviceUid: String) = AuthenticateDevice(
			authenticationType = 1,
			credentials = IdentityCredentials(
				identity = deviceUid,
			)
		)
	}
}
