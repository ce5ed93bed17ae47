package io.torronix.android.app.init.webkit

import io.torronix.android.app.injection.WebViewModule
import io.torronix.android.dev.DeveloperOptionsReaderModule
import io.torronix.webkit.KioskWebViewWrapper
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.dev.options.DeveloperOptions
import sos.dev.options.webkit.WEBVIEW_IMPLEMENTATION
import sos.dev.options.webkit.WebViewImplementation

/**
 * The kiosk's web engine (E47) as the component resolves it from the developer option: Crosswalk
 * only with its verified runtime installed, and a preferred custom WebView package that can't be
 * switched to (no WebView update service here) leaves the system WebView in place.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun manager(choice: WebViewImplementation) = WebViewManager(app, Provider {
        DeveloperOptionsReaderModule.WebViewImplementation(DeveloperOptions.Builder().with(WEBVIEW_IMPLEMENTATION, choice).build())
    })

    @Test
    fun `without a Crosswalk runtime or a custom provider the system WebView runs`() {
        for (choice in listOf(WebViewImplementation.PREFER_XWALK, WebViewImplementation.PREFER_CUSTOM)) {
            val manager = manager(choice)
            assertTrue(WebViewModule.WebViewFactory(manager)(app) is KioskWebViewWrapper)
            assertEquals(ResolvedWebViewImplementation.SYSTEM, manager.implementation)
        }
    }
}
