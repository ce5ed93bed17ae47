package sos.policy

import kotlinx.serialization.KSerializer

/**
 * A [rule] of [policy] that could not be enforced. The rule's own [serializer] is carried, as its
 * type is erased at runtime; both are typed so that a star-projected violation can be encoded.
 */
class Violation<Rule>(
    val policy: Policy,
    rule: Rule,
    serializer: KSerializer<Rule>,
) {
    val rule: Any? = rule

    @Suppress("UNCHECKED_CAST")
    val serializer: KSerializer<Any?> = serializer as KSerializer<Any?>

    override fun toString() = "Violation(policy=${policy.id}, rule=$rule)"
}
