/*
 * Stored policy data: JSON settings keyed by policy ID, disabled IDs, a timestamp, and a format
 * version defaulting to 2.
 */
package sos.policy.manager

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import sos.policy.PolicyId

@Serializable
data class PolicyRules(
    val policies: Map<PolicyId, JsonElement>,
    val disabledPolicies: Set<PolicyId> = emptySet(),
    val timestamp: Long = 0,
    val version: Int = 2,
)
