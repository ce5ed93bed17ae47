package sos.policy

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

/**
 * Keeps the device in line with the rules of one or more [Policy]s. Each method throws
 * IllegalArgumentException for a policy the enforcer does not handle.
 */
interface Enforcer<Rule> {

    /** Decodes the JSON rule the server sent for [policyId]. */
    fun ruleSerializer(policyId: PolicyId): KSerializer<out Rule>

    /** Starts enforcing [rule], replacing the previous rule of [policyId]. */
    fun enforce(policyId: PolicyId, rule: Rule)

    /** Stops enforcing [policyId]; the device keeps its current state. */
    fun ignore(policyId: PolicyId)

    /** Violations of the enforced rules, one for each rule that could not be enforced. */
    fun violations(): Flow<Violation<*>>
}
