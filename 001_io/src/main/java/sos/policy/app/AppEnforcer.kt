package sos.policy.app

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.KSerializer
import sos.control.app.upgrade.DefaultApplicationUpgrader
import sos.environment.EnvironmentManager
import sos.policy.Enforcer
import sos.policy.Enforcing
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation

/**
 * Enforcer that keeps this app at the version the policy names, upgrading it as the
 * SyncApplication command does: that version from the environment's static URL.
 */
class AppEnforcer(
    private val context: Context,
    private val upgrader: DefaultApplicationUpgrader,
    private val environments: EnvironmentManager,
) : Enforcer<AppRule> {

    companion object {
        /** Policy identifier for application version enforcement */
        @JvmField
        val APPLICATION_VERSION = Policy(PolicyId("APPLICATION_VERSION"), AppEnforcer::class)
    }

    private val currentRule = MutableStateFlow<AppRule?>(null)
    private val ruleSerializer = AppRule.serializer()

    override fun ruleSerializer(policyId: PolicyId): KSerializer<AppRule> = when (policyId) {
        APPLICATION_VERSION.id -> ruleSerializer
        else -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun enforce(policyId: PolicyId, rule: AppRule) = when (policyId) {
        APPLICATION_VERSION.id -> this.currentRule.value = rule
        else -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun ignore(policyId: PolicyId) = when (policyId) {
        APPLICATION_VERSION.id -> this.currentRule.value = null
        else -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun violations(): Flow<Violation<*>> = this.currentRule.transformLatest { rule ->
        if (rule == null)
            return@transformLatest emitAll(emptyFlow())

        emitAll(Enforcing.enforceSafe(
            rule = rule,
            state = this@AppEnforcer::appVersion,
            test = { rule, version -> rule.version == version },
            enforce = { rule ->
                val status = upgrader.upgradeCoreApplication(environments.awaitEnvironment().staticUrl.toString(), rule.version)
                check(status == 1) { "Code $status" }
            },
            violation = { rule -> Violation(APPLICATION_VERSION, rule, ruleSerializer) }
        ))
    }

    /** This app's version name, read once per collection. */
    private fun appVersion() = flow {
        emit(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
    }
}
