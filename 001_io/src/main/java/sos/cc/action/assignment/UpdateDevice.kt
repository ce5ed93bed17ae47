package sos.cc.action.assignment

import javax.inject.Provider
import sos.assignment.DeviceAssignment
import sos.assignment.Verification
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * The server's word on this device `{name?, verified?, verificationCode?}`: its name, and where
 * its verification stands (verified; pending the code shown on the device; or requested). A
 * field left out leaves what the device holds.
 */
class UpdateDevice(
    private val assignment: DeviceAssignment,
    private val deviceName: String?,
    private val verification: Verification?,
    private val hasName: Boolean
) : TypedAction {

    override suspend fun perform() {
        if (hasName) assignment.displayName = assignment.displayName.copy(deviceName = deviceName)
        verification?.let { assignment.verification = it }
    }

    class Factory(private val assignment: Provider<DeviceAssignment>) : TypedAction.Factory<UpdateDevice> {

        override fun create(action: PlatformAction): UpdateDevice {
            action.checkType("Device.UpdateDevice")
            val code = action.getString("verificationCode")
            val verification = when (action.getBoolean("verified")) {
                true -> Verification.Verified
                false -> code?.let { Verification.Pending(it) } ?: Verification.Requested
                null -> null
            }
            return UpdateDevice(assignment.get(), action.getString("name"), verification, "name" in action.args)
        }
    }

    companion object
}
