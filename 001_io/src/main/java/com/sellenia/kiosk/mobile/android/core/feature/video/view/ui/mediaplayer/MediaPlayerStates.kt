package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer

import android.media.MediaPlayer
import java.util.Collections
import java.util.WeakHashMap

/**
 * The states of MediaPlayer's state diagram, which MediaPlayer doesn't tell: each call that changes the state is
 * followed by its on... call here. Ordered so that [isAtLeast] PREPARED means start() is allowed.
 */
private enum class State { END, ERROR, IDLE, INITIALIZED, PREPARING, STOPPED, PREPARED, PAUSED, PLAYBACK_COMPLETED, STARTED }

private val states: MutableMap<MediaPlayer, State> = Collections.synchronizedMap(WeakHashMap())

private fun MediaPlayer.set(state: State) { states[this] = state }

private fun MediaPlayer.state() = states[this] ?: State.IDLE

fun MediaPlayer.onCreate() = set(State.IDLE)
fun MediaPlayer.onSetDataSource() = set(State.INITIALIZED)
fun MediaPlayer.onPrepareAsync() = set(State.PREPARING)
fun MediaPlayer.onPrepare() = set(State.PREPARED)
fun MediaPlayer.onStart() = set(State.STARTED)
fun MediaPlayer.onPause() = set(State.PAUSED)
fun MediaPlayer.onPlaybackComplete() = set(State.PLAYBACK_COMPLETED)
fun MediaPlayer.onReset() = set(State.IDLE)
fun MediaPlayer.onRelease() = set(State.END)

fun MediaPlayer.getState(): String = state().name

fun MediaPlayer.isError() = state() == State.ERROR

/**
 * Whether the player is at least in the state of that number: 0 idle, 4 prepared, 7 started.
 */
fun MediaPlayer.isAtLeast(state: Int) = state().ordinal - State.IDLE.ordinal >= state
