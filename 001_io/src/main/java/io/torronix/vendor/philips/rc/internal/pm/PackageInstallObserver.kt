/*
 * Tracks pending installs by package name and file size, and gives each caller an opaque id.
 * startListening adds a key and registers the subclass's platform callbacks when the first key
 * arrives. stopListening or a finished install removes the key, and the callbacks are unregistered
 * once the set empties. Subclasses report completion through onPackageInstallFinished, which emits
 * an (id, success) pair that await waits for until a timeout, after which it always stops
 * listening.
 */
package io.torronix.vendor.philips.rc.internal.pm

import android.content.Context
import android.os.Build
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Monitors completion of application installation.
 */
abstract class PackageInstallObserver {
	
	protected val listeningToPackages = LinkedHashSet<Key>()
	private var isListenerRegistered = false
	/**
	 * Replay of one lets an await that subscribes just after the emit still see the result.
	 * DROP_OLDEST keeps tryEmit from failing, but a newer result replaces an unread older one.
	 */
	internal val results = MutableSharedFlow<Pair<Any, Boolean>>(
		replay = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST,
	)
	
	protected abstract fun registerSessionCallbacks()

	protected abstract fun unregisterSessionCallbacks()
	
	@Synchronized
	fun startListening(packageName: String, fileSize: Long): Any {
		val key = Key(packageName, fileSize)
		// A second request for the same name and size throws IllegalStateException until the first
		// key is removed.
		check(listeningToPackages.none { it.packageName == packageName && it.fileSize == fileSize }) { "Already listening: $packageName" }
		listeningToPackages.add(key)
		maybeRegisterSessionCallbacks()
		return key.id
	}
	
	/**
	 * Repeated calls will have no effect.
	 */
	@Synchronized
	fun stopListening(id: Any) {
		val key = findKeyById(id)
		if (key != null) {
			onStopListening(key)
		}
	}

	@Synchronized
	private fun onStopListening(key: Key) {
		listeningToPackages.remove(key)
		maybeUnregisterSessionCallbacks()
	}
	
	private fun findKeyById(id: Any) = listeningToPackages.firstOrNull { it.id === id }

	@Synchronized
	private fun maybeRegisterSessionCallbacks() {
		if (!isListenerRegistered && listeningToPackages.isNotEmpty()) {
			isListenerRegistered = true
			registerSessionCallbacks()
		}
	}
	
	@Synchronized
	private fun maybeUnregisterSessionCallbacks() {
		if (isListenerRegistered && listeningToPackages.isEmpty()) {
			isListenerRegistered = false
			unregisterSessionCallbacks()
		}
	}

	protected fun onPackageInstallFinished(key: Key, success: Boolean) {
		onStopListening(key)
		results.tryEmit(key.id to success)
	}
	
	@Throws(TimeoutException::class)
	suspend fun await(id: Any, timeout: Int, unit: TimeUnit): Boolean {
		try {
			// Ids match by reference, so only the object from startListening works, and a replayed
			// result from another key never matches.
			return withTimeout(unit.toMillis(timeout.toLong())) {
				results
					.filter { (otherId, _) -> otherId === id }
					.first()
					.second
			}
		} catch (e: TimeoutCancellationException) {
			throw TimeoutException("Timed out while waiting for package install.").apply { initCause(e) }
		} finally {
			stopListening(id)
		}
	}
	
	protected class Key(
		val packageName: String,
		val fileSize: Long,
	) {
		val id = Any()
	}
	
	companion object Factory {
		
		fun create(context: Context): PackageInstallObserver {
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				PackageInstallObserverApi24(context.packageManager.packageInstaller)
			} else {
				PackageInstallObserverApi19(context)
			}
		}
		
	}
	
}
