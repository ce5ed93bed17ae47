/*
 * Serializes video commands through one action queue that a coroutine started at construction
 * folds, in order, into a map of managed relays keyed by a frozen id. Nothing is folded until
 * subscribe sets enabled to true, and disabling swaps the action stream for a single StopAll.
 * Non-suspending commands queue with tryEmit. prepare instead waits on the events stream for its
 * own Prepared result. Completion and error flows wait until the fold publishes the relay into the
 * videos state.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.domain

import android.net.Uri
import android.util.Log
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.VideoPlayerPreparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import sos.content.video.VideoController
import sos.content.video.VideoError
import sos.content.video.VideoId
import sos.content.video.VideoParams
import sos.content.video.VideoParamsWithOptions
import sos.content.video.VideoRelay
import timber.log.Timber

class FlowVideoController(private val preparator: VideoPlayerPreparator<*>, scope: CoroutineScope) : VideoController {

    private val logger = Timber.tagged("FlowVideoController")

    private val enabled = MutableStateFlow(false)
    /**
     * The unbounded extra buffer lets tryEmit succeed while the collector is suspended in a slow
     * prepare. Actions emitted while nothing collects, such as before subscribe, are not kept.
     */
    private val actions = MutableSharedFlow<Action>(extraBufferCapacity = Int.MAX_VALUE)
    /**
     * With no buffer, emit waits for the current subscribers, and it returns at once if there are
     * none. This is why prepare registers its waiter before queuing the request.
     */
    private val events = MutableSharedFlow<Event>()

    /**
     * Mirrors the fold's accumulator after each action, so getVideo can see which relays exist.
     */
    private val videos = MutableStateFlow(mapOf<FrozenVideoId, VideoRelay>())

    /**
     * Announces each newly created relay. Past 111 buffered items the oldest is dropped rather
     * than blocking the fold.
     */
    private val mutableNewVideos = MutableSharedFlow<VideoRelay>(
        extraBufferCapacity = 111, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val newVideos: Flow<VideoRelay> = mutableNewVideos.asSharedFlow()

    init {
        scope.launch {
            // The initial false is skipped, so no StopAll runs before the first subscribe. Later
            // false values do run one.
            enabled
                .dropWhile { !it }
                .transformLatest {
                    // transformLatest cancels collection of actions as soon as enabled changes, so
                    // a disable interrupts processing between actions.
                    if (it) {
                        if (logger.isLoggable(Log.VERBOSE, null)) logger.rawLog(Log.VERBOSE, null, null, "Enabling...")
                        emitAll(actions)
                    } else {
                        if (logger.isLoggable(Log.VERBOSE, null)) logger.rawLog(Log.VERBOSE, null, null, "Disabling...")
                        emitAll(flowOf(Action.StopAll))
                    }
                }
                .scan(emptyMap<FrozenVideoId, VideoRelay>()) { videos, action ->
                    if (logger.isLoggable(Log.VERBOSE, null)) logger.rawLog(Log.VERBOSE, null, null, "Processing $action...")
                    when (action) {
                        is Action.Prepare -> {
                            val params = action.params
                            // A video that is already managed is reported as prepared without
                            // calling the preparator again.
                            if (freezeId(params) in videos) {
                                events.emit(Event.Prepared(params, null))
                            } else {
                                try {
                                    preparator.prepare(
                                        params.containerId, params.uri, params.protocol, params.options
                                    )
                                    events.emit(Event.Prepared(params, null))
                                } catch (e: Throwable) {
                                    // The failure is returned to the waiting prepare caller rather
                                    // than ending the fold.
                                    events.emit(Event.Prepared(params, e))
                                }
                            }
                            videos
                        }

                        is Action.Play -> {
                            val id = freezeId(action.params)
                            val video = videos[id]
                            if (video != null) {
                                video.play()
                                videos
                            } else {
                                // The callback queues OnStop, so a relay that stops by itself is
                                // removed from the map on a later pass.
                                val vid = VideoRelay(action.params, this) {
                                    notifyStop(id)
                                }.apply {
                                    play()
                                }
                                mutableNewVideos.emit(vid)
                                // A new map is built rather than changed, so the previous value
                                // published to videos stays intact.
                                videos + (id to vid)
                            }

                        }

                        is Action.Pause -> {
                            val id = freezeId(action.id)
                            val relay = videos[id]
                            if (relay != null) {
                                relay.pause()
                            } else {
                                if (Timber.isLoggable(Log.WARN, null)) Timber.log(Log.WARN, null, null, "Can't pause unmanaged video: $id")
                            }
                            videos
                        }

                        is Action.Resume -> {
                            val id = freezeId(action.id)
                            val video = videos[id]
                            if (video != null) {
                                video.resume()
                            } else {
                                if (Timber.isLoggable(Log.WARN, null)) Timber.log(Log.WARN, null, null, "Can't resume unmanaged video: $id")
                            }
                            videos
                        }

                        is Action.Stop -> {
                            val id = freezeId(action.id)
                            // An unknown id is ignored here, and removing it below leaves the map
                            // unchanged.
                            videos[id]?.stop()
                            videos - id
                        }

                        is Action.OnStop -> {
                            // Only removes the entry, because the relay has already stopped.
                            videos - freezeId(action.id)
                        }

                        // Stopping each relay may queue OnStop actions. These later remove keys
                        // that are already gone, which has no effect.
                        Action.StopAll -> {
                            preparator.destroyAll()
                            videos.apply {
                                values.forEach {
                                    it.let {
                                        it.stop()
                                    }
                                }
                            }.let { emptyMap() }
                        }
                    }
                }.collect { videos.value = it }
        }
    }

    override suspend fun prepare(options: VideoParamsWithOptions) {

        coroutineScope {
            launch(start = CoroutineStart.UNDISPATCHED) {
                // Undispatched start subscribes before the request is emitted. Matching with ===
                // pairs the result with this exact params object, even if another request is
                // equal. A preparator exception is rethrown in the caller.
                events.filterIsInstance<Event.Prepared>().first { it.params === options }.error?.let { throw it }
            }
            // emit request
            launch {
                actions.emit(Action.Prepare(options))
            }
        }


    }

    override fun play(video: VideoParams) {
        // Returns immediately, and the play takes effect when the fold reaches it.
        actions.tryEmit(Action.Play(video))
    }

    override fun stop(video: VideoId) {
        actions.tryEmit(Action.Stop(video))
    }

    private fun notifyStop(id: VideoId) {
        actions.tryEmit(Action.OnStop(id))
    }

    override fun pause(video: VideoId) {
        actions.tryEmit(Action.Pause(video))
    }

    override fun resume(video: VideoId) {
        actions.tryEmit(Action.Resume(video))
    }

    override fun stopAll() {
        actions.tryEmit(Action.StopAll)
    }

    override fun completedEvents(video: VideoParams): Flow<Unit> {
        // The flow is cold. It suspends in getVideo until the relay is created, then forwards that
        // relay's completions.
        return flow {
            getVideo(freezeId(video)).completeFlow().collect(this)
        }
    }

    override fun errorEvents(video: VideoParams): Flow<VideoError> {
        return flow {
            getVideo(freezeId(video)).errorFlow().collect(this)
        }
    }

    private suspend fun getVideo(id: VideoId): VideoRelay {
        // This waits until the id is present in the map, so the completion or error flow can be
        // collected before the queued play action is processed.
        return videos.mapNotNull { it[freezeId(id)] }.first()
    }

    /**
     * The returned Runnable disables the controller, which stops all videos and drops further
     * actions until the next subscribe.
     */
    override fun subscribe(): Runnable {
        enabled.value = true
        return Runnable {
            enabled.value = false
        }
    }


    /**
     * Converting to the data class makes map keys compare by containerId and uri only. For
     * example, two different VideoId objects with containerId 3 and the same uri map to the same
     * entry.
     */
    private fun freezeId(id: VideoId): FrozenVideoId {
        return if (id is FrozenVideoId) id else FrozenVideoId(id.containerId, id.uri)
    }

    private data class FrozenVideoId(
        override val containerId: Int, override val uri: Uri
    ) : VideoId {
        /**
         * Keeps the same instance when the uri is unchanged.
         */
        override fun withUri(uri: Uri) = if (uri == this.uri) this else copy(uri = uri)
    }

    /**
     * These are the commands the fold handles one at a time. Each except Prepare and StopAll is
     * keyed by a VideoId that gets frozen before lookup.
     */
    private sealed class Action {
        data class Prepare(val params: VideoParamsWithOptions) : Action()
        data class Play(val params: VideoParams) : Action()
        data class Stop(val id: VideoId) : Action()
        data class OnStop(val id: VideoId) : Action()
        data class Pause(val id: VideoId) : Action()
        data class Resume(val id: VideoId) : Action()
        object StopAll : Action() {
            override fun toString() = "StopAll"
        }
    }

    /**
     * Results that the fold reports back to suspended callers.
     */
    private sealed class Event {
        data class Prepared(
            val params: VideoParamsWithOptions, val error: Throwable?
        ) : Event()

    }
}
