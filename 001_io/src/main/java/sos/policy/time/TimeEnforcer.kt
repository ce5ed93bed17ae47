/*
 * Enforces one date-time policy by keeping the latest rule in a state flow and turning it into a
 * violation stream. The enforce and ignore calls only replace the stored rule, and violations()
 * reacts to each replacement. While a rule is held, zone and NTP server changes go to enforceSafe
 * together with a satisfy step that tries both settings.
 */
package sos.policy.time

import java.util.TimeZone
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.combine as flowCombine
import kotlinx.serialization.KSerializer

import sos.control.time.TimeManager
import sos.control.time.TimeObserver
import sos.control.time.ntp.NtpManager
import sos.policy.Enforcer
import sos.policy.enforceSafe
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation

public class TimeEnforcer(
    private val timeObserver: TimeObserver,
    private val timeManager: TimeManager,
    private val ntps: NtpManager
) : Enforcer<DateTimeRule> {

    /**
     * Null means no rule is held; ignore resets it to null, and violations() then yields an empty
     * flow.
     */
    private val currentRule = MutableStateFlow<DateTimeRule?>(null)
    private val ruleSerializer = DateTimeRule.serializer()

    override fun ruleSerializer(policyId: PolicyId): KSerializer<DateTimeRule> {
        // Only the DATETIME id is accepted, and any other id throws IllegalArgumentException, as
        // in enforce and ignore.
        require(policyId == DATETIME.id) { "Unsupported policy: $policyId" }
        return ruleSerializer
    }

    override fun enforce(policyId: PolicyId, rule: DateTimeRule) {
        require(policyId == DATETIME.id) { "Unsupported policy: $policyId" }
        currentRule.value = rule
    }

    override fun ignore(policyId: PolicyId) {
        require(policyId == DATETIME.id) { "Unsupported policy: $policyId" }
        currentRule.value = null
    }

    /**
     * flatMapLatest cancels the watch for the previous rule as soon as a new rule or null is
     * stored.
     */
    override fun violations(): Flow<Violation<*>> = currentRule.flatMapLatest { rule ->
        if (rule == null) return@flatMapLatest emptyFlow<Violation<*>>()
        rule.enforceSafe(
            createViolationFlow = {
                // Pairs the current time zone with the current NTP server on every change.
                flowCombine(
                    timeObserver.changeFlow(),
                    ntps.ntpServerFlow()
                ) { _, ntpServer ->
                    val zone = TimeZone.getDefault()
                    // The zone comes from the JVM default rather than the change event, so each
                    // pair holds the zone at the moment it is emitted.
                    zone.id to ntpServer
                }.debounce(1000L)
                    .distinctUntilChanged()
            },
            isSatisfied = { rule, (timeZone: String, ntpServer: String?) ->
                rule.isSatisfied(timeZone, ntpServer)
            },
            satisfy = {
                val errors = mutableListOf<Throwable>()
                try {
                    // Each setting is tried separately, so a failed zone change still lets the NTP
                    // server be applied; cancellation is rethrown so the coroutine can still be
                    // cancelled.
                    it.timezone?.let { zone -> timeManager.setZone(zone) }
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Throwable) {
                    errors.add(ex)
                }
                try {
                    it.ntpServer?.let { server -> ntps.setNtpServer(server) }
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Throwable) {
                    errors.add(ex)
                }
                if (errors.isNotEmpty()) {
                    // All collected errors become suppressed exceptions on this one exception, so
                    // if both calls fail it carries two suppressed causes.
                    val exception = RuntimeException("Failed to enforce time policy.")
                    errors.forEach(exception::addSuppressed)
                    throw exception
                }
            },
            violationSpec = { Violation(DATETIME, it, ruleSerializer) })
    }

    public companion object Policies {
        @JvmField
        public val DATETIME: Policy = Policy(PolicyId("DATETIME"), TimeEnforcer::class)
    }
}
