/*
 * Polls the platform for a per-device backup restart request and reboots the device when the
 * server asks for one. startChecking watches the environment's platform URL and, for each distinct
 * URL, runs a timer that requestCheck pings can restart. Each timer tick calls performCheck, which
 * wraps onCheck and logs failures instead of propagating most of them. onCheck sends a GET, and on
 * status 299 it POSTs a confirmation before rebooting. A new platform URL cancels the previous
 * timer through transformLatest.
 */
package sos.control.power.backuprestart

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import sos.control.power.DeviceRebooter
import sos.control.power.backuprestart.okhttp.ContinuationCallback
import sos.environment.EnvironmentManager
import sos.identity.IdentityManager
import sos.identity.UnsupportedDeviceException
import sos.net.NetworkChecker
import sos.net.NetworkNotAvailableException
import timber.log.Timber
import timber.log.Tree

class BackupRestartImpl(
    private val environments: EnvironmentManager,
    private val identities: IdentityManager,
    private val rebooter: DeviceRebooter,
    private val client: Call.Factory,
    private val networkChecker: NetworkChecker,
) : BackupRestart {

    /**
     * Each emitted value is used as the initial delay in milliseconds: requestCheck sends 0 for an
     * immediate check, and the -1 from onStart selects the configured start delay.
     */
    private val pings = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        // Drop new pings while one is still pending.
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    internal suspend fun onCheck(url: HttpUrl) {
        // Builds base URL plus power-action/BACKUP_RESTART/deviceUid.
        val checkUrl = buildUrl(url, identities.deviceUid)

        if (!networkChecker.isAnyNetworkConnected()) {
            throw NetworkNotAvailableException()
        }

        LOGGER.v { "Checking for backup restart..." }

        val call = Request
            .Builder()
            .url(checkUrl)
            .get()
            .build()
            .let(client::newCall)

        // Suspends until the enqueued call's callback resumes the continuation; the same callback
        // is also registered as the cancellation handler.
        val response = suspendCancellableCoroutine<Response> {
            val callback = ContinuationCallback(call, it)
            call.enqueue(callback)
            it.invokeOnCancellation(callback)
        }
        // Closed at once because only the status code and message are read afterwards.
        response.close()

        // Only 299 reboots; 200, 404 and 5xx are just logged, and any other code throws
        // HttpException, which performCheck logs as a connection error.
        when (response.code) {
            299 -> {
                LOGGER.w { "Will perform backup restart!" }

                val confirmCall = Request
                    .Builder()
                    .url(checkUrl)
                    .post(EMPTY_BODY)
                    .build()
                    .let(client::newCall)

                // The confirmation's status is not checked, so any response leads to the reboot,
                // while a thrown failure skips it.
                suspendCancellableCoroutine<Response> {
                    val callback = ContinuationCallback(confirmCall, it)
                    confirmCall.enqueue(callback)
                    it.invokeOnCancellation(callback)
                }.close()

                LOGGER.v { "Backup restart confirmed to server." }

                LOGGER.w { "Rebooting..." }

                rebooter.rebootDevice()
            }
            200 -> LOGGER.v { "Backup restart not requested." }
            404 -> LOGGER.w { "Device is not registered." }
            in 500..599 -> {
                LOGGER.e { "Failed to check backup restart: ${response.code} ${response.message}" }
            }
            else -> throw HttpException(statusCode = response.code, statusMessage = response.message)
        }
    }

    /**
     * An UnsupportedDeviceException escapes to onEach, and the empty catch in startChecking then
     * ends the launched job, so checking stops. CancellationException is rethrown so scope
     * cancellation is not swallowed.
     */
    internal suspend fun performCheck(url: HttpUrl) {
        try {
            onCheck(url)
        } catch (e: UnsupportedDeviceException) {
            LOGGER.w { "Failed to check backup restart on an unsupported device." }
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e.isConnectionError) {
                LOGGER.e { "Failed to check backup restart. Connection error.\n$e" }
            } else {
                LOGGER.e(e) { "Failed to perform backup restart. Unexpected error." }
            }
        }
    }

    override fun requestCheck() {
        pings.tryEmit(0)
    }

    /**
     * Defaults: first check 10 seconds after start, then every 3 minutes.
     */
    override fun startChecking(scope: CoroutineScope): Job = startChecking(scope, 10_000, 3 * 60_000)

    /**
     * The platform URL must stay unchanged for 1 second (debounce) before a timer starts for it.
     * Each ping restarts the inner interval, so a requestCheck at minute 2 checks immediately and
     * then every intervalMillis from that moment.
     */
    fun startChecking(scope: CoroutineScope, delayMillis: Long, intervalMillis: Long): Job =
        environments
            .environmentFlow()
            .map { it.platformUrl }
            .distinctUntilChanged()
            .debounce(1_000)
            .transformLatest { baseUrl ->
                emitAll(
                    pings
                        .onStart { emit(-1) }
                        .transformLatest {
                            // Example: -1 gives delayMillis (10000 by default), and 0 from
                            // requestCheck gives no delay.
                            emitAll(
                                interval(
                                    initialDelay = if (it < 0) delayMillis else it.toLong(),
                                    period = intervalMillis
                                )
                            )
                        }.map { baseUrl }
                        .onStart { LOGGER.d { "Started checking for backup restart on $baseUrl." } }
                        .onCompletion { LOGGER.d { "Stopped checking for backup restart." } }
                )
            }
            .onEach { performCheck(url = it) }
            .catch { }
            .launchIn(scope)

    /**
     * Emits 0, 1, 2, … after initialDelay and never completes; the counter is discarded by the
     * later map to baseUrl.
     */
    private fun interval(initialDelay: Long, period: Long, unit: TimeUnit = TimeUnit.MILLISECONDS): Flow<Long> =
        flow {
            delay(unit.toMillis(initialDelay))
            var count = 0L
            while (true) {
                emit(count++)
                delay(unit.toMillis(period))
            }
        }

    private fun buildUrl(url: HttpUrl, deviceUid: String) =
        url.newBuilder()
            .addPathSegment("power-action")
            .addPathSegment("BACKUP_RESTART")
            .addPathSegment(deviceUid)
            .build()
            .toString()

    /**
     * Counting HttpException here means unexpected status codes are logged without a stack trace.
     */
    private val Throwable.isConnectionError: Boolean
        get() = when (this) {
            is NetworkNotAvailableException, is IOException, is HttpException -> true
            else -> false
        }

    class HttpException(
        private val statusCode: Int,
        private val statusMessage: String,
    ) : RuntimeException("$statusCode $statusMessage")

    companion object {
        @JvmField
        val EMPTY_BODY: RequestBody = RequestBody.create(null, "")
        val LOGGER: Tree = Timber.tagged("BackupRestart")
    }
}
