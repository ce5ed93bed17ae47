/*
 * Turns an incoming Device.Policy.UpdateDevicePolicyItems action into PolicyRules, which perform
 * passes to the policy manager's replaceRules. The factory parses the items array into a map from
 * policy id to raw JSON value, and takes the manager from its provider at creation.
 */
package sos.cc.action.device.policy

import javax.inject.Provider
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction
import sos.policy.PolicyId
import sos.policy.manager.PolicyManager
import sos.policy.manager.PolicyRules

internal class UpdateDevicePolicyItems(
  private val manager: PolicyManager,
  private val rules: PolicyRules,
): TypedAction {
  override suspend fun perform() {
    manager.replaceRules(rules)
  }

  companion object

  class Factory(
    private val manager: Provider<PolicyManager>,
  ): TypedAction.Factory<UpdateDevicePolicyItems> {
    override fun create(action: PlatformAction): UpdateDevicePolicyItems {
      check("Device.Policy.UpdateDevicePolicyItems" == action.type) { "Unexpected action: ${action.type}" }

      val items = action.requireArray("items")
      // Each item must be an object with type and value keys, or getValue throws; duplicate types
      // keep the last item's value.
      val rules = items.associate {
        val type = it.jsonObject.getValue("type").jsonPrimitive.content
        val value = it.jsonObject.getValue("value")

        PolicyId(type) to value
      }
      // A missing timestamp becomes 0.
      val timestamp = action.getLong("timestamp") ?: 0L

      return UpdateDevicePolicyItems(manager.get(), PolicyRules(policies = rules, timestamp = timestamp))
    }
  }
}
