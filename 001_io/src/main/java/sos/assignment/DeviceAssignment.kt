package sos.assignment

import kotlinx.coroutines.flow.Flow

/**
 * What the management server has told this device of its assignment: the names it shows and the
 * state of its verification.
 */
interface DeviceAssignment {

	var displayName: DisplayName

	var verification: Verification

	/** The current display name first, then each change. */
	fun displayNameFlow(): Flow<DisplayName>

	/** The current verification first, then each change. */
	fun verificationFlow(): Flow<Verification>
}
