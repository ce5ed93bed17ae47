package sos.platform.socket.v2.auth

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import sos.identity.IdentityManager
import sos.platform.action.PlatformAction
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.auth.SocketAuthStorage
import sos.platform.socket.event.action.AuthenticateDevice
import sos.platform.socket.event.action.RegisterDevice

/**
 * Authenticates the device by its DUID once the channel is open. A device with no session yet
 * registers first. The server answers `Authentication.DeviceAuthenticated {sessionUid}` or
 * `Authentication.AuthenticationFailed {reason}`.
 */
class DeviceAuthenticatorImpl(
    private val identities: IdentityManager,
    private val storage: SocketAuthStorage,
) {
    /** The actions to send, in order, to authenticate. */
    fun authenticationActions(): List<PlatformAction> {
        val authenticate = AuthenticateDevice.byDeviceUid(identities.deviceUid)
        val actions = mutableListOf<PlatformAction>()
        if (storage.sessionUid == null) {
            val verification = identities.autoVerification
            val register = RegisterDevice(
                uid = identities.deviceUid,
                applicationType = identities.applicationType,
                autoVerification = RegisterDevice.AutoVerification(verification.organizationUid, verification.deviceName),
            )
            actions += PlatformAction(register.type, Json.encodeToJsonElement(RegisterDevice.serializer(), register).jsonObject)
        }
        actions += PlatformAction(authenticate.type, Json.encodeToJsonElement(AuthenticateDevice.serializer(), authenticate).jsonObject)
        return actions
    }

    /** The status an answer of the server leads to, or null when it is no authentication answer. */
    fun onAnswer(action: PlatformAction): AuthenticationStatus? = when (action.type) {
        AUTHENTICATED -> {
            storage.sessionUid = action.getString("sessionUid")
            AuthenticationStatus.AUTHENTICATED
        }
        FAILED -> {
            storage.clear()
            AuthenticationStatus.AUTHENTICATION_FAILED
        }
        else -> null
    }

    class Factory(private val identities: IdentityManager, private val storage: SocketAuthStorage) {
        fun create() = DeviceAuthenticatorImpl(identities, storage)
    }

    companion object {
        const val AUTHENTICATED = "Authentication.DeviceAuthenticated"
        const val FAILED = "Authentication.AuthenticationFailed"
    }
}
