package sos.extra.webview.unified.xwalk;

import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

import sos.extra.webview.unified.IWebView;

/**
 * A unified webview over Crosswalk's XWalkView and its clients.
 */
public interface IXWalkWebView extends IWebView<XWalkView, XWalkResourceClient, XWalkUIClient> {
}
