package io.torronix.display.browser.shared

import io.torronix.display.browser.CommonBrowserActivity

/**
 * The browser of process `:sharedbrowser`, opened for a page that keeps its data
 * (category `io.torronix.browser.intent.category.SHARED_BROWSER`).
 */
class SharedBrowserActivity : CommonBrowserActivity()
