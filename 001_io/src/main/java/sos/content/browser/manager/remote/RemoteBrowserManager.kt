/*
 * Drives a browser that runs in another package through a bound service, and surfaces its close
 * and interaction events as flows. Opening asks the service to prepare an open intent and launches
 * the returned pending intent; closing asks the service to close the browser. Listener callbacks
 * from the remote side, local calls and the timeout timer all feed the same shared flows. Each
 * open arms a timeout in the scope's coroutine that later closes the browser, and each close
 * cancels it.
 */
package sos.content.browser.manager.remote

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.core.os.HandlerCompat
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import sos.content.browser.BrowserIntents
import sos.content.browser.IBrowserListener
import sos.content.browser.IBrowserManager
import sos.content.browser.Options
import sos.content.browser.manager.BrowserManager
import sos.content.browser.manager.CloseReason
import timber.log.Timber

class RemoteBrowserManager(
  private val context: Context,
  private val implementations: Implementations
) : BrowserManager {

  /**
   * Resolved once, on first use, so construction does no package lookup.
   */
  private val packageName by lazy { implementations.resolvePackageName().also { Timber.d("Resolved browser package: $it") } }

  private val handler = HandlerCompat.createAsync(Looper.getMainLooper())

  private val connection by lazy { RemoteBrowserConnection(context, handler, packageName) }

  /**
   * Binder callbacks can't suspend, so they use tryEmit; with one buffer slot and DROP_LATEST, an
   * event that arrives while another is still buffered is dropped.
   */
  private val listener = object : IBrowserListener.Stub() {
    override fun onClose() {
      closeReasonFlow.tryEmit(CloseReason.USER)
    }

    override fun onInteraction() {
      interactionFlow.tryEmit(Unit)
    }
  }

  /**
   * Connection count seen when the listener was last registered; zero means it was never
   * registered.
   */
  private var numConnected = 0

  private val closeReasonFlow = MutableSharedFlow<CloseReason>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_LATEST
  )

  private val interactionFlow = MutableSharedFlow<Unit>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_LATEST
  )

  private val scope = CoroutineScope(EmptyCoroutineContext)

  /**
   * Timeout in milliseconds, as passed to delay.
   */
  private val timeoutFlow = MutableSharedFlow<Int>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_LATEST
  )

  init {
    // A new timeout replaces the pending one; zero or less cancels it.
    timeoutFlow.mapLatest { timeout ->
      if (timeout > 0) {
        delay(timeout.toLong())
        // Runs in the scope's coroutine, not the caller's.
        close(CloseReason.TIMEOUT)
      }
    }.launchIn(scope)
  }

  /**
   * A failure to reach the service is only logged, so the close reason is still emitted and the
   * timer is still cancelled.
   */
  override suspend fun close(reason: CloseReason) {
    checkActive()
    try {
      ensureConnection().close()
    } catch (e: Throwable) {
      Timber.e(e, "Failed to close remote browser.")
    }
    closeReasonFlow.emit(reason)
    timeoutFlow.emit(0)
  }

  /**
   * Connection errors propagate here, and if launching fails no timeout is armed.
   */
  override suspend fun open(uri: Uri, timeout: Int, options: Options) {
    checkActive()
    val pendingIntent = ensureConnection().prepare(
      BrowserIntents.createOpenBrowserIntent(packageName, uri, options)
    )
    context.startIntentSender(pendingIntent.intentSender, null, 0, 0, 0)
    timeoutFlow.emit(timeout)
  }

  override fun closedFlow(): Flow<CloseReason> {
    checkActive()
    return closeReasonFlow.asSharedFlow()
  }

  override fun interactionFlow(): Flow<Unit> {
    checkActive()
    return interactionFlow.asSharedFlow()
  }

  override suspend fun notifyInteraction() {
    checkActive()
    interactionFlow.emit(Unit)
  }

  /**
   * Binds if needed, then polls every 100 ms for up to 2000 ms before requireService decides
   * whether the service is usable.
   */
  private suspend fun ensureConnection(): IBrowserManager {
    val connection = connection
    if (!connection.isBound) connection.bind()

    // Wait up to two seconds for the service to connect.
    if (!connection.isConnected) {
      val timeout = 2000
      val beginTime = now()
      while (!connection.isConnected && now() < beginTime + timeout) {
        delay(100)
      }
    }

    val binder = requireService()

    // Register the listener again after each new connection.
    if (numConnected != connection.numConnected) {
      numConnected = connection.numConnected
      binder.registerListener(listener)
    }

    return binder
  }

  /**
   * Unbinding on failure makes the next call bind again instead of waiting on a dead binding.
   */
  private fun requireService(): IBrowserManager {
    return try {
      connection.serviceBinder ?: error("Browser service isn't connected.")
    } catch (e: Throwable) {
      connection.unbind()
      throw e
    }
  }

  /**
   * Milliseconds from the monotonic clock, for example 2,500,000,000 ns gives 2500.
   */
  private fun now() = System.nanoTime() / 1000000

  private fun checkActive() {
    check(scope.isActive) { "Browser manager is closed." }
  }
}
