/*
 * Enforces the TIMERS policy on a PowerTimer. enforce and ignore set or clear the wanted rule list
 * in a state flow. violations follows that flow and, for each list, gives enforceSafe the timer's
 * rule flow, the map check and a replace call.
 */
package sos.policy.timer.power

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import sos.control.timer.power.PowerTimer
import sos.control.timer.power.PowerTimerRule
import sos.policy.enforceSafe
import sos.policy.Enforcer
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation

class PowerTimerEnforcer(
     private val timer: PowerTimer
) : Enforcer<List<PolicyPowerTimerRule>> {

     /**
      * Declares TIMERS, the only policy id that every override here accepts.
      */
     companion object Policies {
          @JvmField
          val TIMERS = Policy(
               id = PolicyId("TIMERS"),
               enforcer = PowerTimerEnforcer::class
          )
     }

     /**
      * Null until enforce runs, and null again after ignore.
      */
     private val currentRule = MutableStateFlow<List<PolicyPowerTimerRule>?>(null)

     /**
      * Built once, then returned by ruleSerializer and passed to each Violation.
      */
     private val ruleSerializer = ListSerializer(PolicyPowerTimerRule.serializer())

     /**
      * Any id other than TIMERS fails require with an IllegalArgumentException, and ruleSerializer
      * and ignore check the same way.
      */
     override fun enforce(policyId: PolicyId, rule: List<PolicyPowerTimerRule>) {
          require(policyId == TIMERS.id) { "Unsupported policy: $policyId" }
          currentRule.value = rule
     }

     override fun ruleSerializer(policyId: PolicyId): KSerializer<List<PolicyPowerTimerRule>> {
          require(policyId == TIMERS.id) { "Unsupported policy: $policyId" }
          return ruleSerializer
     }

     override fun ignore(policyId: PolicyId) {
          require(policyId == TIMERS.id) { "Unsupported policy: $policyId" }
          currentRule.value = null
     }

     // No rule set means nothing to enforce, so no violations are reported.
     override fun violations() = currentRule.flatMapLatest { rule ->
          when (rule) {
               // flatMapLatest cancels the flow built for the previous list whenever a new list or
               // null arrives.
               null -> emptyFlow()
               else -> enforceSafe(
                    enforcedPolicy = rule,
                    currentSettings = { timer.rulesFlow().distinctUntilChanged() },
                    isSatisfied = { r, cs -> r.isSatisfied(cs) },
                    enforce = { r -> timer.replace(r.map { it.number to PowerTimerRule(it.timeOn, it.timeOff, it.weekdays, it.volume) }.toMap()) },
                    toViolation = { r -> Violation(TIMERS, r, ruleSerializer) }
               )
          }
     }
}
