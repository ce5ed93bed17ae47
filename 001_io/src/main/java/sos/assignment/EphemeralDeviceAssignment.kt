package sos.assignment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the assignment in memory only: the server sends it again after each connection, and a
 * restart starts with nothing assigned.
 */
class EphemeralDeviceAssignment : DeviceAssignment {

	private val displayNames = MutableStateFlow(DisplayName(null, null))

	private val verifications = MutableStateFlow<Verification>(Verification.Unknown)

	override var displayName: DisplayName
		get() = displayNames.value
		set(value) {
			displayNames.value = value
		}

	override var verification: Verification
		get() = verifications.value
		set(value) {
			verifications.value = value
		}

	override fun displayNameFlow(): Flow<DisplayName> = displayNames

	override fun verificationFlow(): Flow<Verification> = verifications
}
