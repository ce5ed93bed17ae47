/*
 * Turns start and stop callbacks from a remote media projection manager into a shared Boolean
 * flow. A listener is registered only while the flow has subscribers, and close cancels the job
 * that scopes the sharing.
 */
package sos.control.screenshot.android.mediaprojection

import io.torronix.androidx.bindservice.persistent.GeneratePersistentClient

import java.io.Closeable

import javax.inject.Provider

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus

import sos.control.screenshot.android.IMediaProjectionListener
import sos.control.screenshot.android.IMediaProjectionManager

@GeneratePersistentClient(
	clientType = MediaProjectionServiceManager::class,
	serviceType = IMediaProjectionManager::class,
)
class RemoteMediaProjectionServiceManager(
	private val service: Provider<IMediaProjectionManager>,
) : MediaProjectionServiceManager, Closeable {
	private val job: CompletableJob = Job()

	/**
	 * WhileSubscribed(0, 0) stops the upstream and drops the replayed value as soon as the last
	 * subscriber leaves. Because of this, a new subscriber never gets a stale state, while replay
	 * = 1 gives late subscribers the latest state when the flow is active.
	 */
	private val startedFlow: SharedFlow<Boolean> = callbackFlow {
		// The service is fetched once per upstream start, so unregistering goes to the same
		// instance that registered.
		val manager = service.get()
		val listener = object : IMediaProjectionListener.Stub() {
			override fun onStart() {
				// If the channel buffer is full, trySendBlocking blocks the calling binder thread.
				trySendBlocking(true)
			}

			override fun onStop() {
				trySendBlocking(false)
			}
		}
		manager.registerListener(listener)
		awaitClose {
			manager.unregisterListener(listener)
		}
	}.shareIn(
		scope = GlobalScope + job,
		started = SharingStarted.WhileSubscribed(0, 0),
		replay = 1,
	)

	override suspend fun startedFlow(): Flow<Boolean> = startedFlow

	override fun close() {
		job.cancel()
	}
}
