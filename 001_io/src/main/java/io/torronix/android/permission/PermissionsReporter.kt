/*
 * Checks whether every wanted permission is held, using PermissionX. Each rescan marks a manual
 * grant attempt and sets a state flow to true once all are held, which releases
 * awaitAllPermissionsGranted; silent grant results go into a one-slot replaying flow read by
 * awaitSilentPermissionGrantAttempt.
 */
package io.torronix.android.permission

import android.content.Context

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import sos.extra.android.permission.PermissionX
import sos.extra.android.permission.attempt.ManualPermissionGrantAttempts

class PermissionsReporter internal constructor(
	private val context: Context,
	private val wantedPermissions: List<String>,
	private val attempts: ManualPermissionGrantAttempts
) {
	private val allPermissionsGrantedRelay = MutableStateFlow(false)
	/**
	 * With one replay slot and DROP_OLDEST, tryEmit never fails, and a waiter arriving later still
	 * gets the latest result.
	 */
	private val silentPermissionGrantAttemptRelay = MutableSharedFlow<Boolean>(
		replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	fun notifySilentPermissionGrantAttempt(granted: Boolean) {
		// Rescanning first lets the granted state update before the silent result is published.
		this.rescanPermissions()
		this.silentPermissionGrantAttemptRelay.tryEmit(granted)
	}

	suspend fun awaitSilentPermissionGrantAttempt() =
		this.silentPermissionGrantAttemptRelay.first()

	fun wantedPermissions(): Array<String> =
		this.wantedPermissions.toTypedArray()

	/**
	 * Marks a manual grant attempt and notifies waiters once all wanted permissions are granted.
	 */
	fun rescanPermissions() {
		this.attempts.mark()

		if (this.hasWantedPermissions()) {
			this.notifyAllPermissionsGranted()
		}
	}

	private fun notifyAllPermissionsGranted() {
		// Nothing resets this to false, so after it is set, later awaits return at once.
		this.allPermissionsGrantedRelay.value = true
	}

	/**
	 * An empty wanted list counts as all granted.
	 */
	fun hasWantedPermissions() =
		this.wantedPermissions.all { PermissionX.hasSelfPermission(context, it) }

	suspend fun awaitAllPermissionsGranted() {
		allPermissionsGrantedRelay.first { it }
	}
}
