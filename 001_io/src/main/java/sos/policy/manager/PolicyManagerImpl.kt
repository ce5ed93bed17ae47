/*
 * Gathers enforcers from every registry into one map keyed by policy id, then launches two
 * collectors in the caller's scope. One merges the enforcers' violation flows, re-emits each
 * violation and marks its policy disabled in the store. The other reapplies the stored rules on
 * every store emission. Disabling therefore causes a new emission in which that policy has no
 * enabled rule and is ignored. replaceRules writes to the same store and keeps disabled entries
 * only when the timestamp and the rule are unchanged.
 */
package sos.policy.manager

import androidx.datastore.core.DataStore
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import sos.policy.Enforcer
import sos.policy.PolicyId
import sos.policy.PolicyRegistry
import sos.policy.Violation
import timber.log.Timber

/**
 * Implementation of [PolicyManager].
 *
 * @param registries The set of [PolicyRegistry] providing the enforcers.
 * @param json The [Json] object used to deserialize the rules for the enforcers.
 * @param store The [DataStore] object used to store the rules.
 */
class PolicyManagerImpl(
    private val registries: Set<PolicyRegistry>,
    private val json: Json,
    private val store: DataStore<PolicyRules>
) : PolicyManager {
    private val isEnforcing = AtomicBoolean(false)
    private val job: CompletableJob = Job()

    /**
     * Replay 0 means late subscribers see no past violations. One extra slot with DROP_OLDEST
     * means emit never suspends, so a slow collector loses older violations and emissions with no
     * subscriber are discarded.
     */
    private val violations = MutableSharedFlow<Violation<*>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Synchronized
    override fun startEnforcing(scope: CoroutineScope) {
        if (isEnforcing.compareAndSet(false, true)) {
            // putAll lets a later registry overwrite an earlier one's enforcer for the same policy
            // id.
            val enforcers = mutableMapOf<PolicyId, Enforcer<*>>().apply {
                registries.forEach { registry ->
                    putAll(registry.collectEnforcers())
                }
            }

            enforcers.values.map { it.violations() }
                .merge()
                .onEach { violation ->
                    Timber.v { violation.toString() }
                    // The violation is re-emitted before the store write, so subscribers hear of
                    // it even if disabling fails.
                    violations.emit(violation)
                    disablePolicy(violation.policy.id)
                }
                .launchIn(scope)

            // Each store emission, including the first current value, reapplies the whole rule set
            // to all enforcers. Catching ApplyRulesFailed inside onEach keeps collection alive.
            // The catch operator below handles upstream store errors, after which this collector
            // ends.
            rules()
                .onEach { rules ->
                    try {
                        applyRules(enforcers, rules)
                    } catch (error: ApplyRulesFailed) {
                        error.errors.forEach { cause -> cause?.let { err -> Timber.e(err) } }
                    }
                }
                .catch { error ->
                    when (error) {
                        is ApplyRulesFailed -> {
                            error.errors.forEach { cause ->
                                cause?.let { err ->
                                    Timber.e(err)
                                }
                            }
                        }
                        else -> error?.let { err -> Timber.e(err) }
                    }
                }
                .launchIn(scope)

            Timber.i { "Started enforcing!" }
        } else {
            Timber.w { "Already enforcing!" }
        }
    }

    private fun applyRules(enforcers: Map<PolicyId, Enforcer<*>>, rules: PolicyRules) {
        if (enforcers.isEmpty()) {
            Timber.i { "No enforcers." }
            return
        }
        // Every policy with an enforcer starts mapped to null, meaning ignore, unless an enabled
        // rule overrides it below.
        val policiesMatchingEnforcers = enforcers
            .map { entry -> entry.key to null }
            .toMap()
            .toMutableMap()

        val applyingRules = rules.policies
            .minus(rules.disabledPolicies)
        // Example: enforcers {A, B}, policies {A: r1, C: r3}, disabled {A} give applying {C: r3}
        // and actual {A: null, B: null, C: r3}. A and B are ignored, and C is logged as having no
        // enforcer.
        val actualRules = policiesMatchingEnforcers.plus(applyingRules)
        val errors = mutableListOf<Throwable>()
        // Errors are gathered per policy, so one failing policy does not stop the rest. The
        // finally block then throws them together, which skips the success log.
        try {
            actualRules
                .forEach { (policy, rule) ->
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val enforcer = enforcers[policy] as Enforcer<Any>?
                        if (enforcer != null) {
                            if (rule != null) {
                                // The enforcer supplies the serializer per policy, so each
                                // policy's JSON rule decodes to its own type.
                                val serializer = enforcer.ruleSerializer(policy)
                                enforcer.enforce(policy, json.decodeFromJsonElement(serializer, rule))
                            } else {
                                enforcer.ignore(policy)
                            }
                        } else {
                            Timber.w { "No enforcer for policy $policy." }
                        }
                    } catch (e: Throwable) {
                        errors += e
                    }
                }
        } finally {
            if (errors.isNotEmpty()) {
                throw ApplyRulesFailed(errors, "Failed to replace rules.")
            }
        }
        Timber.i { "Applied rules: ${applyingRules.entries.joinToString("\n", "\n", "\n---")}" }
    }

    private suspend fun disablePolicy(policyId: PolicyId) {
        // Adding to the disabled set is idempotent, so repeated violations of one policy leave the
        // same set.
        store.updateData {
            it.copy(
                disabledPolicies = it.disabledPolicies.plus(policyId)
            )
        }
        Timber.i { "Disabled policy: $policyId" }
    }

    @Synchronized
    override fun stopEnforcing() {
        // Only a true-to-false transition runs the stop path, and it resets the flag so
        // startEnforcing can pass its check again.
        if (isEnforcing.compareAndSet(true, false)) {
            job.cancelChildren()
            Timber.i { "Stopped enforcing!" }
        } else {
            Timber.w { "Not enforcing!" }
        }
    }

    override suspend fun replaceRules(newRules: PolicyRules) {
        store.updateData {
            // A different timestamp replaces the stored rules wholesale, including the new rules'
            // own disabled set.
            if (it.timestamp == newRules.timestamp)
                newRules.adjustNewRules(it)
            else
                newRules
        }
    }

    /**
     * Ignores the new rules' disabled set. A policy stays disabled only if it was disabled and its
     * rule is unchanged. Example: current {A: r1, B: r2}, disabled {A, B}, new {A: r1, B: r2'}
     * gives disabled {A}.
     */
    private fun PolicyRules.adjustNewRules(current: PolicyRules): PolicyRules {
        return copy(
            disabledPolicies = this.policies.mapNotNull { (newPolicyId, newRule) ->
                if (current.policies[newPolicyId] == newRule) {
                    if (current.disabledPolicies.contains(newPolicyId)) {
                        newPolicyId
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.toSet()
        )
    }

    /**
     * Exposes the store's data directly, so each collector gets the current rules followed by
     * every later update.
     */
    fun rules(): Flow<PolicyRules> = store.data
    override fun violations(): Flow<Violation<*>> = violations.asSharedFlow()
}
