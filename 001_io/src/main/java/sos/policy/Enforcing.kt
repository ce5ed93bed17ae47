package sos.policy

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

object Enforcing {

    /**
     * Watches the device [state]: whenever it does not pass [test] for [rule], [enforce] is called.
     * Any failure, of the state or of enforcing, ends the watch with one [violation] of the rule.
     */
    fun <Rule, State> enforceSafe(
        rule: Rule,
        state: () -> Flow<State>,
        test: (Rule, State) -> Boolean,
        enforce: suspend (Rule) -> Unit,
        violation: (Rule) -> Violation<Rule>,
    ): Flow<Violation<Rule>> = flow {
        try {
            state().collect { current ->
                if (!test(rule, current)) {
                    enforce(rule)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.w(e) { "Failed to enforce $rule." }
            emit(violation(rule))
        }
    }
}

/**
 * [Enforcing.enforceSafe] under the names its callers use.
 */
fun <Rule, State> enforceSafe(
    enforcedPolicy: Rule,
    currentSettings: () -> Flow<State>,
    isSatisfied: (Rule, State) -> Boolean,
    enforce: suspend (Rule) -> Unit,
    toViolation: (Rule) -> Violation<Rule>,
): Flow<Violation<Rule>> = Enforcing.enforceSafe(enforcedPolicy, currentSettings, isSatisfied, enforce, toViolation)

/**
 * [Enforcing.enforceSafe] for this rule.
 */
@JvmName("enforceSafeRule")
fun <Rule, State> Rule.enforceSafe(
    createViolationFlow: () -> Flow<State>,
    isSatisfied: (Rule, State) -> Boolean,
    satisfy: suspend (Rule) -> Unit,
    violationSpec: (Rule) -> Violation<Rule>,
): Flow<Violation<Rule>> = Enforcing.enforceSafe(this, createViolationFlow, isSatisfied, satisfy, violationSpec)
