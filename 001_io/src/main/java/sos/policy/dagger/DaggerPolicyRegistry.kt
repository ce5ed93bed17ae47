/*
 * Supplies enforcers for a fixed list of policies by looking up an enforcer's Java class in an
 * injected map of providers and calling that provider.
 */
package sos.policy.dagger

import javax.inject.Provider
import kotlin.reflect.KClass
import sos.policy.Enforcer
import sos.policy.Policy
import sos.policy.PolicyRegistry

/**
 * Implementation of [PolicyRegistry] that uses dependency injection to obtain enforcers.
 */
class DaggerPolicyRegistry(
    private val enforcers: Map<Class<out Enforcer<*>>, @JvmSuppressWildcards @JvmWildcard Provider<Enforcer<*>>>,
    override val policies: @JvmWildcard List<Policy>,
) : PolicyRegistry() {

    override fun obtainEnforcer(enforcer: KClass<out Enforcer<*>>): Enforcer<*> {
        // getValue throws NoSuchElementException when the map has no provider for that class.
        return enforcers.getValue(enforcer.java).get()
    }

    interface Factory {
        fun create(policies: List<Policy>): DaggerPolicyRegistry
    }
}
