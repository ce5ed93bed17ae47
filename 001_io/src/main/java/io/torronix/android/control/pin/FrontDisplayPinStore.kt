package io.torronix.android.control.pin

import sos.control.pin.StupidPinManager
import sos.extra.webview.localstorage.LocalStorage

/**
 * Keeps the kiosk PIN in the front display's web local storage, where its pages read it.
 */
class FrontDisplayPinStore(
    private val localStorage: LocalStorage,
) : StupidPinManager.Store {

    override suspend fun loadPin(): String? = localStorage.getItem(KEY)

    override suspend fun savePin(pin: String?) = localStorage.setItem(KEY, pin.orEmpty())

    override suspend fun hasPersistedData(): Boolean = localStorage.getItem(KEY) != null

    private companion object {
        const val KEY = "pin"
    }
}
