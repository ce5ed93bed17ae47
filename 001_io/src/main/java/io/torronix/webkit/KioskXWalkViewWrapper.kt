package io.torronix.webkit

import android.content.Context
import org.xwalk.core.XWalkView
import sos.extra.webview.unified.xwalk.XWalkViewWrapper

/**
 * The Crosswalk counterpart of [KioskWebViewWrapper]: the view gets the unscaled context.
 */
class KioskXWalkViewWrapper(context: Context) : XWalkViewWrapper(
    XWalkView(UnscaledContext.wrap(context))
)
