package sos.platform.socket.v2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl
import sos.platform.action.PlatformAction
import sos.platform.socket.Api
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.ConnectionStatus
import sos.platform.socket.v2.auth.ChannelAuthenticatorImpl
import sos.platform.socket.v2.auth.DeviceAuthenticatorImpl
import sos.platform.socket.v2.comm.ActionReceiver
import sos.platform.socket.v2.driver.SosApiMessengerDriver
import sos.subscription.Subscription
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

/**
 * Frames are JSON `{"event": name, "data": {...}}`. The client opens with the `authenticate`
 * event, the server answers `authenticated`; then both sides send `action` events whose data is
 * an action in the [api]'s encoding, the device's authentication first. Actions the
 * [subscription] does not take are refused.
 */
class SosMessengerImpl(
    private val driver: SosApiMessengerDriver,
    private val url: HttpUrl,
    private val api: Api,
    private val subscription: Subscription,
    private val channelAuthenticator: ChannelAuthenticatorImpl,
    private val deviceAuthenticator: DeviceAuthenticatorImpl,
) : SosMessenger {

    private val logger = Timber.tagged("SosMessenger")
    private val connectionStatus = MutableStateFlow(ConnectionStatus.INITIALIZED)
    private val authenticationStatus = MutableStateFlow(AuthenticationStatus.UNAUTHENTICATED)

    @Volatile
    private var connection: SosApiMessengerDriver.Connection? = null

    override fun connect(receiver: ActionReceiver) {
        connectionStatus.value = ConnectionStatus.CONNECTING
        val opening = AtomicInteger()
        connection = driver.open(url.newBuilder().addPathSegments(api.urlSuffix.trimEnd('/')).build(), object : SosApiMessengerDriver.Listener {
            override fun onOpen() {
                connectionStatus.value = ConnectionStatus.CONNECTED
                authenticationStatus.value = AuthenticationStatus.AUTHENTICATING
                if (opening.incrementAndGet() == 2) send(EVENT_AUTHENTICATE, channelAuthenticator.authenticateEvent())
            }

            override fun onMessage(text: String) {
                val frame = Json.parseToJsonElement(text).jsonObject
                when (frame["event"]?.jsonPrimitive?.content) {
                    EVENT_AUTHENTICATED -> deviceAuthenticator.authenticationActions().forEach(::sendAction)
                    EVENT_ACTION -> onServerAction(api.decodeAction(frame.getValue("data").jsonObject), receiver)
                }
            }

            override fun onClosed() = terminate(ConnectionStatus.DISCONNECTED)

            override fun onFailure(e: Throwable) {
                logger.w(e, "Socket failed.")
                terminate(if (connectionStatus.value == ConnectionStatus.CONNECTING) ConnectionStatus.CONNECTION_FAILED else ConnectionStatus.DISCONNECTED)
            }
        })
        if (opening.incrementAndGet() == 2) send(EVENT_AUTHENTICATE, channelAuthenticator.authenticateEvent())
    }

    private fun onServerAction(action: PlatformAction, receiver: ActionReceiver) {
        val status = deviceAuthenticator.onAnswer(action)
        when {
            status != null -> authenticationStatus.value = status
            authenticationStatus.value != AuthenticationStatus.AUTHENTICATED -> logger.w("Action before authentication: ${action.type}")
            action.type !in subscription.actions -> logger.w("Action refused by the subscription: ${action.type}")
            else -> receiver.onAction(action)
        }
    }

    private fun terminate(status: ConnectionStatus) {
        if (!connectionStatus.value.isTerminal) connectionStatus.value = status
        if (authenticationStatus.value != AuthenticationStatus.AUTHENTICATION_FAILED) {
            authenticationStatus.value = AuthenticationStatus.UNAUTHENTICATED
        }
    }

    private fun send(event: String, data: JsonObject) {
        val frame = JsonObject(mapOf("event" to JsonPrimitive(event), "data" to data))
        if (connection?.send(frame.toString()) != true) logger.w("Not sent: $event")
    }

    override fun connectionStatusFlow(): Flow<ConnectionStatus> = connectionStatus

    override fun authenticationStatusFlow(): Flow<AuthenticationStatus> = authenticationStatus

    override fun disconnect() {
        connection?.close()
        terminate(ConnectionStatus.DISCONNECTED)
    }

    override fun sendAction(action: PlatformAction) = send(EVENT_ACTION, api.encodeAction(action))

    override fun toString() = "SosMessengerImpl($url)"

    class Factory(
        private val channelAuthenticators: ChannelAuthenticatorImpl.Factory,
        private val deviceAuthenticators: DeviceAuthenticatorImpl.Factory,
    ) {
        fun create(driver: SosApiMessengerDriver, url: HttpUrl, api: Api, subscription: Subscription) =
            SosMessengerImpl(driver, url, api, subscription, channelAuthenticators.create(subscription), deviceAuthenticators.create())
    }

    private companion object {
        const val EVENT_AUTHENTICATE = "authenticate"
        const val EVENT_AUTHENTICATED = "authenticated"
        const val EVENT_ACTION = "action"
    }
}
