package io.torronix.android.feature.browser

import sos.content.browser.Theme

/**
 * The theme of the browser window of this process, as the opening intent gives it; the browser
 * activity reads it while it is created.
 */
object BrowserThemes {

    @Volatile
    var theme: Theme? = null
        private set

    fun set(theme: Theme?) {
        this.theme = theme
    }
}
