package sos.extra.webview.localstorage

/**
 * The `window.localStorage` of the pages this app shows, read and written from outside them.
 */
interface LocalStorage {
    /**
     * @return the item's value, or null when there is none.
     */
    suspend fun getItem(key: String): String?

    suspend fun setItem(key: String, value: String)
}
