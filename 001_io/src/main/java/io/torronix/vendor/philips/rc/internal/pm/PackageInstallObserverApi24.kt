package io.torronix.vendor.philips.rc.internal.pm

import android.content.pm.PackageInstaller
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import androidx.annotation.RequiresApi
import io.torronix.vendor.philips.rc.internal.backgroundThread

@RequiresApi(Build.VERSION_CODES.N)
class PackageInstallObserverApi24(
	private val packageInstaller: PackageInstaller,
) : PackageInstallObserver() {

	/**
	 * Created on first use, so the background looper is touched only once callbacks are
	 * registered. Session callbacks are delivered on it.
	 */
	private val handler by lazy {
		Handler(backgroundThread.looper)
	}

	/**
	 * Maps install sessions of other apps to pending keys, so a key is reported once when its
	 * session finishes.
	 */
	private val sessionCallback = object : PackageInstaller.SessionCallback() {

		// These are access synchronized on `this`.
		private val sessionIdToKey = SparseArray<Key>()

		// PackageInstaller.SessionCallback#onFinished(int, boolean sucessful)
		override fun onFinished(sessionId: Int, success: Boolean) {
			// This is called for all apps that register a callback, but we only
			// care about our own session.
			val key = synchronized(this) {
				// Removing on lookup means a second onFinished for the same session id is ignored.
				sessionIdToKey[sessionId]?.also {
					sessionIdToKey.remove(sessionId)
				}
			}
			if (key == null) {
				return
			}
			onPackageInstallFinished(key, success)
		}

		override fun onActiveChanged(sessionId: Int, active: Boolean) = Unit
		override fun onBadgingChanged(sessionId: Int) = Unit
		override fun onProgressChanged(sessionId: Int, progress: Float) = Unit

		// PackageInstaller.SessionCallback#onCreated(int)
		override fun onCreated(sessionId: Int) {
			(packageInstaller.getSessionInfo(sessionId))?.let { sessionInfo ->

				// Only sessions created by the remote control service are matched against pending installs.
				if (sessionInfo.installerPackageName == "com.bellatra.RemoteControlService") {
					// Matching is by size only, so the first pending key of equal size wins even
					// if two different files share that size.
					findMatchingKey(sessionInfo)?.let { key ->
						synchronized(this) {
							// Takes the callback object's lock, not the observer lock held inside
							// findMatchingKey.
							sessionIdToKey.put(sessionId, key)
						}
					}
				}
			}
		}
	}

	/**
	 * Synchronized on the observer instance, a different lock from the one guarding
	 * sessionIdToKey.
	 */
	@Synchronized
	protected fun findMatchingKey(sessionInfo: PackageInstaller.SessionInfo): Key? {
		return listeningToPackages.firstOrNull { key ->
			key.fileSize == sessionInfo.sizeCompat
		}
	}

	override fun registerSessionCallbacks() {
		packageInstaller.registerSessionCallback(sessionCallback, handler)
	}

	override fun unregisterSessionCallbacks() {
		packageInstaller.unregisterSessionCallback(sessionCallback)
	}

}
