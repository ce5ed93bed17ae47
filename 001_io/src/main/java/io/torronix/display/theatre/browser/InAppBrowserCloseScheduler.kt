package io.torronix.display.theatre.browser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sos.content.browser.manager.CloseReason
import sos.content.browser.manager.stateful.StatefulBrowserManager

/**
 * Closes the in-app browser after [timeout] milliseconds without interaction: every
 * [reschedule] starts the wait again, [cancel] drops it.
 */
class InAppBrowserCloseScheduler(
    private val browser: StatefulBrowserManager,
    private val timeout: Int,
) {
    private val scope = CoroutineScope(Dispatchers.Main)
    private var pending: Job? = null

    fun reschedule() {
        pending?.cancel()
        pending = scope.launch {
            delay(timeout.toLong())
            browser.close(CloseReason.TIMEOUT)
        }
    }

    fun cancel() {
        pending?.cancel()
        pending = null
    }

    class Factory(private val browser: StatefulBrowserManager) {
        fun create(timeout: Int) = InAppBrowserCloseScheduler(browser, timeout)
    }
}
