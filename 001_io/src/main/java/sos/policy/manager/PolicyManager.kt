package sos.policy.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import sos.policy.Violation

/**
 * Applies [PolicyRules] on [Enforcer]s created by [sos.policy.PolicyRegistry], disabling policies that report
 * [Violation]s and re-emitting those over the [violations] [Flow].
 */
interface PolicyManager {
    /**
     * Start Enforcing policies, populating [Enforcer]s using [PolicyRegistry] set, passed in [PolicyManagerImpl.registries]
     * constructor property. Enforcers will enforce policies from rules stored in the [PolicyManagerImpl.store].
     */
    fun startEnforcing(scope: CoroutineScope)

    /**
     * Stop enforcers.
     */
    fun stopEnforcing()

    /**
     * Replaces the rules in the [PolicyManagerImpl.store].
     *
     * @param newRules The new rules.
     */
    suspend fun replaceRules(newRules: PolicyRules)

    /**
     * Flow of [Violation]s reported from the [PolicyManagerImpl.registries].
     */
    fun violations(): Flow<Violation<*>>
}
