/*
 * Keeps one platform socket connection alive while the handler is enabled, driven by a chain of
 * flows. start and stop toggle enabledRelay, and socketActionFlow turns that, network reconnects,
 * restart pings and retry delays into Connect actions that carry a freshly fetched socket config,
 * or into a Disconnect when disabled. A scan started in init folds those actions onto the
 * currently held CreatedSocket, replacing the socket when it is terminal, when its config changed,
 * or when there is no network. Each created socket mirrors its status flows into the handler's
 * relays, sends outgoing actions once authenticated, and schedules a reconnect through retryRelay
 * when it reaches a terminal status. An unexpected error in the chain disconnects the held socket
 * and sets the handler to stopped.
 */
package sos.platform.socket.handler

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl
import sos.environment.EnvironmentManager
import sos.extra.clock.Clock
import sos.identity.IdentityManager
import sos.identity.UnsupportedDeviceException
import sos.net.NetworkChecker
import sos.net.NetworkNotAvailableException
import sos.platform.action.IncomingActionProcessor
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.socket.Api
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.ConnectionStatus
import sos.platform.socket.SosPlatformSocket
import sos.platform.socket.config.SocketConfig
import sos.platform.socket.config.SocketConfigProvider
import sos.subscription.Subscription
import timber.log.Timber

/**
 * Communicates with the platform via Sockets (V2).
 */
