/*
 * Reports a changed control PIN to the platform as an "Input.SetupControlPin" action on the
 * outgoing action buffer. The Factory stores the PIN as UTF-8 bytes, and perform decodes it back
 * to a string for the payload.
 */
package sos.cc.action.device.security

import javax.inject.Provider
import kotlinx.serialization.json.put
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

class DevicePinChanged(
	private val outgoingActions: OutgoingActionBuffer,
	internal val pin: ByteString
) : TypedAction {

	override suspend fun perform() {
		outgoingActions.offer(action = PlatformAction(type = "Input.SetupControlPin") {
			put("pin", pin.utf8())
		})
	}

	companion object

	class Factory(private val outgoingActions: Provider<OutgoingActionBuffer>) {

		fun create(pin: String) = DevicePinChanged(
			outgoingActions = outgoingActions.get(),
			pin = pin.encodeUtf8()
		)
	}
}
