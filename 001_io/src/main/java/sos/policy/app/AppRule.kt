package sos.policy.app

import kotlinx.serialization.Serializable

/**
 * Rule that enforces a specific version of this app.
 *
 * @property version Required version name
 */
@Serializable
data class AppRule(
    val version: String
)
