/*
 * Reads the scalar service's serial number and temperature over a bound service connection that is
 * shared through one instance per process. from() builds that instance once, together with a
 * dedicated handler thread for the connection. Calls go through getService(), which throws when
 * the binder is missing. A temperature query returns nothing directly: the reading arrives later
 * on a registered callback, so each read registers the callback, triggers the query and then
 * unregisters.
 */
package io.torronix.vendor.tpv.scalar

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.IInterface
import android.os.RemoteException
import android.os.SystemClock
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
class ScalarManager(
	private val context: Context,
	private val connection: ScalarServiceConnection,
) {

	/**
	 * All service calls in this class run on this dispatcher; it is internal, so code in the same
	 * module can replace it.
	 */
	internal var dispatcher: CoroutineDispatcher = Dispatchers.IO

	init {
		// Binding starts at construction, so the service may already be connected when callers
		// first wait.
		connection.bind()
	}

	/**
	 * Throws IllegalStateException while the connection holds no binder.
	 */
	fun getService(): IScalarService = checkNotNull(connection.getServiceBinder()) { "Service isn't connected." }

	private fun now() = SystemClock.elapsedRealtime()

	/**
	 * Suspends coroutines until the connection is established or timeouts.
	 *
	 * @param timeoutMillis Timeout duration in milliseconds.
	 */
	suspend fun waitForConnection(timeoutMillis: Int) {
		if (connection.isConnected()) return
		connection.bind()
		// elapsedRealtime is monotonic, so wall-clock changes don't move the deadline.
		val timeoutTimeMillis = now() + timeoutMillis
		do {
			// The check runs before each 100 ms sleep, so the wait can overshoot. For example,
			// with timeoutMillis 250 the checks fall at about 0, 100, 200 and 300 ms, and the
			// exception is thrown at about 300.
			if (now() >= timeoutTimeMillis) throw TimeoutException("Connection timed out after $timeoutMillis ms.")
			delay(100)
		} while (!connection.isConnected())
	}

	fun isConnected() = connection.isConnected()

	suspend fun getSerialNumber() = withContext(dispatcher) {
		var result: String? = null
		try {
			// A blank serial becomes null, and a RemoteException is logged and also yields null;
			// the IllegalStateException from getService() is not caught.
			result = getService().scalarSerialNo.ifBlank { null }
		} catch (e: RemoteException) {
			Timber.e(e)
		}
		result
	}

	fun scalarTemperatureFlow(intervalMillis: Int) = callbackFlow {
		val callback = createTemperatureCallback {
			// callbackFlow buffers a limited number of values, so trySend drops readings once a
			// slow collector fills the buffer.
			trySend(it)
		}
		getService().registerQInfoCallback(callback)
		// A ticker with zero initial delay queries right away and then once every interval.
		val job = ticker(intervalMillis.toLong(), 0L).consumeAsFlow()
			.onEach { getService().queryScalarTemperature() }
			.launchIn(this)
		awaitClose {
			// The ticker stops before the callback is removed.
			job.cancel()
			getService().unregisterQInfoCallback(callback)
		}
	}.flowOn(dispatcher)

	suspend fun queryScalarTemperature(): Float = withContext(dispatcher) {
		// Replay of 1 keeps a reading that arrives before first() subscribes.
		val flow = MutableSharedFlow<Float>(1)
		val callback = createTemperatureCallback {
			flow.tryEmit(it)
		}
		// The callback is registered before the query, so the reply can't be missed.
		getService().registerQInfoCallback(callback)
		try {
			getService().queryScalarTemperature()
			// There is no timeout here; this waits until a reading arrives or the coroutine is
			// cancelled.
			flow.first()
		} finally {
			getService().unregisterQInfoCallback(callback)
		}
	}

	// Platform-specific internal implementation
	private fun createTemperatureCallback(onTemperature: (Float) -> Unit): IInterface =
		Platform.current.createTemperatureCallback(onTemperature)

	companion object {

		@Volatile
		private var instance: ScalarManager? = null

		private val handlerThread by lazy {
			HandlerThread("ScalarManager-ServiceConnection").apply { start() }
		}

		// Double-checked locking on the volatile field; only the first caller's application
		// context is ever used.
		fun from(context: Context): ScalarManager {
			if (instance == null) {
				synchronized(this) {
					if (instance == null) {
						val applicationContext = context.applicationContext
						val handler = Handler(handlerThread.looper)
						val connection = ScalarServiceConnection(applicationContext, handler)
						instance = ScalarManager(applicationContext, connection)
					}
				}
			}
			return instance!!
		}

	}

}
