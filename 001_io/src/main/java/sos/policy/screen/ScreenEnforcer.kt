/*
 * Keeps at most one active resolution rule and one orientation rule, each in its own state flow
 * that enforce sets and ignore clears. violations merges two per-policy streams, and each stream
 * restarts through transformLatest whenever its rule changes, so a replaced or cleared rule's
 * enforcement is cancelled. A null rule emits nothing. ruleSerializer, enforce and ignore all
 * dispatch on the policy id and throw IllegalArgumentException for any other id.
 */
package sos.policy.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.KSerializer
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.resolution.ScreenResolution
import sos.policy.Enforcer
import sos.policy.Enforcing
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation

/**
 * Enforces screen-related policies: resolution locking and orientation locking.
 *
 * ## Supported Policies
 *
 * - **RESOLUTION** - Screen resolution enforcement
 * - **ORIENTATION** - Screen orientation lock
 *
 * Both policies use reactive [transformLatest] for automatic rule switching
 * when active rules change.
 *
 * @see ResolutionRule for resolution configuration
 * @see OrientationRule for orientation configuration
 */
class ScreenEnforcer(
    private val resolutions: ScreenResolution,
    private val orientations: OrientationLock
) : Enforcer<ScreenRule> {

    /**
     * Both policies name ScreenEnforcer as their class, so only their ids tell them apart, and
     * every dispatching method matches on id.
     */
    companion object Policies {
        /** Resolution enforcement policy. */
        @JvmField
        val RESOLUTION = Policy(PolicyId("RESOLUTION"), ScreenEnforcer::class)

        /** Orientation enforcement policy. */
        @JvmField
        val ORIENTATION = Policy(PolicyId("ORIENTATION"), ScreenEnforcer::class)
    }

    /**
     * Null means no active rule. StateFlow skips a value equal to the current one, so enforcing an
     * equal rule again does not restart its enforcement.
     */
    private val resolutionRule = MutableStateFlow<ResolutionRule?>(null)
    private val orientationRule = MutableStateFlow<OrientationRule?>(null)

    override fun ruleSerializer(policyId: PolicyId): KSerializer<out ScreenRule> = when (policyId) {
        RESOLUTION.id -> ResolutionRule.serializer()
        ORIENTATION.id -> OrientationRule.serializer()
        else -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun enforce(policyId: PolicyId, rule: ScreenRule) {
        when (policyId) {
            // The cast throws ClassCastException when the rule's subtype does not match the id,
            // for example an OrientationRule sent with RESOLUTION.
            RESOLUTION.id -> resolutionRule.value = rule as ResolutionRule
            ORIENTATION.id -> orientationRule.value = rule as OrientationRule
            else -> throw IllegalArgumentException("Unsupported policy: $policyId")
        }
    }

    /**
     * Setting null cancels only that policy's running enforcement inside violations. The other
     * policy keeps going.
     */
    override fun ignore(policyId: PolicyId) {
        when (policyId) {
            RESOLUTION.id -> resolutionRule.value = null
            ORIENTATION.id -> orientationRule.value = null
            else -> throw IllegalArgumentException("Unsupported policy: $policyId")
        }
    }

    /**
     * Both streams run concurrently and their violations interleave. A rule set before collection
     * starts still applies, because a state flow hands its current value to each new collector.
     */
    override fun violations(): Flow<Violation<*>> = merge(
        resolutionViolations(),
        orientationViolations()
    )

    private fun resolutionViolations(): Flow<Violation<ResolutionRule>> = resolutionRule
        .transformLatest { rule ->
            if (rule == null) return@transformLatest
            // enforceSafe gets the rule, the source of current resolutions, the check, the
            // corrective setter and a violation factory tagged RESOLUTION. The inner lambda's rule
            // parameter shadows the outer one.
            emitAll(
                Enforcing.enforceSafe(
                    rule,
                    { resolutions.resolutionFlow() },
                    { rule, currentSettings -> rule.isSatisfied(currentSettings) },
                    { resolutions.setResolution(it.toResolution()) },
                    { Violation(RESOLUTION, it, ResolutionRule.serializer()) }
                )
            )
        }

    private fun orientationViolations(): Flow<Violation<OrientationRule>> = orientationRule
        .transformLatest { rule ->
            if (rule == null) return@transformLatest
            emitAll(
                Enforcing.enforceSafe(
                    rule,
                    { orientations.orientation() },
                    { rule, currentSettings -> rule.isSatisfied(currentSettings) },
                    {
                        // An unlocked target releases the lock; a locked one is applied as is.
                        val orientation = it.toOrientation()
                        // An Orientation that is neither Unlocked nor Locked leads to no call, so
                        // the lock stays as it is.
                        if (orientation == Orientation.Unlocked) orientations.unlock()
                        else if (orientation is Orientation.Locked) orientations.lock(orientation)
                    },
                    { Violation(ORIENTATION, it, OrientationRule.serializer()) }
                )
            )
        }
}
