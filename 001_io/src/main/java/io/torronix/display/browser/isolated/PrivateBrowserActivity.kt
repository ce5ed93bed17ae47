package io.torronix.display.browser.isolated

import io.torronix.display.browser.CommonBrowserActivity

/**
 * The browser of process `:privatebrowser`, opened for a page whose data is cleared
 * (category `io.torronix.browser.intent.category.PRIVATE_BROWSER`).
 */
class PrivateBrowserActivity : CommonBrowserActivity()
