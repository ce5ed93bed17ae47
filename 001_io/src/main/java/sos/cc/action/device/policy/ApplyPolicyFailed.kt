/*
 * Builds a Device.Policy.ApplyPolicyFailed platform action from the assisted name and data and
 * offers it to the injected outgoing buffer when perform runs.
 */
package sos.cc.action.device.policy

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

class ApplyPolicyFailed @AssistedInject constructor(
  private val outgoingActions: OutgoingActionBuffer,
  @Assisted internal val name: String,
  @Assisted internal val data: JsonElement,
): TypedAction {
  override suspend fun perform() {
    // The builder lambda puts the two fields, name and data, into the action's JSON payload.
    val action = PlatformAction("Device.Policy.ApplyPolicyFailed") {
      put("name", name)
      put("data", data)
    }

    outgoingActions.offer(action)
  }

  companion object

  @AssistedFactory
  interface Factory {
    fun create(name: String, data: JsonElement): ApplyPolicyFailed
  }
}
