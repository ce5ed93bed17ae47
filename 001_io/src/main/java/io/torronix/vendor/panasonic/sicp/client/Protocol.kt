package io.torronix.vendor.panasonic.sicp.client

import okio.Buffer

internal enum class Protocol {

	PDPCONTROL {

		override fun buildAuthenticationResponse(challenge: String, credentials: Credentials): String {
			return Buffer().run {
				// Order matters: the challenge comes first, then the password. Swapping them gives
				// a different hash.
				writeUtf8(challenge)
				writeUtf8(credentials.password)
				// hex() yields 32 lowercase hex characters.
				md5()
			}.hex()
		}

	},

	NTCONTROL {

		override fun buildAuthenticationResponse(challenge: String, credentials: Credentials): String {
			return Buffer().run {
				// The strings are UTF-8 encoded before hashing, with single ':' bytes between
				// them.
				writeUtf8(credentials.username)
				writeByte(':'.toInt())
				writeUtf8(credentials.password)
				writeByte(':'.toInt())
				writeUtf8(challenge)
				md5()
			}.hex()
		}

	};

	/**
	 * Builds an authentication response string.
	 *
	 * Following specification is used to build the string:
	 *  * PDPControl = MD5(challenge + password)
	 *  * NTControl = MD5(username + ":" + password + ":" + challenge)
	 */
	abstract fun buildAuthenticationResponse(challenge: String, credentials: Credentials): String

}
