/*
 * Sends the device's supported display resolutions as a single platform action, queued on the
 * outgoing action buffer when perform runs. The set of resolutions is supplied at creation through
 * the assisted factory, while the buffer comes from injection.
 */
package sos.cc.action.device.resolution

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import sos.control.screen.resolution.Resolution
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class NotifySupportedResolutions @AssistedInject constructor(
    private val outgoingActions: OutgoingActionBuffer,
    @Assisted internal val supportedResolutions: Set<Resolution>
) : TypedAction {

    @AssistedFactory
    interface Factory {
        fun create(supportedResolutions: Set<Resolution>): NotifySupportedResolutions
    }

    override suspend fun perform() {
        // Each resolution becomes one object with width, height and framerate inside the array. An
        // empty set yields an empty array, and the array order follows the set's iteration order.
        outgoingActions.offer(PlatformAction("Device.Resolution.NotifySupportedResolutions") {
            putJsonArray("supportedResolutions") {
                supportedResolutions.forEach { supportedResolution ->
                    addJsonObject {
                        put("width", supportedResolution.width)
                        put("height", supportedResolution.height)
                        put("framerate", supportedResolution.framerate)
                    }
                }
            }
        })
    }
}
