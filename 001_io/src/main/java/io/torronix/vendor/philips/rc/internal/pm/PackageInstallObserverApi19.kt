/*
 * Detects completed installs on older platforms by listening for package-added broadcasts on the
 * background thread's handler. A broadcast marks the first pending key with the same package name
 * as succeeded, and file size is ignored. Failures are never reported here, so they show up only
 * as await's timeout.
 */
package io.torronix.vendor.philips.rc.internal.pm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import io.torronix.vendor.philips.rc.internal.backgroundThread

internal class PackageInstallObserverApi19(
	private val context: Context,
): PackageInstallObserver() {
	
	private val handler by lazy {
		Handler(backgroundThread.looper)
	}
	
	private val packageUpdateReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			val key: Key? = findMatchingKey(intent)
			if (key != null) {
				onPackageInstallFinished(key, true)
			}
		}
	}

	protected fun findMatchingKey(intent: Intent): Key? {
		// This locks the same monitor as the base class's synchronized methods, so the set cannot
		// change while it is being searched.
		synchronized(this@PackageInstallObserverApi19) {
			return listeningToPackages.find { key ->
				key.packageName == intent.data!!.schemeSpecificPart!!
			}
		}
	}

	private fun packageUpdateIntentFilter(): IntentFilter {
		return IntentFilter(Intent.ACTION_PACKAGE_ADDED)
			.apply {
				addDataScheme("package")
			}
	}

	override fun registerSessionCallbacks() {
		context.registerReceiver(
			packageUpdateReceiver,
			packageUpdateIntentFilter(),
			null,
			handler,
		)
	}

	override fun unregisterSessionCallbacks() {
		context.unregisterReceiver(packageUpdateReceiver)
	}
	
}
