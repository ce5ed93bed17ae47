/*
 * Enforces the DEBUG policy by keeping the latest rule in a state flow and, while a rule is set,
 * checking the combined native and applet debug flags against it through enforceSafe. enforce and
 * ignore only set or clear that rule, and violations() reacts to each change. Callers therefore
 * collect violations() and drive it with enforce and ignore. Every method taking a policy id
 * throws IllegalArgumentException for any id other than DEBUG.
 */
package sos.policy.debug

import io.torronix.android.debug.SosDebug
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.KSerializer
import sos.content.debug.applet.AppletDebug
import sos.policy.Enforcer
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation
import sos.policy.enforceSafe

internal class DebugEnforcer(
    private val appletDebug: AppletDebug,
) : Enforcer<DebugRule> {

    /**
     * Null means no rule is active; each change restarts the pipeline in violations().
     */
    private val currentRule = MutableStateFlow<DebugRule?>(null)

    private val ruleSerializer: KSerializer<DebugRule> = DebugRule.serializer()

    override fun ruleSerializer(policyId: PolicyId): KSerializer<DebugRule> {
        return when (policyId) {
            DEBUG.id -> ruleSerializer
            else -> throw IllegalArgumentException("Unsupported policy: $policyId")
        }
    }

    override fun enforce(policyId: PolicyId, rule: DebugRule) {
        when (policyId) {
            DEBUG.id -> currentRule.value = rule
            else -> throw IllegalArgumentException("Unsupported policy: $policyId")
        }
    }

    override fun ignore(policyId: PolicyId) {
        when (policyId) {
            DEBUG.id -> currentRule.value = null
            else -> throw IllegalArgumentException("Unsupported policy: $policyId")
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun violations(): Flow<Violation<*>> {
        // transformLatest cancels the flow built for the previous rule when a new value arrives,
        // so only the newest rule is checked.
        return currentRule.transformLatest { rule ->
            emitAll(
                when (rule) {
                    // While the policy is ignored nothing is emitted, so no violation can be
                    // reported.
                    null -> emptyFlow()
                    else -> enforceSafe(
                        rule,
                        currentSettings = { debug() },
                        isSatisfied = { r, (nativeEnabled, appletEnabled) ->
                            r.isSatisfied(nativeEnabled, appletEnabled)
                        },
                        enforce = { (nativeEnabled, appletEnabled) ->
                            SosDebug.isEnabled = nativeEnabled
                            appletDebug.setEnabled(appletEnabled)
                        },
                        toViolation = { Violation(DEBUG, it, ruleSerializer) },
                    )
                }
            )
        }
    }

    /**
     * Emits a (native, applet) pair whenever either flag flow emits, but only once both have
     * emitted at least once; the destructuring in violations() relies on this order.
     */
    private fun debug(): Flow<Pair<Boolean, Boolean>> {
        return combine(SosDebug.enabledFlow(), appletDebug.enabledFlow()) { nativeEnabled, appletEnabled ->
            nativeEnabled to appletEnabled
        }
    }

    companion object {
        @JvmField
        val DEBUG = Policy(PolicyId("DEBUG"), DebugEnforcer::class)
    }
}
