/*
 * Queues a "Screen.SaveTakenScreenshot" platform action carrying a device UID and screenshot URL
 * onto the outgoing action buffer. Dagger injects the buffer, while callers supply the UID and URL
 * through the assisted Factory.
 */
package sos.cc.action.device.screenshot

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

class SaveTakenScreenshot @AssistedInject constructor(
	private val outgoingActions: OutgoingActionBuffer,
	@Assisted internal val deviceUid: String,
	@Assisted internal val screenshotUri: HttpUrl
) : TypedAction {

	override suspend fun perform() {
		outgoingActions.offer(action = PlatformAction(type = "Screen.SaveTakenScreenshot") {
			put("deviceUid", deviceUid)
			// The URL is sent in its string form because the action payload is built as JSON.
			put("screenshotUri", screenshotUri.toString())
		})
	}

	companion object

	@AssistedFactory
	interface Factory {
		fun create(deviceUid: String, screenshotUri: HttpUrl): SaveTakenScreenshot
	}
}
