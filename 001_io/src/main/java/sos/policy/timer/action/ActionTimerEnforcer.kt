/*
 * Holds the most recently enforced POWER_ACTIONS_SCHEDULE rule list in a state flow and turns it
 * into a stream of violations checked against the ActionTimer. enforce stores the list and ignore
 * clears it to null. violations switches to a fresh check each time the stored value changes, and
 * emits nothing while the value is null. Each entry point rejects any other policy id with
 * IllegalArgumentException.
 */
package sos.policy.timer.action

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import sos.control.timer.action.ActionTimer
import sos.control.timer.action.ActionTimerRule
import sos.policy.Enforcer
import sos.policy.Enforcing
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation

class ActionTimerEnforcer(
    private val timer: ActionTimer
) : Enforcer<List<PolicyActionTimerRule>> {

    companion object Policies {
        @JvmField
        val POWER_ACTIONS_SCHEDULE = Policy(PolicyId("POWER_ACTIONS_SCHEDULE"), ActionTimerEnforcer::class)
    }

    /**
     * Null means no rule is in force. enforce and ignore write this value, and violations reads
     * it.
     */
    private val currentRule = MutableStateFlow<List<PolicyActionTimerRule>?>(null)

    /**
     * Built once and reused both by ruleSerializer and by every Violation created below.
     */
    private val ruleSerializer = ListSerializer(PolicyActionTimerRule.serializer())

    override fun ruleSerializer(policyId: PolicyId): KSerializer<List<PolicyActionTimerRule>> {
        require(policyId == POWER_ACTIONS_SCHEDULE.id) { "Unsupported policy: $policyId"}
        return ruleSerializer
    }

    override fun enforce(policyId: PolicyId, rule: List<PolicyActionTimerRule>) {
        require(policyId == POWER_ACTIONS_SCHEDULE.id) { "Unsupported policy: $policyId"}
        currentRule.value = rule
    }

    override fun ignore(policyId: PolicyId) {
        require(policyId == POWER_ACTIONS_SCHEDULE.id) { "Unsupported policy: $policyId"}
        currentRule.value = null
    }

    @ExperimentalCoroutinesApi
    override fun violations(): Flow<Violation<*>> {
        // flatMapLatest cancels the previous check when a new list or null arrives, so only the
        // latest rule is compared.
        return currentRule.flatMapLatest { rule ->
            when (rule) {
                null -> emptyFlow()
                else -> Enforcing.enforceSafe(
                    rule,
                    { timer.rulesFlow().distinctUntilChanged() },
                    { expected, actual -> expected.isSatisfied(actual) },
                    { expected ->
                        val policyTimerRules = expected.associate { Pair(it.uid, ActionTimerRule(it.powerType.toAction(), it.time, it.weekdays)) }
                        // The timer rules are keyed by uid exactly as isSatisfied builds its map,
                        // so the expected and actual sides are compared like for like.
                        timer.replace(policyTimerRules)
                    },
                    { Violation(POWER_ACTIONS_SCHEDULE, it, ruleSerializer) }
                )
            }
        }
    }

}