class SocketHandler2 @AssistedInject constructor(
    private val environments: EnvironmentManager,
    private val identities: IdentityManager,
    private val subscriptions: Map<String, @JvmSuppressWildcards Provider<Subscription>>,
    private val networkChecker: NetworkChecker,
    private val socketConfigProvider: SocketConfigProvider,
    private val socketFactory: SosSocketFactory,
    private val incomingActions: IncomingActionProcessor,
    private val outgoingActions: OutgoingActionBuffer,
    private val connectionErrorListener: ConnectionErrorListener,
    @Assisted scope: CoroutineScope,
) : SocketHandler {

    /**
     * Dagger assisted factory; the supplied scope owns every job this handler launches, including
     * the socket pipeline started in init.
     */
    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): SocketHandler2
    }

    private val logger = Timber.tagged("SocketHandler")

    /**
     * Fed by emitAll from each created socket's own status flow, so it reports DISCONNECTED only
     * until the first socket starts reporting.
     */
    private val connectionStatusRelay = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    private val authenticationStatusRelay = MutableStateFlow(AuthenticationStatus.UNAUTHENTICATED)

    /**
     * Written only by start and stop; socketActionFlow skips the leading false values, so a
     * Disconnect is emitted only after the handler has been enabled at least once.
     */
    private val enabledRelay = MutableStateFlow(false)

    /**
     * Used to restart the socket connection.
     * Will restore the socket connection by using the current socket config.
     */
    private val restartRelay = PingFlow()

    /**
     * Used to restart the connections after an error.
     * Includes the delay in milliseconds.
     */
    private val retryRelay =
        MutableSharedFlow<Long>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The one-second debounce hides brief connectivity flaps, and distinctUntilChanged keeps
     * repeated equal states out; the flow is shared only while collected and replays nothing.
     */
    private val networkConnectedFlow = networkChecker.anyNetworkConnectedFlow()
        .debounce(timeoutMillis = 1000)
        .distinctUntilChanged()
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 0)

    /**
     * Dropping the first value skips the connectivity state current at subscription, so only later
     * changes count, and of those only a change to connected emits Unit.
     */
    private val networkReconnectedFlow = networkConnectedFlow
        .drop(count = 1)
        .transform { isConnected ->
            if (isConnected) emit(Unit)
        }

    // The socket currently held by the scan state, read when the action flow fails.
    private var currentSocket: CreatedSocket? = null

    init {
        // The scan starts from no socket; each action returns the socket to keep, and onEach
        // copies it to currentSocket because the scan accumulator is not reachable from catch.
        socketActionFlow()
            .scan(null as CreatedSocket?) { socket, action ->
                when (action) {
                    is Action.Connect -> handleActionConnect(socket, action, scope)
                    // Returning null means the next Connect always creates a new socket.
                    Action.Disconnect -> handleActionDisconnect(socket)
                }
            }
            .onEach { createdSocket -> currentSocket = createdSocket }
            .catch { e ->
                logger.e(
                    if (e is UnsupportedDeviceException) {
                        "Device is not supported."
                    } else {
                        "Socket health check failed. Unexpected error."
                    }
                )
                // Once catch runs the collection has ended; the held socket is disconnected and
                // the enabled flag is set to false.
                currentSocket?.socket?.disconnect()
                currentSocket = null
                stop()
            }
            .launchIn(scope)
    }

    // Used to identify reconnects in logs.
    private val connectionRetryCounter = AtomicInteger()

    override fun connectionStatusFlow(): Flow<ConnectionStatus> =
        connectionStatusRelay.asStateFlow()

    override fun authenticationStatusFlow(): Flow<AuthenticationStatus> =
        authenticationStatusRelay.asStateFlow()

    override fun start() {
        enabledRelay.value = true
    }

    /**
     * Setting false makes transformLatest cancel the running connect chain and emit Disconnect,
     * which disconnects the held socket.
     */
    override fun stop() {
        enabledRelay.value = false
    }

    override suspend fun clock(): Clock = socketConfigProvider.clock()

    /**
     * Listener failures are logged and swallowed so they cannot escape mapNotNull in
     * socketConfigFlow and end the action pipeline.
     */
    private fun notifyConnectionErrorSafe(e: ConnectionError) {
        try {
            connectionErrorListener.onConnectionError(e)
        } catch (e: Throwable) {
            logger.e(e, "Error while handling socket config connection error.")
        }
    }

    /**
     * Runs on the IO dispatcher; only these three network exceptions become ConnectionError, which
     * socketConfigFlow skips, while any other exception reaches the catch in init and stops the
     * handler.
     */
    private suspend fun awaitSocketConfig(): SocketConfig {
        try {
            return withContext(Dispatchers.IO) {
                socketConfigProvider.provide(
                    baseUrl = baseUrl(),
                    deviceUid = identities.deviceUid,
                )
            }
        } catch (e: NetworkNotAvailableException) {
            throw ConnectionError(e)
        } catch (e: UnknownHostException) {
            throw ConnectionError(e)
        } catch (e: SocketTimeoutException) {
            throw ConnectionError(e)
        }
    }

    private suspend fun mergeIntoEnvironment(config: SocketConfig) {
        environments.updateEnvironment { mergeSocketConfig(config) }
    }

    /**
     * retryRelay keeps one buffered value and drops the oldest, so this emit does not suspend and
     * a pending request is replaced by the newest delay.
     */
    private suspend fun retryConnectionWithDelay(delayMillis: Long) {
        retryRelay.emit(delayMillis)
    }

    private fun createSocket(
        socketDriver: String?,
        url: HttpUrl,
        subscription: Subscription,
        scope: CoroutineScope,
    ): SosPlatformSocket {
        // A child Job of the scope's Job, so cancelling handlerScope stops only this socket's
        // mirroring and sending jobs, while cancelling the parent scope still reaches them.
        val handlerScope = scope + Job(scope.coroutineContext[Job])

        val socket = socketFactory.createSocket(
            socketDriver = socketDriver,
            url = url,
            api = Api.V2,
            subscription = subscription,
        ) { _, action ->
            try {
                // Errors while processing an incoming action are only logged, so they never
                // propagate back into the socket.
                incomingActions.process(action)
            } catch (e: Throwable) {
                logger.e(e, "Error while processing action.")
            }
        }

        handlerScope.launch {
            connectionStatusRelay.emitAll(socket.connectionStatusFlow())
        }

        handlerScope.launch {
            authenticationStatusRelay.emitAll(socket.authenticationStatusFlow())
        }

        // Send outgoing actions once the socket is authenticated.
        handlerScope.launch {
            // A null result means authentication did not complete, so outgoing actions are never
            // subscribed for this socket.
            awaitAuthenticatedOrDisconnect(socket) ?: return@launch
            handleOutgoingActions(socket)
        }

        // Tear down the socket's jobs and schedule a reconnect once it disconnects.
        scope.launch {
            // Launched in the outer scope rather than handlerScope because it cancels handlerScope
            // itself; first also returns at once if the status is already terminal.
            socket.connectionStatusFlow().first { status -> status.isTerminal }
            handlerScope.cancel()
            retryConnectionWithDelay(connectionRetryDelay())
        }

        return socket
    }

    /**
     * Wait for socket to be authenticated. Disconnect if it's taking too long.
     */
    private suspend fun awaitAuthenticatedOrDisconnect(socket: SosPlatformSocket): Unit? = try {
        // The config check interval doubles as the authentication timeout, for example an interval
        // of 30 s disconnects a socket not authenticated within 30 s.
        withTimeout(healthCheckInterval()) {
            socket.authenticationStatusFlow().first { status -> status == AuthenticationStatus.AUTHENTICATED }
        }
        Unit
    } catch (e: TimeoutCancellationException) {
        logger.e("Socket authentication timed out.")
        socket.disconnect()
        null
    } catch (e: CancellationException) {
        // When handlerScope is cancelled the socket is disconnected as well, and null is returned
        // instead of rethrowing.
        socket.disconnect()
        null
    } catch (e: Throwable) {
        logger.e(e, "Socket authentication check failed.")
        socket.disconnect()
        null
    }

    /**
     * This flow will take the values from the [retryRelay] and delay the calls accordingly.
     */
    private fun connectionRetryDelayFlow(): Flow<Unit> =
        retryRelay.mapLatest { delayMillis ->
            val connectionCountPrefix = "[${connectionRetryCounter.getAndIncrement()}]"

            // A zero or negative delay reconnects immediately; because of mapLatest, a newer retry
            // request cancels a pending delay, logging "Reconnect aborted", and the counter
            // increments once per request.
            if (delayMillis <= 0) {
                logger.d("$connectionCountPrefix Will reconnect immediately.")
            } else {
                try {
                    logger.d("$connectionCountPrefix Will reconnect in $delayMillis ms.")
                    delay(delayMillis)
                    logger.d("$connectionCountPrefix Reconnecting...")
                } catch (e: CancellationException) {
                    logger.d("$connectionCountPrefix Reconnect aborted.")
                    throw e
                }
            }
        }

    /**
     * Typed Nothing? so the result fits the scan accumulator; dropping the socket forces a fresh
     * one on the next Connect.
     */
    private fun handleActionDisconnect(socket: CreatedSocket?): Nothing? {
        socket?.socket?.disconnect()
        return null
    }

    private suspend fun handleActionConnect(
        socket: CreatedSocket?,
        action: Action.Connect,
        scope: CoroutineScope,
    ): CreatedSocket? {
        val oldConfig = socket?.config
        val newConfig = action.socketConfig

        // first reads the socket's current status; with no socket the status is null and counts as
        // disconnected.
        val socketState = socket?.socket?.connectionStatusFlow()?.first()
        val isSocketDisconnected = socketState?.isTerminal ?: true
        val hasConfigChanged = oldConfig != newConfig
        val hasNetwork = networkChecker.isAnyNetworkConnected()

        // The log message follows this precedence: missing network first, then a terminal socket,
        // otherwise a config change.
        if (isSocketDisconnected || hasConfigChanged || !hasNetwork) {
            logger.d(
                when {
                    !hasNetwork -> "No network connected. Nothing to do."
                    isSocketDisconnected -> "Socket is disconnected. Connecting..."
                    else -> "Socket config changed. Reconnecting..."
                }
            )

            // The old socket is always disconnected before a replacement is created; its terminal
            // status then cancels its own jobs and requests a retry.
            socket?.socket?.disconnect()

            // Without network no socket is held; a later network reconnect triggers the next
            // attempt.
            if (!hasNetwork) return null

            return CreatedSocket(
                createSocket(
                    socketDriver = newConfig.socketDriver,
                    url = socketUrl(),
                    subscription = pickSubscription(),
                    scope = scope
                ),
                newConfig
            )
        }

        logger.d("Socket is connected and config hasn't changed.")
        return socket
    }

    /**
     * Either source restarts the connect chain inside socketActionFlow with the current config.
     */
    internal fun restartFlow(): Flow<Unit> = merge(
        networkReconnectedFlow.onEach { logger.d("Network reconnected!") },
        restartRelay.onEach { logger.d("Restarting SocketHandler...") },
    )

    /**
     * transformLatest cancels the running connect chain on every change of the enabled flag;
     * onStart makes enabling attempt a connection at once, and flatMapLatest restarts config
     * polling on each restart or retry trigger.
     */
    private fun socketActionFlow(): Flow<Action> = enabledRelay
        .dropWhile { isEnabled -> !isEnabled }
        .transformLatest { socketEnabled ->
            if (!socketEnabled) {
                emit(Action.Disconnect)
                return@transformLatest
            }

            emitAll(
                merge(restartFlow(), connectionRetryDelayFlow())
                    .onStart { emit(Unit) }
                    .flatMapLatest { socketConfigFlow().map { config -> Action.Connect(config) } }
            )
        }

    /**
     * Suspends until cancelled, which happens when handlerScope is cancelled; cancellation closes
     * the outgoing action subscription.
     */
    private suspend fun handleOutgoingActions(socket: SosPlatformSocket): Unit =
        suspendCancellableCoroutine { continuation ->
            val handle: suspend (PlatformAction) -> Unit = { action ->
                socket.sendAction(action)
            }
            val subscription = outgoingActions.subscribe(handle)
            continuation.invokeOnCancellation { subscription.close() }
        }

    /**
     * Polls the config once per interval, restarting the loop whenever the interval changes;
     * failed fetches are dropped, and distinctUntilChanged lets through only the first config of
     * each poll run and later changes.
     */
    private fun socketConfigFlow(): Flow<SocketConfig> = configCheckIntervalFlow()
        .throttleFirst(10.seconds)
        .flatMapLatest { interval ->
            flow {
                while (true) {
                    emit(Unit)
                    delay(interval)
                }
            }
        }
        .mapNotNull {
            try {
                awaitSocketConfig()
            } catch (e: ConnectionError) {
                notifyConnectionErrorSafe(e)
                null
            }
        }
        .distinctUntilChanged()
        .onEach { newConfig ->
            logger.i("Socket config has changed:\nsocketConfig = $newConfig")
            mergeIntoEnvironment(newConfig)
        }

    /**
     * An unknown subscription type falls back to the "platform" entry; if that key is missing too,
     * getValue throws to the caller.
     */
    private suspend fun pickSubscription(): Subscription {
        val subType = subscriptionType()

        val subscription =
            try {
                subscriptions.getValue(subType)
            } catch (e: NoSuchElementException) {
                Timber.e("Unknown subscription type: $subType")
                subscriptions.getValue("platform")
            }

        // The provider is asked for an instance on every call, so each new socket receives
        // whatever the provider returns.
        return subscription.get()
    }

    private suspend fun socketUrl(): HttpUrl = environments
        .awaitEnvironment()
        .socketUrl

    private suspend fun subscriptionType(): String = environments
        .awaitEnvironment()
        .subscriptionType

    private fun configCheckIntervalFlow(): Flow<Duration> = environments
        .environmentFlow()
        .map { it.configCheckInterval() }
        .distinctUntilChanged()

    /**
     * Reads the interval of the current environment once; used as the authentication timeout.
     */
    private suspend fun healthCheckInterval() = configCheckIntervalFlow().first()

    private fun healthCheckPings(): Flow<Long> = flow {
        var ping = 0L
        while (true) {
            emit(ping++)
            delay(healthCheckInterval())
        }
    }

    private suspend fun connectionRetryDelay(): Long = environments
        .awaitEnvironment()
        .socketRetryDelay

    private suspend fun baseUrl(): HttpUrl = environments
        .awaitEnvironment()
        .platformUrl

    /**
     * Keeps the config a socket was built from, so handleActionConnect can tell when a newly
     * fetched config differs.
     */
    private class CreatedSocket(
        val socket: SosPlatformSocket,
        val config: SocketConfig,
    )

    /**
     * Actions folded by the scan in init: Connect carries the config to compare against, and
     * Disconnect drops the held socket.
     */
    private sealed class Action {
        data class Connect(
            val socketConfig: SocketConfig,
        ) : Action()

        data object Disconnect : Action()
    }
}
