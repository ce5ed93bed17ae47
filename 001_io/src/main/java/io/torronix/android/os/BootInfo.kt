/*
 * Decides whether the device has finished booting by combining system properties, the wall clock
 * and time since boot, and publishes that state as a flow. The relay is seeded by one
 * isBootCompleted check when the object initializes, and afterwards only notifyBootCompleted turns
 * it true.
 */
package io.torronix.android.os

import android.os.SystemClock
import io.torronix.android.common.device.safeInitSuperSu
import io.torronix.android.common.device.safeInitTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import sos.extra.sysprops.android.AndroidSystemProperties
import timber.log.Timber

object BootInfo {

	// Clock values at or below this are treated as not yet set.
	private const val LATEST_POSSIBLE_CURRENT_TIME = 2147483647L
	/**
	 * Compared with elapsedRealtime, which is in milliseconds, so this means 50 s since boot.
	 */
	private const val HAS_ELAPSED_TIME_LIMIT = 50000L
	private const val SYS_BOOT_COMPLETED = "sys.boot_completed"
	private const val INIT_SVC_BOOTANIM = "init.svc.bootanim"

	private var hasNotifiedBoot: Boolean = false
	get() {
		Timber.d("hasNotifiedBoot is $field")
		return field
	}

	/**
	 * Read once at object init; it must stay declared before bootCompletedRelay, whose initializer
	 * calls isBootCompleted and would otherwise see false here.
	 */
	private val hadValidTimeAtStart = hasValidTime
	get() {
		Timber.d("hadPotentiallyValidTimeAtStart is $field")
		return field
	}

	private val bootCompletedRelay: MutableStateFlow<Boolean> = MutableStateFlow(isBootCompleted())

	private val hasValidTime: Boolean get() {
		val currentTimeMillis = System.currentTimeMillis()
		Timber.d("currentTimeMillis is $currentTimeMillis.")
		return currentTimeMillis > LATEST_POSSIBLE_CURRENT_TIME
	}
	private val hasElapsedTime: Boolean get() {
		val elapsedRealtime = SystemClock.elapsedRealtime()
		val hasElapsedTime = elapsedRealtime > HAS_ELAPSED_TIME_LIMIT
		Timber.d("elapsedRealtime is $elapsedRealtime.")
		return hasElapsedTime
	}

	fun notifyBootCompleted() {
		Timber.d("Notified boot completed.")
		bootCompletedRelay.value = true
		hasNotifiedBoot = true
	}

	fun isBootCompleted(): Boolean {
		Timber.w("Is boot completed?")
		// && binds tighter than ||, so a notified boot skips every other check. Example:
		// safeInitTime true, valid clock at start, 30 s since boot, so false until 50 s pass.
		return hasNotifiedBoot
			|| isBootCompletedInternal()
			&& isBootAnimNotRunningInternal()
			&& hasValidTime
			&& (!safeInitTime() || hasElapsedTime || !hadValidTimeAtStart)
			&& (!safeInitSuperSu() || hasElapsedTime)
	}

	fun isBootCompletedInternal(): Boolean {
		// Blocks the calling thread until the property read finishes.
		return runBlocking {
			val isBootCompleted = AndroidSystemProperties.get(SYS_BOOT_COMPLETED) == "1"
			Timber.d("$SYS_BOOT_COMPLETED is $isBootCompleted.")
			isBootCompleted
		}
	}

	private fun isBootAnimNotRunningInternal(): Boolean {
		return runBlocking {
			val isAnimRunning = AndroidSystemProperties.get(INIT_SVC_BOOTANIM)
			Timber.d("$INIT_SVC_BOOTANIM is $isAnimRunning.")
			// Any value other than exactly running counts as done.
			isAnimRunning != "running"
		}
	}

	fun bootCompletedFlow(): Flow<Boolean> =
		bootCompletedRelay.asStateFlow()
}
