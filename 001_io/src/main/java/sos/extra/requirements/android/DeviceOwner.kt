/*
 * Reports whether this app is the device owner, both as a one-off check and as a stream of
 * satisfaction states. The stream first checks whether device admin is supported, through the
 * platform feature or SonyDeviceSupervisor.isAvailable. If it is not supported, the stream emits
 * FAILED once and completes. Otherwise it re-queries isSatisfied once at start and again on every
 * device-owner-changed broadcast.
 */
package sos.extra.requirements.android

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import sos.extra.broadcastreceiver.ktx.registerReceiver
import sos.extra.requirements.Requirement
import sos.extra.requirements.Satisfaction
import sos.extra.requirements.toSatisfiedOrUnsatisfied
import timber.log.Timber

public class DeviceOwner(
	private val context: Context,
	private val devicePolicy: DevicePolicyManager
) : Requirement {

	override suspend fun isSatisfied(): Boolean =
		devicePolicy.isDeviceOwnerApp(context.packageName)

	/**
	 * flowOn moves the support check and every isSatisfied query onto Dispatchers.IO. The onEach
	 * logging below runs in the collector's context.
	 */
	override fun satisfactionFlow(): Flow<Satisfaction> = flow { emit(supportsDeviceAdmin()) }
		.transformLatest { emitAll(if (it) satisfactionFlowImpl() else flowOf(Satisfaction.FAILED)) }
		.flowOn(Dispatchers.IO)
		.onEach {
			when (it) {
				Satisfaction.SATISFIED -> if (Timber.isLoggable(Log.DEBUG, null)) {
					Timber.log(Log.DEBUG, null, null, "$this is now satisfied.")
				}
				Satisfaction.FAILED -> if (Timber.isLoggable(Log.DEBUG, null)) {
					Timber.log(Log.DEBUG, null, null, "$this is now failed.")
				}
				Satisfaction.UNSATISFIED, Satisfaction.UNKNOWN -> Unit
			}
		}

	private fun satisfactionFlowImpl(): Flow<Satisfaction> = flow {
		// The thread delivering the broadcasts lives as long as the collection.
		val thread = HandlerThread("Requirement:DeviceOwner")
		thread.start()
		try {
			val handler = Handler(thread.looper)
			// onStart makes the current state arrive before any broadcast. Without it, collectors
			// would see nothing until ownership changes.
			emitAll(context.registerReceiver(
				DevicePolicyManager.ACTION_DEVICE_OWNER_CHANGED,
				scheduler = handler
			)
				.onStart { emit(Unit) }
				.map { isSatisfied().toSatisfiedOrUnsatisfied() })
		} finally {
			// The finally block also runs on cancellation, so the looper thread stops whenever
			// collection ends.
			thread.quit()
		}
	}

	private fun supportsDeviceAdmin(): Boolean {
		val pm = context.packageManager
		if (pm.hasSystemFeature(PackageManager.FEATURE_DEVICE_ADMIN)) return true
		// Without the device admin feature, fall back to Sony's device supervisor.
		return SonyDeviceSupervisor.isAvailable(pm)
	}

	override fun toString(): String = "DeviceOwner"
}
