/*
 * Holds one list of timer rules for a single policy id and reports when the device timer's own
 * rules no longer match it. enforce stores the list and ignore clears it in a shared state flow.
 * violations watches that flow and hands enforceSafe four things: the timer's rule stream, a
 * check, a replace action and a violation builder. Any other policy id throws.
 */
package sos.policy.timer.power.proprietary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import sos.control.timer.power.proprietary.ProprietaryPowerTimer
import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule
import sos.policy.Enforcer
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation
import sos.policy.enforceSafe

class ProprietaryPowerTimerEnforcer(private val timer: ProprietaryPowerTimer): Enforcer<List<PolicyProprietaryPowerTimerRule>> {

    companion object Policies {
        @JvmField
        internal val PROPRIETARY_TIMERS = Policy(PolicyId("PROPRIETARY_TIMERS"), ProprietaryPowerTimerEnforcer::class)
    }

    /**
     * Null means the policy is ignored, so violations emits nothing.
     */
    private val currentRule = MutableStateFlow<List<PolicyProprietaryPowerTimerRule>?>(null)
    val ruleSerializer = ListSerializer(PolicyProprietaryPowerTimerRule.serializer())

    override fun ruleSerializer(policyId: PolicyId): KSerializer<List<PolicyProprietaryPowerTimerRule>> = when(policyId) {
        PROPRIETARY_TIMERS.id -> ruleSerializer
        else -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun enforce(policyId: PolicyId, rule: List<PolicyProprietaryPowerTimerRule>) {
        when(policyId) {
            PROPRIETARY_TIMERS.id -> {
                currentRule.value = rule
            }
            else -> throw IllegalArgumentException("Unsupported policy: $policyId")
        }
    }

    override fun ignore(policyId: PolicyId) {
        when(policyId) {
            PROPRIETARY_TIMERS.id -> {
                currentRule.value = null
            }
            else -> throw IllegalArgumentException("Unsupported policy: $policyId")
        }
    }

    /**
     * flatMapLatest cancels the watch of the previous list whenever a new list or null arrives.
     */
    override fun violations(): Flow<Violation<*>> = currentRule.flatMapLatest {
        return@flatMapLatest if (it == null) emptyFlow() else
            enforceSafe(it,
                { timer.rulesFlow().distinctUntilChanged() },
                { rule, currentSettings -> rule.isSatisfied(currentSettings) },
                { rule -> timer.replace(rule.associate { it.number to ProprietaryPowerTimerRule(it.timeOn, it.timeOff, it.weekdays) }) },
                { rule -> Violation(PROPRIETARY_TIMERS, rule, ruleSerializer) })
    }

}
