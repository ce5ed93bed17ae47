/*
 * A serializable device-registration action carrying a uid, an application type and optional
 * auto-verification details for an organization.
 */
package sos.platform.socket.event.action

import kotlinx.serialization.Serializable

@Serializable
class RegisterDevice(
    private val uid: String,
    private val applicationType: String,
    private val autoVerification: AutoVerification? = null
) : AbstractAction() {

    @Serializable
    class AutoVerification(
        private val organizationUid: String,
        private val deviceName: String? = null
    )

    /**
     * This getter has no backing field, so kotlinx.serialization leaves the action name out of the
     * encoded form.
     */
    val type: String
        get() = "Device.RegisterDevice"
}
