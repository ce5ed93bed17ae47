/*
 * Framework WebView client that fetches its wrapped client from a supplier on every getWrapped
 * call, so its owner can replace that client after the bridge is installed.
 */
package sos.extra.webview.unified.webkit;

import androidx.core.util.Supplier;

import sos.extra.webview.compat.WebViewClientCompat;
import sos.extra.webview.compat.WebViewClientWrapper;

public final class WebViewClientBridge extends WebViewClientWrapper {

    private final Supplier<WebViewClientCompat> mClientProvider;

    public WebViewClientBridge(Supplier<WebViewClientCompat> wv) {
        super(null);
        mClientProvider = wv;
    }

    @Override
    public WebViewClientCompat getWrapped() {
        return mClientProvider.get();
    }
}
