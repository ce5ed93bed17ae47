package sos.policy

import kotlin.reflect.KClass

/**
 * A policy the server can set, and the [Enforcer] class that enforces it. Several policies may
 * share one enforcer class.
 */
class Policy(val id: PolicyId, val enforcer: KClass<out Enforcer<*>>)
