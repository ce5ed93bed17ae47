/*
 * Exception that bundles the errors collected while applying one set of rules.
 */
package sos.policy.manager

class ApplyRulesFailed(val errors: List<Throwable>, message: String) : RuntimeException(message)
