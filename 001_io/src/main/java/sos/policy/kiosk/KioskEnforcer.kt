/*
 * Keeps at most one remote-control rule in a state flow and turns it into a stream of violations
 * checked against the kiosk manager's kiosk-mode flow. enforce stores the rule, ignore clears it,
 * and violations follows whichever rule is current, emitting nothing while none is set.
 */
package sos.policy.kiosk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.KSerializer
import sos.control.kiosk.KioskManager
import sos.policy.Enforcer
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation
import sos.policy.Enforcing

class KioskEnforcer(private val kiosk: KioskManager) : Enforcer<RemoteControlRule> {
	companion object Policies {
		@JvmField
		val REMOTE_CONTROL = Policy(PolicyId("REMOTE_CONTROL"), KioskEnforcer::class)
	}

	/**
	 * Null means no rule is set; each new value cancels the checking flow built for the previous
	 * one in violations.
	 */
	private val currentRule = MutableStateFlow<RemoteControlRule?>(null)

	private val ruleSerializer = RemoteControlRule.serializer()

	/**
	 * Only the REMOTE_CONTROL id is accepted here; any other id throws.
	 */
	override fun ruleSerializer(policyId: PolicyId): KSerializer<RemoteControlRule> = when (policyId) {
		REMOTE_CONTROL.id -> RemoteControlRule.serializer()
		else              -> throw IllegalArgumentException("Unsupported policy: $policyId")
	}

	override fun enforce(policyId: PolicyId, rule: RemoteControlRule) {
		when (policyId) {
			REMOTE_CONTROL.id -> currentRule.value = rule
			else              -> throw IllegalArgumentException("Unsupported policy: $policyId")
		}
	}

	override fun ignore(policyId: PolicyId) {
		when (policyId) {
			REMOTE_CONTROL.id -> currentRule.value = null
			else              -> throw IllegalArgumentException("Unsupported policy: $policyId")
		}
	}

	/**
	 * The kiosk flag is negated before isSatisfied, so a rule with enabled true is met while kiosk
	 * mode is off; the third lambda sets kiosk mode to the opposite of enabled.
	 */
	override fun violations(): Flow<Violation<*>> =
		currentRule.transformLatest {
			emitAll(
				if (it != null) Enforcing.enforceSafe(
					it,
					{ kiosk.kioskModeEnabledFlow().distinctUntilChanged() },
					// Remote control being enabled means kiosk mode must be off.
					{ s, isEnabled -> s.isSatisfied(!isEnabled) },
					{ s -> kiosk.setKioskModeEnabled(!s.enabled) },
					{ s -> Violation(REMOTE_CONTROL, s, ruleSerializer) }
				) else emptyFlow()
			)
		}
}
