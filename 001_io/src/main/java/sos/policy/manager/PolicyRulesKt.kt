/*
 * Wraps a version 1 policy map in PolicyRules, leaving the other fields at their defaults.
 */
@file:JvmName("PolicyRulesKt")

package sos.policy.manager

import kotlinx.serialization.json.JsonElement
import sos.policy.PolicyId

fun Map<PolicyId, JsonElement>.toV2() = PolicyRules(
    policies = this,
)
