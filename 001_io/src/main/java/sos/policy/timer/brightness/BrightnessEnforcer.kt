/*
 * Holds the brightness rule list set through enforce and cleared through ignore, and turns it into
 * a flow of violations. transformLatest cancels the work for the previous list whenever a new one
 * arrives. A cleared list yields no violations. Each list goes to enforceSafe with a check
 * (isSatisfied against the timer's rules) and an apply step that sets the timer. Any policy id
 * other than BRIGHTNESS throws IllegalArgumentException.
 */
package sos.policy.timer.brightness

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import sos.control.timer.brightness.BrightnessTimer
import sos.control.timer.brightness.BrightnessTimerRule
import sos.policy.Enforcer
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation
import sos.policy.enforceSafe

/**
 * Enforces [BrightnessRule]s as [BrightnessTimerRule]s set at [timer].
 */
class BrightnessEnforcer(
    private val timer: BrightnessTimer,
) : Enforcer<List<BrightnessRule>> {

    // PROPERTIES ======================================================================================================

    // the rules to enforce: these are mapped to BrightnessTimerRules at timer
    private val currentRule = MutableStateFlow<List<BrightnessRule>?>(null)

    /**
     * One serializer instance is returned by ruleSerializer and attached to every Violation, so
     * both use the same format.
     */
    private val ruleSerializer = ListSerializer(BrightnessRule.serializer())


    // IMPLEMENTATION ==================================================================================================

    override fun enforce(policyId: PolicyId, rule: List<BrightnessRule>) = when (policyId) {
        BRIGHTNESS.id -> {
            // Setting a list equal to the current one does not restart enforcement, because a
            // StateFlow drops equal values.
            currentRule.value = rule
        }
        else          -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun ruleSerializer(policyId: PolicyId): KSerializer<List<BrightnessRule>> = when (policyId) {
        BRIGHTNESS.id -> ruleSerializer
        else          -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun ignore(policyId: PolicyId) = when (policyId) {
        BRIGHTNESS.id -> {
            // With null, violations() emits nothing until enforce is called again.
            currentRule.value = null
        }
        else          -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun violations(): Flow<Violation<*>> =
        currentRule.transformLatest {
            emitAll(it?.enforceSafe(
                { timer.rulesFlow().distinctUntilChanged() },
                { rule, currentSettings ->
                    rule.isSatisfied(currentSettings)
                },
                {
                    // The mapping matches isSatisfied, so the timer holds exactly what the check
                    // expects; a rule of 40 at 08:00 becomes BrightnessTimerRule(08:00, create(40,
                    // 100)). Order counts, since the lists are compared element by element.
                    timer.set(it.map { rule -> BrightnessTimerRule(rule.time, rule.toBrightness()) })
                }) { Violation(BRIGHTNESS, it, ruleSerializer) } ?: emptyFlow())
        }


    // OBJECT ==========================================================================================================

    companion object Policies {

        /** The unique [Policy] enforced with this [Enforcer] instance. */
        @JvmField
        val BRIGHTNESS = Policy(PolicyId("BRIGHTNESS"), BrightnessEnforcer::class)
    }
}
