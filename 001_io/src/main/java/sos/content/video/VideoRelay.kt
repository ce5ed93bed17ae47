/*
 * Turns play, pause, resume and stop calls into an action stream for a player and records its
 * completion or error as observable state. When Stop ends the stream, a coroutine launched at
 * construction marks the state Stopped and runs onStop.
 */
package sos.content.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import timber.log.Timber
import timber.log.debug

/**
 * Relays playback actions to a player and tracks whether the video
 * completed, failed or was stopped.
 */
class VideoRelay(
  val properties: VideoParams,
  scope: CoroutineScope,
  private val onStop: suspend () -> Unit
) : VideoCallbacks {

  /**
   * Starts null, which action drops; being a StateFlow, it keeps only the newest action, so a slow
   * collector can miss earlier ones.
   */
  private val actionSubject = MutableStateFlow<VideoAction?>(null)
  private val stateSubject = MutableStateFlow<State>(State.Ready)

  // Emits actions up to and including Stop, then completes.
  val action: Flow<VideoAction> =
    actionSubject
      .filterNotNull()
      .transformWhile {
        emit(it)
        it != VideoAction.Stop
      }

  /**
   * onStop runs only after Stop has been emitted, unless the scope is cancelled first.
   */
  init {
    scope.launch {
      action.collect()
      stateSubject.value = State.Stopped
      onStop()
    }
  }

  override fun onCompleted() {
    Timber.debug { "video completed $properties" }
    stateSubject.value = State.Completed
  }

  override fun onPlayerError(error: VideoError) {
    Timber.debug { "video error $properties" }
    stateSubject.value = State.Error(error)
  }

  fun completeFlow(): Flow<Unit> =
    stateSubject
      .filter { it == State.Completed }
      .map { Unit }

  /**
   * Each onPlayerError builds a new Error instance, so repeated errors are emitted even when their
   * error values are equal.
   */
  fun errorFlow(): Flow<VideoError> =
    stateSubject
      .filter { it is State.Error }
      .map { (it as State.Error).error }

  fun stop() {
    actionSubject.value = VideoAction.Stop
  }

  fun play() {
    // Resetting to Ready lets a later completion be emitted again, since a StateFlow skips a value
    // equal to its current one.
    stateSubject.value = State.Ready
    actionSubject.value = VideoAction.Play()
  }

  fun pause() {
    actionSubject.value = VideoAction.Pause
  }

  fun resume() {
    actionSubject.value = VideoAction.Resume
  }

  private sealed class State(private val isTerminal: Boolean) {
    object Ready : State(false)
    object Completed : State(true)
    object Stopped : State(true)
    class Error(val error: VideoError) : State(true)
  }

}
