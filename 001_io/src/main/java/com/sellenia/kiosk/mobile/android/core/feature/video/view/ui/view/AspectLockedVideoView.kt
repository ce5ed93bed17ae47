/*
 * Hosts one child view, SurfaceView-based or TextureView-based as fixed by surfaceType at
 * construction, passes the aspect ratio through to it, and routes video from MediaPlayer,
 * ExoPlayer or RemoteVlcPlayer onto that child's surface. An attach call builds a callback object
 * for the player, stores it in a map keyed by that player, and registers it with the surface
 * holder or texture view. The callback hands the surface to the player whenever one is created. An
 * existing surface is handed over at once, or for MediaPlayer through the returned function.
 * Detach looks up the same object, removes it and unregisters it; detaching a player with no
 * stored entry only logs a warning.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.google.android.exoplayer2.ExoPlayer
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.AbstractVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.LogId
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.AspectLockedVideoView.SurfaceType.SURFACE_VIEW
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.AspectLockedVideoView.SurfaceType.TEXTURE_VIEW

import io.torronix.libvlc.RemoteVlcPlayer

import java.util.WeakHashMap

import timber.log.Timber
import timber.log.Tree

@SuppressLint("ViewConstructor")
class AspectLockedVideoView(
	context: Context,
	private val surfaceType: SurfaceType,
	logId: LogId,
) : FrameLayout(context), IAspectLockedView {

	/**
	 * Keeps the exact callback instance for each player so detach can unregister that same object
	 * and updateLogId can reach it; keys are held weakly.
	 */
	private val surfaceHolderCallbacks = WeakHashMap<Any, BaseCallbacks>()
	/**
	 * Only the view matching surfaceType is initialised, and every branch below checks surfaceType
	 * first, because reading the other property throws UninitializedPropertyAccessException.
	 */
	private lateinit var textureView: AspectLockedTextureView
	private lateinit var surfaceView: AspectLockedSurfaceView
	private val videoViewImpl: IAspectLockedView

	init {
		videoViewImpl = when (surfaceType) {
			SURFACE_VIEW -> AspectLockedSurfaceView(context).also { surfaceView = it }
			TEXTURE_VIEW -> AspectLockedTextureView(context).also { textureView = it }
		}
		// The child fills the frame and is centred; any aspect locking is up to the child.
		addView(videoViewImpl as View, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.CENTER))
		LOGGER.verbose {
			"[$logId] @${hashCode()} created $videoViewImpl"
		}
	}

	/**
	 * The callback registered here covers surfaces created later. A surface that already exists is
	 * not used at once: the returned function hands it over whenever the caller invokes it,
	 * checking state at that moment, and does nothing if no valid surface exists then.
	 */
	fun attach(player: MediaPlayer, logId: LogId): () -> Unit {
		return when (surfaceType) {
			SURFACE_VIEW -> {
				val callbacks = MediaPlayerSurfaceHolderCallbacks(
					player,
					logId,
				).also { callbacks ->
					surfaceHolderCallbacks[player] = callbacks
				}
				val holder = surfaceView.holder
				val onSurfaceAvailable: () -> Unit = {
					if (holder.surface.isValid) {
						LOGGER.debug { "[$logId] Reusing surface for $player : $holder" }
						callbacks.onSurfaceAvailable(holder)
					}
				}
				holder.addCallback(callbacks)
				onSurfaceAvailable
			}

			TEXTURE_VIEW -> {
				val surfaceTextureListener = MediaPlayerSurfaceTextureListener(
					player,
					logId,
				).also { surfaceTextureListener ->
					surfaceHolderCallbacks[player] = surfaceTextureListener
				}
				val onSurfaceAvailable: () -> Unit = {
					textureView.surfaceTexture?.let { surfaceTexture ->
						LOGGER.debug { "[$logId] Reusing surface for $player : $surfaceTexture" }
						surfaceTextureListener.onSurfaceTextureAvailable(
							surfaceTexture,
							textureView.width,
							textureView.height,
						)
					}
				}
				// A TextureView holds a single listener, so attaching another MediaPlayer replaces
				// this one on the view while both stay in the map.
				textureView.surfaceTextureListener = surfaceTextureListener
				onSurfaceAvailable
			}
		}
	}

	fun attach(player: ExoPlayer, logId: LogId) {
		when (surfaceType) {
			SURFACE_VIEW -> {
				val callbacks = ExoPlayerSurfaceHolderCallbacks(
					player,
					logId,
				).also { callbacks ->
					surfaceHolderCallbacks[player] = callbacks
				}
				val holder = surfaceView.holder
				holder.addCallback(callbacks)
				// Unlike the MediaPlayer overload, an already valid surface is handed over
				// immediately; the callback is added first so a surface created afterwards is
				// still picked up.
				if (holder.surface.isValid) {
					LOGGER.debug { "[$logId] Reusing surface for $player : $holder" }
					callbacks.onSurfaceAvailable(holder)
				}
			}

			TEXTURE_VIEW -> {
				// The player is given the TextureView directly and nothing is stored in the map,
				// so a later detach for this player takes the warning path.
				player.setVideoTextureView(textureView)
			}
		}
	}

	fun attach(player: RemoteVlcPlayer, logId: LogId) {
		when (surfaceType) {
			SURFACE_VIEW -> {
				val callbacks = RemoteVlcPlayerSurfaceHolderCallbacks(
					player,
					logId,
				).also { callbacks ->
					surfaceHolderCallbacks[player] = callbacks
				}
				val holder = surfaceView.holder
				holder.addCallback(callbacks)
				if (holder.surface.isValid) {
					LOGGER.debug { "[$logId] Reusing surface for $player : $holder" }
					callbacks.onSurfaceAvailable(holder)
				}
			}

			TEXTURE_VIEW -> TODO()
		}
	}

	fun detach(logId: LogId, player: MediaPlayer) {
		// removeSurfaceHolderCallback reports a missing entry by throwing IllegalStateException;
		// catching it turns detach into a logged no-op.
		val callbacks = try {
			removeSurfaceHolderCallback(player)
		} catch (e: IllegalStateException) {
			LOGGER.warn { "[$logId] No surface was attached to $player." }
			return
		}

		when (surfaceType) {
			SURFACE_VIEW -> {
				surfaceView.holder.removeCallback(callbacks as SurfaceHolder.Callback)
			}

			TEXTURE_VIEW -> {
				val surfaceTextureListener = textureView.surfaceTextureListener
				// The listener is cleared only if it is still this player's, so detaching a player
				// whose listener was already replaced leaves the newer one in place.
				if (surfaceTextureListener == callbacks as TextureView.SurfaceTextureListener) {
					textureView.surfaceTextureListener = null
				}
			}
		}
	}

	fun detach(logId: LogId, player: ExoPlayer) {
		val callbacks = try {
			removeSurfaceHolderCallback(player)
		} catch (e: IllegalStateException) {
			LOGGER.warn { "[$logId] No surface was attached to $player." }
			return
		}

		when (surfaceType) {
			SURFACE_VIEW -> {
				surfaceView.holder.removeCallback(callbacks as SurfaceHolder.Callback)
			}

			TEXTURE_VIEW -> {
			}
		}
	}

	fun detach(logId: LogId, player: RemoteVlcPlayer) {
		val callbacks = try {
			removeSurfaceHolderCallback(player)
		} catch (e: IllegalStateException) {
			LOGGER.warn { "[$logId] No surface was attached to $player." }
			return
		}

		when (surfaceType) {
			SURFACE_VIEW -> {
				surfaceView.holder.removeCallback(callbacks as SurfaceHolder.Callback)
			}

			TEXTURE_VIEW -> {
			}
		}
	}

	/**
	 * error() throws IllegalStateException, which every detach overload catches.
	 */
	private fun removeSurfaceHolderCallback(player: Any): BaseCallbacks {
		return surfaceHolderCallbacks.remove(player)
			?: error("No callbacks to unregister: $player")
	}

	override var aspectRatio: Float
		get() = videoViewImpl.aspectRatio
		set(value) {
			videoViewImpl.aspectRatio = value
		}

	/**
	 * Does nothing for a player that was never attached or has already been detached.
	 */
	fun updateLogId(player: Any, logId: LogId) {
		surfaceHolderCallbacks[player]?.updateLogId(logId)
	}

	companion object {
		/**
		 * Shared by the nested callbacks, except the MediaPlayer holder callbacks, which log
		 * through AbstractVideoPlayerManager.LOGGER.
		 */
		val LOGGER: Tree = Timber.tagged("AspectLockedVideoView")
	}

	enum class SurfaceType {
		SURFACE_VIEW,
		TEXTURE_VIEW,
	}

	/**
	 * Common type that lets the map hold both SurfaceHolder callbacks and texture listeners.
	 */
	private interface BaseCallbacks {
		fun updateLogId(logId: LogId)
	}

	private class MediaPlayerSurfaceHolderCallbacks(
		private val mediaPlayer: MediaPlayer,
		private var logId: LogId,
	) : BaseCallbacks, SurfaceHolder.Callback {

		override fun updateLogId(logId: LogId) {
			this.logId = logId
		}

		/**
		 * Called each time the SurfaceView creates its surface, so the player is pointed at every
		 * new surface; size changes and destruction are ignored.
		 */
		override fun surfaceCreated(holder: SurfaceHolder) {
			AbstractVideoPlayerManager.LOGGER.debug { "[$logId] Surface created for $mediaPlayer: $holder" }
			onSurfaceAvailable(holder)
		}

		override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
		}

		override fun surfaceDestroyed(holder: SurfaceHolder) {
		}

		fun onSurfaceAvailable(holder: SurfaceHolder) {
			// Hands the whole holder to MediaPlayer, which then draws into the holder's surface.
			mediaPlayer.setDisplay(holder)
			AbstractVideoPlayerManager.LOGGER.debug { "[$logId] $mediaPlayer display attached to $holder." }
		}
	}

	private class ExoPlayerSurfaceHolderCallbacks(
		private val player: ExoPlayer,
		private var logId: LogId,
	) : BaseCallbacks, SurfaceHolder.Callback {

		override fun updateLogId(logId: LogId) {
			this.logId = logId
		}

		/**
		 * Same flow as the MediaPlayer version, but the holder is passed to the player's
		 * setVideoSurfaceHolder.
		 */
		override fun surfaceCreated(holder: SurfaceHolder) {
			LOGGER.debug { "[$logId] Surface created for $player: $holder" }
			onSurfaceAvailable(holder)
		}

		override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
		}

		override fun surfaceDestroyed(holder: SurfaceHolder) {
		}

		fun onSurfaceAvailable(holder: SurfaceHolder) {
			player.setVideoSurfaceHolder(holder)
			LOGGER.debug { "[$logId] $player display attached to $holder." }
		}
	}

	private class RemoteVlcPlayerSurfaceHolderCallbacks(
		private val player: RemoteVlcPlayer,
		private var logId: LogId,
	) : BaseCallbacks, SurfaceHolder.Callback {

		override fun updateLogId(logId: LogId) {
			this.logId = logId
		}

		override fun surfaceCreated(holder: SurfaceHolder) {
			LOGGER.debug { "[$logId] Surface created for $player: $holder" }
			onSurfaceAvailable(holder)
		}

		override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
		}

		override fun surfaceDestroyed(holder: SurfaceHolder) {
		}

		/**
		 * Passes the holder to RemoteVlcPlayer in the same way the ExoPlayer callbacks do.
		 */
		fun onSurfaceAvailable(holder: SurfaceHolder) {
			player.setVideoSurfaceHolder(holder)
			LOGGER.debug { "[$logId] $player display attached to $holder." }
		}
	}

	private class MediaPlayerSurfaceTextureListener(
		private val player: MediaPlayer,
		private var logId: LogId,
	) : BaseCallbacks, TextureView.SurfaceTextureListener {

		/**
		 * The Surface wrapping the current SurfaceTexture, kept so it can be released once a newer
		 * one replaces it.
		 */
		private var videoSurface: Surface? = null

		override fun updateLogId(logId: LogId) {
			this.logId = logId
		}

		override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
			// The new Surface is set on the player before the previous one is released, so the
			// player is never left on a released surface. If the reuse function from attach fires
			// for a texture that is already attached, a second wrapper is made, the player
			// switches to it, and the first wrapper is released.
			val previous = videoSurface
			videoSurface = Surface(surface).also { player.setSurface(it) }
			previous?.release()
			LOGGER.debug { "[$logId] $player display attached to $surface." }
		}

		override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
		}

		override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
			// Returning true lets the TextureView release the SurfaceTexture itself; videoSurface
			// is not released here and stays referenced until the next availability call replaces
			// it.
			return true
		}

		override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
		}
	}
}
