/*
 * Routes video commands from the controller's stream of videos to player hooks that subclasses
 * implement, and hosts each player view in a background or foreground container. subscribe merges
 * every video's action flow and dispatches Play, Stop, Pause and Resume to the abstract methods. A
 * failed command is logged and reported back to that video. Subclasses build views with
 * createContainer and call onVideoReplaced so the controller stops the old stream. subscribe must
 * run on the main thread, and a second call fails until the first collection completes.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import android.widget.FrameLayout

import io.torronix.android.feature.video.application.VideoPlayerManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import sos.content.video.VideoAction
import sos.content.video.VideoCallbacks
import sos.content.video.VideoController
import sos.content.video.VideoCoordinates
import sos.content.video.VideoId
import sos.content.video.VideoOptions
import sos.content.video.VideoRelay

import timber.log.Timber
import timber.log.Tree

abstract class AbstractVideoPlayerManager<TView: View>(
    private val videoPlayerController: VideoController,
    private val backgroundVideoViewContainer: ViewGroup,
    private val foregroundVideoViewContainer: ViewGroup,
) : VideoPlayerManager {

    companion object {
        val LOGGER: Tree = Timber.tagged("VideoPlayerManager")
    }

    protected abstract fun createVideoView(context: Context, logId: LogId): TView

    @Throws(InterruptedException::class)
    protected abstract fun play(containerId: Int, uri: Uri, protocol: String, properties: VideoCoordinates, relay: VideoCallbacks)

    protected abstract fun tryPause(containerId: Int, uri: Uri)

    protected abstract fun tryResume(containerId: Int, uri: Uri)

    protected abstract fun tryDestroyAll()

    protected abstract fun tryDestroy(containerId: Int, uri: Uri)

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    override fun subscribe(scope: CoroutineScope): Runnable {
        if (Looper.getMainLooper() != Looper.myLooper()) error("Not on main thread!")

        // Blocks a second concurrent collection; the flag is cleared in onCompletion, so the
        // collection must end before subscribe can run again.
        if (subscribed) error("Already subscribed!")

        subscribed = true

        // flatMapMerge collects all videos' action flows concurrently, pairing each action with
        // its relay so the handler knows which video it targets.
        return videoPlayerController.newVideos
            .flatMapMerge { video: VideoRelay -> video.action.map { action -> video to action } }
            .onCompletion {
                // Runs on normal completion and on cancellation, so cancelling through the
                // returned Runnable also tears down every player.
                tryDestroyAll()
                subscribed = false
            }
            .onEach { (video, action) ->
                val properties = video.properties
                val containerId = properties.containerId
                val uri = properties.uri
                val protocol = properties.protocol

                // Any failure is caught here so that one bad command does not end the merged flow;
                // the video is told through onPlayerError instead.
                try {
                    when (action) {
                        is VideoAction.Play -> play(containerId, uri, protocol, properties, video)
                        VideoAction.Stop -> tryDestroy(containerId, uri)
                        VideoAction.Pause -> tryPause(containerId, uri)
                        VideoAction.Resume -> tryResume(containerId, uri)
                    }

                } catch (e: Throwable) {
                    if (Timber.isLoggable(Log.ERROR, null)) {
                        Timber.log(Log.ERROR, null, e, "Failed to process video command: $action")
                    }
                    video.onPlayerError()
                }
            }
            .launchIn(scope)
            .let { job -> Runnable { job.cancel() } }
    }

    /**
     * Builds an id from the container and the URI being replaced, so only that old stream is
     * stopped in the controller.
     */
    protected fun onVideoReplaced(logId: LogId, containerId: Int, oldUri: Uri) {
        val tree = LOGGER
        if (tree.isLoggable(Log.DEBUG, null)) {
            tree.rawLog(Log.DEBUG, null, null, "[$logId] Stopping replaced event stream $containerId : $oldUri")
        }
        videoPlayerController.stop(VideoIdImpl(containerId, oldUri))
    }

    protected fun getContext(): Context {
        // Takes the context from the background container's parent; the cast fails if that parent
        // is not a ViewGroup.
        return (backgroundVideoViewContainer.parent as ViewGroup).context
    }

    protected fun pickViewGroup(videoOptions: VideoOptions?): ViewGroup {
        // Null options or a background flag that is not true both select the foreground container.
        return if (videoOptions?.background == true) backgroundVideoViewContainer else foregroundVideoViewContainer
    }

    protected fun createContainer(context: Context, coordinates: VideoCoordinates, logId: LogId): Pair<FrameLayout, TView> {
        val container = FrameLayout(context)
        container.setBackgroundColor(Color.BLACK)
        // Positions the black frame before the video view is added, so the view fills a box that
        // is already placed.
        container.updateContainer(coordinates)
        val videoView: TView = createVideoView(container.context, logId)
        container.addView(videoView)
        return container to videoView
    }

    protected fun ViewGroup.updateContainer(coordinates: VideoCoordinates) {
        @Suppress("DEPRECATION")
        layoutParams = AbsoluteLayout.LayoutParams(coordinates.width, coordinates.height, coordinates.x, coordinates.y)
    }

    private var subscribed: Boolean = false


    private data class VideoIdImpl(
        override val containerId: Int,
        override val uri: Uri,
    ) : VideoId {
        /**
         * Returns the same instance when the URI is unchanged, so no copy is made.
         */
        override fun withUri(uri: Uri): VideoIdImpl = if(uri == this.uri) this else copy(uri = uri)
    }
}
