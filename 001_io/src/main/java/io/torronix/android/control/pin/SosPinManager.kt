/*
 * Wraps another PinManager and checks PIN format before any write reaches it. Both setPin
 * overloads reject a PIN unless it is all digits and either empty or exactly four long; every
 * other call goes straight to the delegate.
 */
package io.torronix.android.control.pin

import kotlinx.coroutines.flow.Flow
import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.MergingMethod
import sos.codegen.switching.annotation.PerformingMethod
import sos.control.pin.PinManager

class SosPinManager(
	private val delegate: PinManager,
) : PinManager {

	override suspend fun setPin(pin: String, newPin: String) {
		// Both PINs are checked before the delegate runs, so a bad newPin throws
		// IllegalArgumentException and nothing is changed.
		checkPinRequirements(pin)
		checkPinRequirements(newPin)

		delegate.setPin(pin, newPin)
	}

	override suspend fun setPin(pin: String) {
		checkPinRequirements(pin)

		delegate.setPin(pin)
	}

	/**
	 * Pin requirements:
	 *   Empty pin OR pin must have length exactly = 4
	 *   pin must contains only digits
	 */
	private fun checkPinRequirements(pin: String) {
		require(pin.all { it.isDigit() }) { "PIN must be numeric." }
		// Digits are checked first, so "12a" fails with the numeric message; an empty PIN passes
		// both checks.
		require(pin.isEmpty() || pin.length == 4) { "PIN must have length = 4." }
	}

	@CheckingMethod
	override suspend fun canCheckPin(): Boolean {
		return delegate.canCheckPin()
	}

	@CheckingMethod
	override suspend fun canGetPin(): Boolean {
		return delegate.canGetPin()
	}

	@CheckingMethod
	override suspend fun canSetPin(enabled: Boolean): Boolean {
		return delegate.canSetPin(enabled)
	}

	@PerformingMethod
	override suspend fun checkPin(pin: String): Boolean {
		return delegate.checkPin(pin)
	}

	@PerformingMethod
	override suspend fun getPin(): String {
		return delegate.getPin()
	}

	@PerformingMethod(checkingMethodName = "/NONE")
	override suspend fun isSecure(): Boolean {
		return delegate.isSecure()
	}

	@MergingMethod
	override fun pinSetFlow(): Flow<Unit> = delegate.pinSetFlow()
}
