package sos.platform.socket.v2.auth

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import sos.identity.IdentityManager
import sos.platform.socket.event.ClientAuthenticateEvent
import sos.subscription.Subscription

/**
 * Opens the channel: tells the server which device this is and which actions its subscription
 * takes, so the server sends no other.
 */
class ChannelAuthenticatorImpl(
    private val identities: IdentityManager,
    private val subscription: Subscription,
) {
    fun authenticateEvent(): JsonObject = Json.encodeToJsonElement(
        ClientAuthenticateEvent.serializer(),
        ClientAuthenticateEvent(
            duid = identities.deviceUid,
            name = identities.autoVerification.deviceName ?: identities.applicationType,
            actions = subscription.actions.sorted(),
        ),
    ).jsonObject

    class Factory(private val identities: IdentityManager) {
        fun create(subscription: Subscription) = ChannelAuthenticatorImpl(identities, subscription)
    }
}
