/*
 * Lets a framework DownloadListener stand in where an XWalkDownloadListener is required:
 * onDownloadStart passes all five arguments, nulls included, unchanged to the wrapped delegate.
 */
package sos.extra.webview.unified.xwalk

import android.content.Context
import android.webkit.DownloadListener
import org.xwalk.core.XWalkDownloadListener

internal class XWalkDownloadListenerAdapter(context: Context, delegate: DownloadListener) : XWalkDownloadListener(context) {

    private val delegate = delegate

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        delegate.onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength)
    }

}
