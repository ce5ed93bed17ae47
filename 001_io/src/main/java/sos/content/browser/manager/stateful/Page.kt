/*
 * Holds one page request: its URI, timeout and browser options.
 */
package sos.content.browser.manager.stateful

import android.net.Uri
import sos.content.browser.Options

class Page(val uri: Uri, val timeout: Int, val options: Options)
