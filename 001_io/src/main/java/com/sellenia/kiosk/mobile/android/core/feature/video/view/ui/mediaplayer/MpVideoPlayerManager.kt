/*
 * Runs MediaPlayer video playback for integer container ids, keeping at most one ContainerInfo per
 * id (frame, aspect-locked video view, player, uri, log id) in a SparseArray. play() chooses one
 * of three paths: build a new container, restart the stored uri, or swap a new player into an
 * existing container's frame and view. A player comes from the preparator when one was prepared
 * for that container and uri, otherwise from the factory. A player that is not yet ready gets a
 * data source and prepareAsync, and its prepared listener later attaches it and starts it. Pause,
 * resume and destroy act only when the stored uri matches, except tryDestroyAll, which ignores the
 * uri.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.core.util.keyIterator
import androidx.core.view.doOnDetach

import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.AbstractVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.LogId
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.AspectLockedVideoView

import io.torronix.android.common.device.isMbx

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.exp

import sos.content.video.VideoCallbacks
import sos.content.video.VideoController
import sos.content.video.VideoCoordinates

import timber.log.Timber

internal class MpVideoPlayerManager(
    videoPlayerController: VideoController,
    backgroundVideoViewContainer: ViewGroup,
    foregroundVideoViewContainer: ViewGroup,
    private val videoPlayerFactory: MpVideoPlayerFactory,
    private val preparator: MpVideoPlayerPreparator,
    private val videoViewFactory: MpVideoViewFactory,
) : AbstractVideoPlayerManager<AspectLockedVideoView>(
    videoPlayerController,
    backgroundVideoViewContainer,
    foregroundVideoViewContainer,
) {
    /**
     * Keyed by container id, with initial capacity 1. Entries are added only by setContainer and
     * removed only by destroy.
     */
    private val containerInfos = SparseArray<ContainerInfo>(1)

    /**
     * Incremented before each use, so the first play call gets LogId(1). Each id tags that call's
     * log lines and becomes the container's logId.
     */
    private val playCallLogIds: AtomicInteger = AtomicInteger(0)

    /**
     * Thrown by updateAspectRatio when the video's ratio differs from the view's ratio and force
     * is false. replayOnPrepare catches it and builds a new video view.
     */
    private class IncompatibleSurfaceException :
        RuntimeException()

    /**
     * Ignores the uri and does nothing for an unknown id. The player is detached from the view
     * before the frame is removed and the player destroyed. The entry is removed last, so later
     * lookups miss.
     */
    private fun destroy(containerId: Int) {
        val info = getContainerWithAnyUri(containerId) ?: return
        AbstractVideoPlayerManager.LOGGER.let { logger ->
            if (logger.isLoggable(Log.DEBUG, null)) {
                logger.rawLog(Log.DEBUG, null, null, "[${info.logId}] Stopping container $containerId with ${info.uri}...")
            }
        }
        info.dissociate()
        (info.frame.parent as ViewGroup?)?.removeView(info.frame)
        info.player.destroy()
        containerInfos.remove(containerId)
    }

    /**
     * Seeks to the start and starts playback.
     */
    private fun MediaPlayer.playFromBeginning(id: LogId) {
        // Rewinding first means a replay of the same uri starts at 0, not where the last playback
        // ended.
        seekTo(0)
        start()
        onStart()
        AbstractVideoPlayerManager.LOGGER.let { logger ->
            if (logger.isLoggable(Log.DEBUG, null)) {
                logger.rawLog(Log.DEBUG, null, null, "[$id] Playback started!")
            }
        }
    }

    private fun playNewVideoInNewContainer(
        id: LogId,
        containerId: Int,
        uri: Uri,
        coordinates: VideoCoordinates,
        callbacks: VideoCallbacks,
    ) {
        // Takes the player prepared for this container and uri, if any. On null the code falls
        // back to createPlayer and has no options.
        val preparedVideo = preparator.consume(containerId, uri)
        AbstractVideoPlayerManager.LOGGER.let { logger ->
            if (logger.isLoggable(Log.VERBOSE, null)) {
                logger.rawLog(Log.VERBOSE, null, null, "[$id] Prepared player: $preparedVideo")
            }
        }
        val player = (preparedVideo?.mediaPlayer as MediaPlayer?) ?: createPlayer()
        val context = getContext()
        // The frame is not yet in any parent; playOnPrepare adds it only once the player is ready.
        val (frame, videoView) = createContainer(context, coordinates, id)
        val info = ContainerInfo(frame, videoView, player, uri, id)
        val options = preparedVideo?.options
        // options is null when nothing was prepared, so pickViewGroup must accept null.
        val parent = pickViewGroup(options)
        // Listeners are set before any prepare work, so an error during async preparation still
        // reaches these callbacks.
        player.setListeners(id, callbacks)
        // Order matters: a player matching isAtLeast(4) is taken by the first branch and never
        // given a data source again.
        when {
            player.isAtLeast(4) -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.INFO, null)) {
                        logger.rawLog(Log.INFO, null, null, "[$id] Starting NEW PREPARED video $containerId : $uri")
                    }
                }
                info.playOnPrepare(parent, options?.volume)
                // Stored only after playOnPrepare has attached the frame and started playback.
                setContainer(containerId, info)
            }
            player.isAtLeast(0) -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.INFO, null)) {
                        logger.rawLog(Log.INFO, null, null, "[$id] Starting NEW IDLE video $containerId : $uri")
                    }
                }
                // Runs later on the prepare callback, capturing info, parent and options from this
                // call.
                val prepareListener: (MediaPlayer) -> Unit = { preparedPlayer ->
                    preparedPlayer.onPrepare()
                    info.playOnPrepare(parent, options?.volume)
                }
                // setDataSource can throw for a bad uri or a wrong player state. On failure the
                // container is never stored, so the new frame is simply dropped.
                try {
                    player.setDataSource(context, uri)
                    player.onSetDataSource()
                } catch (e: Throwable) {
                    AbstractVideoPlayerManager.LOGGER.let { logger ->
                        if (logger.isLoggable(Log.ERROR, null)) {
                            logger.rawLog(Log.ERROR, null, e, "[$id] Failed to play $containerId : $uri")
                        }
                    }
                    player.destroy()
                    callbacks.onPlayerError()
                    return
                }
                // The listener is set before prepareAsync so completion of preparation cannot be
                // missed.
                player.setOnPreparedListener(prepareListener)
                player.onPrepareAsync()
                player.prepareAsync()
                // Stored before preparation finishes, so tryPause, tryResume and tryDestroy can
                // find the container meanwhile. Their isAtLeast checks decide whether they act.
                setContainer(containerId, info)
            }
            else -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.ERROR, null)) {
                        logger.rawLog(Log.ERROR, null, null, "[$id] MediaPlayer in unexpected state ${player.getState()}. Do not attempt to play.")
                    }
                }
                // Nothing is stored, so the container id stays free.
                player.destroy()
                callbacks.onPlayerError()
            }
        }
    }

    /**
     * Reuses the container's frame and video view with a new player. The outgoing player is
     * detached from the view at once, but it is destroyed only once the new player is ready,
     * through killInfo.
     */
    private fun playNewVideoInOldContainer(
        id: LogId,
        containerId: Int,
        info: ContainerInfo,
        uri: Uri,
        coordinates: VideoCoordinates,
        callbacks: VideoCallbacks,
    ) {
        info.dissociate()
        val player = info.player
        player.clearListeners()
        // Captures the outgoing player and the old info's logId and uri. It runs from
        // replayOnPrepare, so it never runs if the new player fails first.
        val killInfo: () -> Unit = {
            AbstractVideoPlayerManager.LOGGER.let { logger ->
                if (logger.isLoggable(Log.DEBUG, null)) {
                    logger.rawLog(Log.DEBUG, null, null, "[$id] Killing obsolete player: $player")
                }
            }
            player.destroy()
            onVideoReplaced(info.logId, containerId, info.uri)
        }
        val preparedVideo = preparator.consume(containerId, uri)
        AbstractVideoPlayerManager.LOGGER.let { logger ->
            if (logger.isLoggable(Log.VERBOSE, null)) {
                logger.rawLog(Log.VERBOSE, null, null, "[$id] Prepared player: $preparedVideo")
            }
        }
        val newPlayer = (preparedVideo?.mediaPlayer as MediaPlayer?) ?: createPlayer()
        // The copy shares the same frame and video view. After setContainer the old info is no
        // longer reachable from containerInfos.
        val newInfo = info.copy(newPlayer, uri, id)
        val options = preparedVideo?.options
        newPlayer.setListeners(id, callbacks)
        when {
            newPlayer.isAtLeast(4) -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.INFO, null)) {
                        logger.rawLog(Log.INFO, null, null, "[$id] Switching to PREPARED video $containerId : $uri")
                    }
                }
                newInfo.replayOnPrepare(coordinates, options?.volume, killInfo)
                setContainer(containerId, newInfo)
            }
            newPlayer.isAtLeast(0) -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.INFO, null)) {
                        logger.rawLog(Log.INFO, null, null, "[$id] Switching to IDLE video $containerId : $uri")
                    }
                }
                val prepareListener: (MediaPlayer) -> Unit = { preparedPlayer ->
                    preparedPlayer.onPrepare()
                    newInfo.replayOnPrepare(coordinates, options?.volume, killInfo)
                }
                // No new container is built, so the context is taken from the existing view.
                val context = newInfo.videoView.context
                try {
                    newPlayer.setDataSource(context, uri)
                    newPlayer.onSetDataSource()
                } catch (e: Throwable) {
                    AbstractVideoPlayerManager.LOGGER.let { logger ->
                        if (logger.isLoggable(Log.ERROR, null)) {
                            logger.rawLog(Log.ERROR, null, e, "[$id] Failed to play $containerId : $uri")
                        }
                    }
                    newPlayer.destroy()
                    callbacks.onPlayerError()
                    // setContainer has not run yet, so this destroys the old info: it removes the
                    // frame and destroys the outgoing player. killInfo and onVideoReplaced are
                    // skipped.
                    destroy(containerId)
                    return
                }
                newPlayer.setOnPreparedListener(prepareListener)
                newPlayer.onPrepareAsync()
                newPlayer.prepareAsync()
                setContainer(containerId, newInfo)
            }
            else -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.ERROR, null)) {
                        logger.rawLog(Log.ERROR, null, null, "[$id] MediaPlayer in unexpected state (${newPlayer.getState()}). Do not attempt to play.")
                    }
                }
                newPlayer.destroy()
                callbacks.onPlayerError()
                // Same cleanup as the failure above: the old container is torn down and the id
                // freed.
                destroy(containerId)
            }
        }
    }

    /**
     * Restarts the stored player without preparing again. Only a player matching isAtLeast(4) is
     * restarted; otherwise the error is reported and the container removed.
     */
    private fun playOldVideoInOldContainer(
        id: LogId,
        containerId: Int,
        info: ContainerInfo,
        coordinates: VideoCoordinates,
        callbacks: VideoCallbacks,
    ) {
        AbstractVideoPlayerManager.LOGGER.let { logger ->
            if (logger.isLoggable(Log.INFO, null)) {
                logger.rawLog(Log.INFO, null, null, "[$id] Playing from beginning $containerId : ${info.uri}")
            }
        }
        // The logId setter also pushes the new id to the video view.
        info.logId = id
        info.frame.updateContainer(coordinates)
        val player = info.player
        // Replaces the listeners, so completion and errors go to this call's callbacks, not an
        // earlier call's.
        player.setListeners(id, callbacks)
        when {
            player.isAtLeast(4) -> player.playFromBeginning(id)
            else -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.ERROR, null)) {
                        logger.rawLog(Log.ERROR, null, null, "[$id] MediaPlayer in unexpected state (${player.getState()}). Do not attempt to play.")
                    }
                }
                callbacks.onPlayerError()
                destroy(containerId)
            }
        }
    }

    /**
     * Example: container 3 holds uri A. play(3, A) restarts it, play(3, B) swaps players, and
     * play(5, …) builds a new container. Uris are compared with equals.
     */
    override fun play(
        containerId: Int,
        uri: Uri,
        tag: String,
        coordinates: VideoCoordinates,
        callbacks: VideoCallbacks,
    ) {
        val id = LogId(playCallLogIds.incrementAndGet())
        val info = getContainerWithAnyUri(containerId)
        when {
            info == null -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.INFO, null)) {
                        logger.rawLog(Log.INFO, null, null, "[$id] -> Play new video in new container")
                    }
                }
                playNewVideoInNewContainer(id, containerId, uri, coordinates, callbacks)
            }
            info.uri == uri -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.INFO, null)) {
                        logger.rawLog(Log.INFO, null, null, "[$id] -> Play old video in old container")
                    }
                }
                playOldVideoInOldContainer(id, containerId, info, coordinates, callbacks)
            }
            else -> {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.INFO, null)) {
                        logger.rawLog(Log.INFO, null, null, "[$id] -> Play new video in old container")
                    }
                }
                playNewVideoInOldContainer(id, containerId, info, uri, coordinates, callbacks)
            }
        }
        AbstractVideoPlayerManager.LOGGER.let { logger ->
            if (logger.isLoggable(Log.INFO, null)) {
                logger.rawLog(Log.INFO, null, null, "[$id] <- Play")
            }
        }
    }

    override fun tryPause(containerId: Int, uri: Uri) {
        // Returns silently when the id is unknown or holds another uri.
        val info = getContainer(containerId, uri) ?: return
        AbstractVideoPlayerManager.LOGGER.let { logger ->
            if (logger.isLoggable(Log.DEBUG, null)) {
                logger.rawLog(Log.DEBUG, null, null, "[${info.logId}] Pausing container $containerId with $uri...")
            }
        }
        val player = info.player
        // Below this state check the call does nothing, so pausing a player that is not started is
        // ignored.
        if (player.isAtLeast(7)) {
            player.pause()
            player.onPause()
        }
    }

    override fun tryResume(containerId: Int, uri: Uri) {
        val info = getContainer(containerId, uri) ?: return
        AbstractVideoPlayerManager.LOGGER.let { logger ->
            if (logger.isLoggable(Log.DEBUG, null)) {
                logger.rawLog(Log.DEBUG, null, null, "[${info.logId}] Resuming container $containerId with $uri...")
            }
        }
        val player = info.player
        if (player.isAtLeast(4)) {
            // Unlike playFromBeginning, this does not rewind; it seeks to the current position
            // before starting.
            player.seekTo(player.currentPosition)
            player.start()
            player.onStart()
        }
    }

    /**
     * Null both when the id is absent and when its stored uri differs from the one given.
     */
    private fun getContainer(containerId: Int, uri: Uri): ContainerInfo? =
        containerInfos[containerId].let {
            if (it?.uri == uri) {
                it
            } else {
                null
            }
        }

    private fun getContainerWithAnyUri(containerId: Int): ContainerInfo? =
        containerInfos[containerId]

    private fun setContainer(containerId: Int, info: ContainerInfo) {
        containerInfos.put(containerId, info)
    }

    /**
     * frame, player and uri are fixed for an instance. Changing the player or uri means building a
     * copy; the view can change only through replaceVideoView.
     */
    private class ContainerInfo(
        val frame: ViewGroup,
        videoView: AspectLockedVideoView,
        val player: MediaPlayer,
        val uri: Uri,
        logId: LogId,
    ) {
        var videoView: AspectLockedVideoView = videoView
            private set

        var logId: LogId = logId
            set(value) {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.WARN, null)) {
                        logger.rawLog(Log.WARN, null, null, "[$field] is now [$value].")
                    }
                }
                field = value
                // Keeps the view's id in step with the player after a replay reuses this
                // container.
                videoView.updateLogId(player, value)
            }

        /**
         * Guards associate against a second attach. dissociate clears it unconditionally, so
         * dissociating an unattached info is allowed.
         */
        private val associated = AtomicBoolean()

        /**
         * @param force  whether to override incompatible aspect ratio by force. Otherwise,
         *               throw IncompatibleSurfaceException.
         * @throws IncompatibleSurfaceException Thrown when aspect ratio changed and not forced.
         */
        private fun updateAspectRatio(
            width: Int,
            height: Int,
            force: Boolean,
        ) {
            // Cases are tried in order. A matching ratio changes nothing, and 0f on the view is
            // treated as never set and initialized. Example: a view at 16:9 given 4:3 with force
            // false is dissociated and throws.
            when {
                videoView.isSameAspectRatio(width, height) -> {
                    AbstractVideoPlayerManager.LOGGER.let { logger ->
                        if (logger.isLoggable(Log.DEBUG, null)) {
                            logger.rawLog(Log.DEBUG, null, null, "[$logId] Aspect ratio remains at ${videoView.aspectRatio}.")
                        }
                    }
                }
                videoView.aspectRatio == 0f -> {
                    videoView.setAspectRatio(width, height)
                    AbstractVideoPlayerManager.LOGGER.let { logger ->
                        if (logger.isLoggable(Log.DEBUG, null)) {
                            logger.rawLog(Log.DEBUG, null, null, "[$logId] Aspect ratio initialized to ${videoView.aspectRatio}.")
                        }
                    }
                }
                !force -> {
                    // Clearing the association before throwing lets the caller swap views and call
                    // associate again without failing the check.
                    dissociate()
                    throw IncompatibleSurfaceException()
                }
                else -> {
                    videoView.setAspectRatio(width, height)
                    AbstractVideoPlayerManager.LOGGER.let { logger ->
                        if (logger.isLoggable(Log.WARN, null)) {
                            logger.rawLog(Log.WARN, null, null, "[$logId] Aspect ratio forced to ${videoView.aspectRatio}.")
                        }
                    }
                }
            }
        }

        /**
         * Sets media player to the video view in the container.
         * Sets video size change listener to the media player which watches for aspect ratio change.
         * Throws if aspect ratio is incompatible with the existing video view.
         * @throws IncompatibleSurfaceException Thrown when aspect ratio changed and not forced.
         */
        fun associate(size: Pair<Int, Int>?) {
            check(associated.compareAndSet(false, true)) { "Already associated: $this" }
            // attach returns a function that runs only after the ratio check passes. If
            // updateAspectRatio throws, it is not invoked.
            val onError = videoView.attach(player, logId)
            player.setOnVideoSizeChangedListener { mp, width, height ->
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.DEBUG, null)) {
                        logger.rawLog(Log.DEBUG, null, null, "[$logId] Video size changed to $width x $height (isPlaying=${mp.isPlaying} in $mp.")
                    }
                }
                // Only positive sizes during playback update the ratio, and always with force
                // true, so this listener never throws.
                if (mp.isPlaying) {
                    if (width > 0 && height > 0)
                        updateAspectRatio(width, height, true)
                }
                // When isMbx() is true, the view hidden in createVideoView is shown on the first
                // size callback.
                if (isMbx()) {
                    videoView.visibility = View.VISIBLE
                }
            }
            if (size == null) {
                AbstractVideoPlayerManager.LOGGER.let { logger ->
                    if (logger.isLoggable(Log.WARN, null)) {
                        logger.rawLog(Log.WARN, null, null, "[$logId] Missing prepared video size for $uri")
                    }
                }
            }
            // Prefers the preparator's resolved size and falls back to the player's dimensions per
            // axis. force is false, so a mismatch surfaces as IncompatibleSurfaceException.
            updateAspectRatio(
                size?.first ?: player.videoWidth,
                size?.second ?: player.videoHeight,
                false,
            )
            onError()
        }

        /**
         * Removes the size listener before detaching, so a late size change no longer updates a
         * view this player has left.
         */
        fun dissociate() {
            associated.set(false)
            player.setOnVideoSizeChangedListener(null)
            videoView.detach(logId, player)
        }

        /**
         * Keeps frame and current video view. The caller's new player, uri and logId replace the
         * old ones.
         */
        fun copy(player: MediaPlayer, uri: Uri, logId: LogId): ContainerInfo =
            ContainerInfo(frame, videoView, player, uri, logId)

        /**
         * Installs the new view and returns the previous one, which the caller still has to remove
         * from the frame.
         */
        fun replaceVideoView(videoView: AspectLockedVideoView): AspectLockedVideoView =
            this.videoView.also { this.videoView = videoView }
    }

    private fun createPlayer(): MediaPlayer =
        videoPlayerFactory.createPlayer()

    override fun createVideoView(context: Context, id: LogId): AspectLockedVideoView {
        // When isMbx() is true, the view starts hidden until the associate size listener shows it.
        return videoViewFactory.createVideoView(context, id).also {
            if (isMbx()) {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Sets playback completion and error callbacks.
     */
    private fun MediaPlayer.setListeners(id: LogId, callbacks: VideoCallbacks) {
        // When isError() is true the marker is left alone. onCompleted is reported in both cases.
        setOnCompletionListener { player ->
            when {
                player.isError() -> {
                    // Keep the error state.
                }
                else -> {
                    player.onPlaybackComplete()
                }
            }
            AbstractVideoPlayerManager.LOGGER.let { logger ->
                if (logger.isLoggable(Log.DEBUG, null)) {
                    logger.rawLog(Log.DEBUG, null, null, "[$id] Playback complete.")
                }
            }
            callbacks.onCompleted()
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        setOnErrorListener { mp, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                    // The player is released and onPlayerError is reported to the callbacks.
                    mp.release()
                    mp.onRelease()
                    callbacks.onPlayerError()
                    AbstractVideoPlayerManager.LOGGER.let { logger ->
                        if (logger.isLoggable(Log.ERROR, null)) {
                            logger.rawLog(Log.ERROR, null, null, "[$id] Media server died.")
                        }
                    }
                }
                else -> {
                    // reset returns the player to idle, so a later restart of the same uri fails
                    // the isAtLeast(4) check.
                    mp.reset()
                    mp.onReset()
                    callbacks.onPlayerError()
                }
            }
            true
        }
    }

    private fun ContainerInfo.playOnPrepare(parent: ViewGroup, volume: Int?) {
        // Clearing the prepared listener first stops a later prepare from attaching and re-adding
        // the frame again.
        player.setOnPreparedListener(null)
        // Attaches before the frame enters the view tree. An IncompatibleSurfaceException here is
        // not caught in this method.
        associate(preparator.getResolvedVideoSize(uri))
        parent.addView(frame)
        player.maybeSetVolume(volume, logId)
        player.playFromBeginning(logId)
    }

    /**
     * Runs when the new player is ready. It destroys the outgoing player, moves the frame,
     * attaches the new player, then starts it.
     */
    private fun ContainerInfo.replayOnPrepare(
        coordinates: VideoCoordinates,
        volume: Int?,
        tearDown: () -> Unit,
    ) {
        player.setOnPreparedListener(null)
        // The outgoing player is destroyed before the new one is attached to the shared view.
        tearDown()
        frame.updateContainer(coordinates)
        val resolvedSize = preparator.getResolvedVideoSize(uri)
        try {
            associate(resolvedSize)
        } catch (e: IncompatibleSurfaceException) {
            AbstractVideoPlayerManager.LOGGER.let { logger ->
                if (logger.isLoggable(Log.WARN, null)) {
                    logger.rawLog(Log.WARN, null, null, "[$logId] Aspect ratio changed, need new surface")
                }
            }
            val context = frame.context
            val newVideoView = createVideoView(context, logId)
            val oldVideoView = replaceVideoView(newVideoView)
            associate(resolvedSize)
            // The old view is removed in a posted block when the frame is attached, or at once
            // otherwise. The new view is added right after.
            frame.postSafe {
                frame.removeView(oldVideoView)
            }
            frame.addView(newVideoView)
        }
        player.maybeSetVolume(volume, logId)
        player.playFromBeginning(logId)
    }

    /**
     * Maps a 0 to 100 percent volume to MediaPlayer's 0f to 1f gain; 0 and 100 are set exactly.
     */
    private fun MediaPlayer.maybeSetVolume(volume: Int?, id: LogId) {
        when (volume) {
            null -> {
                setVolume(1f, 1f)
                if (Timber.isLoggable(Log.DEBUG, null)) {
                    Timber.log(Log.DEBUG, null, null, "[$id] Prepared volume not set. Default to 100%.")
                }
            }
            0 -> {
                setVolume(0f, 0f)
                if (Timber.isLoggable(Log.DEBUG, null)) {
                    Timber.log(Log.DEBUG, null, null, "[$id] Prepared volume: $volume%")
                }
            }
            100 -> {
                setVolume(1f, 1f)
                if (Timber.isLoggable(Log.DEBUG, null)) {
                    Timber.log(Log.DEBUG, null, null, "[$id] Prepared volume: $volume%")
                }
            }
            else -> {
                // Exponential curve reaching about 1.0 at 100 %.
                val logVolume = exp(volume / 100.0 * 5.757) * 0.0031623
                // Example: 50 gives exp(2.8785) × 0.0031623, about 0.056. Values above 100 clamp
                // to 1f.
                val floatVolume = logVolume.toFloat().coerceIn(0f, 1f)
                setVolume(floatVolume, floatVolume)
                if (Timber.isLoggable(Log.DEBUG, null)) {
                    Timber.log(Log.DEBUG, null, null, "[$id] Prepared volume: $volume% -> $logVolume")
                }
            }
        }
    }

    /**
     * The pending block is dropped if the view detaches before it runs.
     */
    private fun View.postSafe(block: () -> Unit) {
        // If the view is not attached, the block runs at once rather than being posted.
        if (!isAttachedToWindow) {
            block()
            return
        }
        val node = Runnable { block() }
        // Removing the callback on detach keeps a posted block from running after the view has
        // left its window.
        doOnDetach { removeCallbacks(node) }
        post(node)
    }

    override fun tryDestroyAll() {
        // Keys are copied into a list first because each destroy removes entries from
        // containerInfos during the loop.
        containerInfos.keyIterator()
            .asSequence()
            .toList()
            .forEach(::tryDestroyWithAnyUri)
    }

    override fun tryDestroy(containerId: Int, uri: Uri) {
        // Destroys only when the stored uri matches, so a stale call for a replaced video leaves
        // the current one playing.
        getContainer(containerId, uri) ?: return
        destroy(containerId)
    }

    private fun tryDestroyWithAnyUri(containerId: Int) {
        getContainerWithAnyUri(containerId) ?: return
        destroy(containerId)
    }
}
