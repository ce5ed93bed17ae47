package sos.policy

import kotlin.reflect.KClass

/**
 * Supplies the enforcers of a set of [policies].
 */
abstract class PolicyRegistry {
    abstract val policies: List<Policy>

    protected abstract fun obtainEnforcer(enforcer: KClass<out Enforcer<*>>): Enforcer<*>

    /**
     * Maps each policy id to its enforcer. Each enforcer class is obtained once, so policies sharing
     * a class share one instance.
     */
    fun collectEnforcers(): Map<PolicyId, Enforcer<*>> {
        val enforcers = policies.map { it.enforcer }.distinct().associateWith(::obtainEnforcer)
        return policies.associate { it.id to enforcers.getValue(it.enforcer) }
    }
}
