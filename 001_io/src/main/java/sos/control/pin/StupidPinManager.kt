package sos.control.pin

/**
 * Keeps the PIN as plain text in a [Store]; the device counts as secure while a PIN is stored.
 */
class StupidPinManager(
    private val store: Store
) {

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
    suspend fun isSecure(): Boolean = !store.loadPin().isNullOrEmpty()
}
