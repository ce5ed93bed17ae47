package sos.content.browser.manager.stateful

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sos.content.browser.Options
import sos.content.browser.manager.BrowserManager
import sos.content.browser.manager.CloseReason
import timber.log.Timber

/**
 * Wraps a [BrowserManager] and tracks whether a page is currently open,
 * forwarding open and close requests to the delegate in order.
 */
class StatefulBrowserManager(private val delegate: BrowserManager) : BrowserManager {

  /**
   * Requests are queued and run one at a time by a single collector, so delegate calls never
   * overlap.
   */
  private sealed class Action {

    class Open(val page: Page) : Action()

    class Close(val reason: CloseReason) : Action()

  }

  /**
   * Scope which is used by this state machine to perform actions.
   */
  private val scope = CoroutineScope(Dispatchers.Main)

  /**
   * Actions sent to this queue are processed in order; when the buffer is full,
   * newly emitted actions are dropped.
   */
  private val actions = MutableSharedFlow<Action>(
    replay = 0,
    extraBufferCapacity = 2,
    onBufferOverflow = BufferOverflow.DROP_LATEST)

  /**
   * Actual state, which is updated after a page is successfully opened and when
   * the delegate reports that it was closed.
   */
  private val state = MutableStateFlow<State>(State.Closed)

  init {
    actions
      .onEach { action ->
        try {
          when (action) {
            is Action.Open -> {
              val page = action.page
              delegate.open(page.uri, page.timeout, page.options)
              // Set only after open returns, so a failing open leaves the previous state.
              state.value = State.Opened(page = page)
            }
            is Action.Close -> {
              // State is not changed here; it follows the delegate's closedFlow.
              delegate.close(action.reason)
            }
          }
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          Timber.e(e)
        }
      }
      .let { flow -> scope.launch(start = CoroutineStart.UNDISPATCHED) { flow.collect() } }
    // Any close the delegate reports, including ones not requested here, resets the state.
    delegate
      .closedFlow()
      .onEach { state.value = State.Closed }
      .launchIn(scope)
  }

  override suspend fun open(uri: Uri, timeout: Int, options: Options) {
    val page = Page(uri = uri, timeout = timeout, options = options)
    // Returns without waiting for the delegate; if two actions are already pending, this one is
    // dropped.
    actions.emit(Action.Open(page = page))
  }

  override suspend fun close(reason: CloseReason) {
    actions.emit(Action.Close(reason = reason))
  }

  fun stateFlow(): Flow<State> = state.asStateFlow()

  override fun closedFlow() = delegate.closedFlow()

  override fun interactionFlow() = delegate.interactionFlow()

  override suspend fun notifyInteraction() = delegate.notifyInteraction()
}
