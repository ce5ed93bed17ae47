package sos.cc.action.assignment

import javax.inject.Provider
import sos.assignment.DeviceAssignment
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * The name of the organization the device is assigned to `{name}`; null when it is unassigned.
 */
class UpdateOrganization(
    private val assignment: DeviceAssignment,
    private val organizationName: String?
) : TypedAction {

    override suspend fun perform() {
        assignment.displayName = assignment.displayName.copy(organizationName = organizationName)
    }

    class Factory(private val assignment: Provider<DeviceAssignment>) : TypedAction.Factory<UpdateOrganization> {

        override fun create(action: PlatformAction): UpdateOrganization {
            action.checkType("Organization.UpdateOrganization")
            return UpdateOrganization(assignment.get(), action.getString("name"))
        }
    }

    companion object
}
