/*
 * Turns each policy violation from the policy manager into an action, built from the policy id and
 * the JSON-encoded rule, and performs it at once. notify launches this in the caller's scope and
 * returns the Job. notifyingFlow wraps it so the work runs only while the flow is collected.
 */
package sos.notifier.policy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sos.cc.action.device.policy.ApplyPolicyFailed
import sos.policy.manager.PolicyManager
import timber.log.Timber
import timber.log.v

class PolicyNotifier(
    private val policies: PolicyManager,
    private val actions: ApplyPolicyFailed.Factory
) {
    private val logger = Timber.tagged("Policy")

    fun notify(scope: CoroutineScope) = policies.violations()
        .onEach { violation ->
            logger.v(violation::toString)
            // The rule is encoded with the violation's own serializer and this package's JSON
            // settings, so default-valued properties are left out.
            actions.create(violation.policy.id.id, JSON.encodeToJsonElement(violation.serializer, violation.rule))
                .perform()
        }.launchIn(scope)

    /** Reports each violation while collected (SosService collects it while the socket is enabled). */
    fun notifyingFlow() = channelFlow<Unit> { notify(this).join() }
}
