package sos.policy.firmware

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.KSerializer
import sos.control.firmware.update.helper.DownloadSpec
import sos.control.firmware.update.helper.FirmwareUpdateHelper2
import sos.device.info.DeviceInfoProvider
import sos.device.info.safeFirmware
import sos.policy.Enforcer
import sos.policy.Enforcing
import sos.policy.Policy
import sos.policy.PolicyId
import sos.policy.Violation

/**
 * Enforcer that monitors device firmware version and triggers updates when mismatched.
 *
 * @property deviceInfo Provider for device information (firmware version)
 * @property firmwareUpdater Helper for triggering firmware updates
 */
class FirmwareEnforcer(
    private val deviceInfo: DeviceInfoProvider,
    private val firmwareUpdater: FirmwareUpdateHelper2
) : Enforcer<FirmwareRule> {

    companion object {
        /** Policy identifier for firmware version enforcement */
        @JvmField
        val FIRMWARE_VERSION = Policy(PolicyId("FIRMWARE_VERSION"), FirmwareEnforcer::class)
    }

    /**
     * Null means no rule. StateFlow skips values equal to the current one, so re-enforcing an
     * equal FirmwareRule does not restart monitoring.
     */
    private val currentRule = MutableStateFlow<FirmwareRule?>(null)
    private val ruleSerializer = FirmwareRule.serializer()

    /**
     * Returns the serializer for firmware rules.
     *
     * @param policyId The policy identifier
     * @return Serializer for FirmwareRule
     */
    override fun ruleSerializer(policyId: PolicyId): KSerializer<FirmwareRule> = when (policyId) {
        // Any other policy id throws IllegalArgumentException.
        FIRMWARE_VERSION.id -> ruleSerializer
        else -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun enforce(policyId: PolicyId, rule: FirmwareRule) = when (policyId) {
        FIRMWARE_VERSION.id -> this.currentRule.value = rule
        else -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    override fun ignore(policyId: PolicyId) = when (policyId) {
        // Clearing the rule cancels any running enforcement in violations().
        FIRMWARE_VERSION.id -> this.currentRule.value = null
        else -> throw IllegalArgumentException("Unsupported policy: $policyId")
    }

    /**
     * Monitors firmware version against the current rule.
     *
     * The rule's version is compared with the device firmware; the update
     * requests that version.
     *
     * @return Flow of violations (empty while no rule is set)
     */
    override fun violations(): Flow<Violation<*>> = this.currentRule.transformLatest { rule ->
        if (rule == null)
            // transformLatest cancels the previous rule's enforcement whenever the rule changes,
            // so a null rule ends it and yields no violations.
            return@transformLatest emitAll(emptyFlow())

        // Versions must match as exact strings, so "1.2" and "1.2.0" count as different. Each
        // update request gets an id from the current time in milliseconds.
        emitAll(Enforcing.enforceSafe(
            rule = rule,
            state = this@FirmwareEnforcer::firmwareVersion,
            test = { rule, firmwareVersion -> rule.version == firmwareVersion },
            enforce = { rule ->
                this@FirmwareEnforcer.firmwareUpdater.updateFirmware(
                    "policy_${(System.currentTimeMillis())}",
                    null,
                    DownloadSpec.ByVersion(rule.version)
                )
            },
            violation = { rule -> Violation(FIRMWARE_VERSION, rule, ruleSerializer) }
        ))
    }

    /**
     * Returns the current firmware version as a flow.
     *
     * @return Flow emitting the current firmware version
     */
    private fun firmwareVersion() = flow {
        // The firmware is read once per collection; this flow emits one value and completes.
        emit(deviceInfo.safeFirmware())
    }

}
