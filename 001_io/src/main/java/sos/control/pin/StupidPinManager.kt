package sos.control.pin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Keeps the PIN as plain text in a [Store]; the device counts as secure while a PIN is stored.
 */
class StupidPinManager(
    private val store: Store
) : PinManager {

    private val pinSet = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Where the PIN is kept.
     */
    interface Store {
        suspend fun loadPin(): String?
        suspend fun savePin(pin: String?)
        suspend fun hasPersistedData(): Boolean
    }

    /**
     * An empty PIN is no PIN.
     */
    override suspend fun isSecure(): Boolean = !store.loadPin().isNullOrEmpty()

    /** The store is always there, so each call can work. */
    override suspend fun canCheckPin(): Boolean = true

    override suspend fun canGetPin(): Boolean = true

    override suspend fun canSetPin(allowEmptyInput: Boolean): Boolean = true

    override suspend fun checkPin(input: String): Boolean = store.loadPin().orEmpty() == input

    override suspend fun getPin(): String = store.loadPin().orEmpty()

    override suspend fun setPin(newInput: String) {
        store.savePin(newInput)
        pinSet.tryEmit(Unit)
    }

    /** @throws SecurityException if [oldInput] isn't the PIN. */
    override suspend fun setPin(oldInput: String, newInput: String) {
        if (!checkPin(oldInput)) throw SecurityException("Wrong PIN.")
        setPin(newInput)
    }

    override fun pinSetFlow(): Flow<Unit> = pinSet.asSharedFlow()
}
