/*
 * Wraps another PinManager so that both setPin overloads first set the global
 * "require_password_to_decrypt" setting to 0 and only then pass the PIN on. canSetPin returns
 * false when global settings cannot be written; every other call goes straight to the wrapped
 * manager. Instances are built only through Factory, which reads its settings provider on each
 * create.
 */
package io.torronix.android.control.pin

import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.MergingMethod
import sos.codegen.switching.annotation.PerformingMethod
import sos.control.pin.PinManager
import sos.extra.settings.Settings
import sos.extra.settings.getInt
import sos.extra.settings.put

class UncryptPinManager private constructor(
	private val impl: PinManager,
	private val globalSettings: Settings,
) : PinManager {

	override suspend fun setPin(pin: String) {
		// The setting is cleared before the PIN changes, so if impl.setPin throws, the setting
		// stays at 0.
		setCredentialRequiredToDecrypt(false)
		impl.setPin(pin)
	}

	override suspend fun setPin(pin: String, newPin: String) {
		setCredentialRequiredToDecrypt(false)
		impl.setPin(pin, newPin)
	}

	override suspend fun canSetPin(enabled: Boolean): Boolean {
		if (!globalSettings.canWrite()) {
			return false
		}

		return impl.canSetPin(enabled)
	}

	private suspend fun setCredentialRequiredToDecrypt(enabled: Boolean) {
		val enabledInt = if (enabled) 1 else 0
		val key = "require_password_to_decrypt"
		// Write and re-read until the setting holds the wanted value.
		while (globalSettings.getInt(key, 1) != enabledInt) {
			// A missing key reads as 1, so enabling returns at once while disabling writes 0; each
			// retry waits one second.
			globalSettings.put(key, enabledInt)
			delay(1000)
		}
	}

	@CheckingMethod
	override suspend fun canCheckPin(): Boolean {
		return impl.canCheckPin()
	}

	@CheckingMethod
	override suspend fun canGetPin(): Boolean {
		return impl.canGetPin()
	}

	@PerformingMethod
	override suspend fun checkPin(pin: String): Boolean {
		return impl.checkPin(pin)
	}

	@PerformingMethod
	override suspend fun getPin(): String {
		return impl.getPin()
	}

	@PerformingMethod(checkingMethodName = "/NONE")
	override suspend fun isSecure(): Boolean {
		return impl.isSecure()
	}

	@MergingMethod
	override fun pinSetFlow(): Flow<Unit> = impl.pinSetFlow()

	class Factory(private val globalSettings: Provider<Settings>) {

		fun create(impl: PinManager) = UncryptPinManager(impl, globalSettings.get())

	}

}
