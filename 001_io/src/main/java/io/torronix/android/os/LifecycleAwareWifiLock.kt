/*
 * Holds a Wi-Fi lock from ON_CREATE to ON_DESTROY of whatever lifecycle it is added to as an
 * observer.
 */
package io.torronix.android.os

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleAwareWifiLock(
	private val lock: WifiManager.WifiLock,
) : LifecycleObserver {

	companion object {
		fun WifiManager.WifiLock.lifecycleAware(): LifecycleAwareWifiLock {
			return LifecycleAwareWifiLock(this)
		}
	}

	@SuppressLint("WakelockTimeout")
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	fun acquire() {
		// Skipping when already held avoids stacking another count on a reference-counted lock.
		if (!lock.isHeld) {
			lock.acquire()
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun release() {
		// Loops until isHeld is false, so every outstanding count is dropped, not just one.
		while (lock.isHeld) {
			lock.release()
		}
	}
}
