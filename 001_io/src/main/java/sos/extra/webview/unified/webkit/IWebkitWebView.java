package sos.extra.webview.unified.webkit;

import android.webkit.WebView;

import sos.extra.webview.compat.WebChromeClientCompat;
import sos.extra.webview.compat.WebViewClientCompat;
import sos.extra.webview.unified.IWebView;

/**
 * A unified webview over the framework's WebView and its clients.
 */
public interface IWebkitWebView extends IWebView<WebView, WebViewClientCompat, WebChromeClientCompat> {
}
