package sos.control.pin

import kotlinx.coroutines.flow.Flow
import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.MergingMethod
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Sets, checks and reads a PIN (the kiosk PIN, or the device's lock screen PIN).
 *
 * This interface is [switchable][GenerateSwitching].
 */
@GenerateSwitching
interface PinManager {

    @CheckingMethod
    suspend fun canCheckPin(): Boolean

    @CheckingMethod
    suspend fun canGetPin(): Boolean

    /** [allowEmptyInput]: the PIN is set without the old one (the one-argument [setPin]). */
    @CheckingMethod
    suspend fun canSetPin(allowEmptyInput: Boolean): Boolean

    @PerformingMethod
    suspend fun checkPin(input: String): Boolean

    @PerformingMethod
    suspend fun getPin(): String

    /** Sets [newInput] as the PIN; an empty one removes it. */
    @PerformingMethod
    suspend fun setPin(newInput: String)

    /** Sets [newInput] as the PIN once [oldInput] is the PIN. */
    @PerformingMethod
    suspend fun setPin(oldInput: String, newInput: String)

    /** Whether a PIN is set. */
    @PerformingMethod(checkingMethodName = "/NONE")
    suspend fun isSecure(): Boolean

    /** Emits each time a PIN is set. */
    @MergingMethod
    fun pinSetFlow(): Flow<Unit>

    /** The PIN's changes, as [pinSetFlow] tells them. */
    fun pinChanges(): Flow<Unit> = pinSetFlow()
}
