/*
 * Keeps one active volume rule for the VOLUME policy and turns it into a stream of violations.
 * enforce and ignore only replace the rule in a shared state flow, and violations re-subscribes
 * whenever that rule changes.
 */
package sos.policy.volume

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.KSerializer
import sos.control.volume.VolumeManager
import sos.policy.Enforcer
import sos.policy.Enforcing
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation

@OptIn(ExperimentalCoroutinesApi::class)
class VolumeEnforcer(
    private val volumeManager: VolumeManager
) : Enforcer<VolumeRule> {

    companion object Policies {
        val VOLUME = Policy(PolicyId("VOLUME"), VolumeEnforcer::class)
    }

    /**
     * Null means no rule is active. Because the data class compares by value, enforcing an equal
     * rule again does not restart checking.
     */
    private val currentRule = MutableStateFlow<VolumeRule?>(null)

    private val ruleSerializer: KSerializer<VolumeRule> = VolumeRule.serializer()

    override fun ruleSerializer(policyId: PolicyId): KSerializer<VolumeRule> {
        // Each entry point rejects any id other than VOLUME's with IllegalArgumentException.
        if (policyId != VOLUME.id) {
            throw IllegalArgumentException("Unsupported policy: ${policyId}")
        }

        return ruleSerializer
    }

    override fun enforce(policyId: PolicyId, rule: VolumeRule) {
        if (policyId != VOLUME.id) {
            throw IllegalArgumentException("Unsupported policy: ${policyId}")
        }

        currentRule.value = rule
    }

    override fun ignore(policyId: PolicyId) {
        if (policyId != VOLUME.id) {
            throw IllegalArgumentException("Unsupported policy: ${policyId}")
        }

        currentRule.value = null
    }

    override fun violations(): Flow<Violation<*>> {
        // flatMapLatest cancels the previous rule's stream on each change, and a null rule yields
        // an empty flow.
        return currentRule.flatMapLatest { rule ->
            if (rule == null) {
                emptyFlow()
            } else {
                // Passes the volume readings with repeats dropped, the check, a correction that
                // sets the rule's volume, and a Violation builder.
                Enforcing.enforceSafe(
                    rule,
                    { volumeManager.volumeFlow().distinctUntilChanged() },
                    { rule, currentSettings -> rule.isSatisfied(currentSettings) },
                    { volumeManager.setVolume(it.toVolume()) },
                    { Violation(VOLUME, it, ruleSerializer) }
                )
            }
        }
    }
}
