package sos.policy

import kotlinx.serialization.Serializable

/**
 * The server's name of a policy, e.g. "VOLUME". Serialized as a plain string, so it can key a JSON
 * object of rules.
 */
@Serializable
@JvmInline
value class PolicyId(val id: String) {
    override fun toString() = id
}
