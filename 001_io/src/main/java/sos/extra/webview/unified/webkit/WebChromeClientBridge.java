/*
 * Chrome client for a framework WebView that records each progress update in a shared state flow
 * and looks up its user client through a supplier on each call, so that client can be swapped
 * later.
 */
package sos.extra.webview.unified.webkit;

import android.webkit.WebView;

import androidx.core.util.Supplier;

import kotlinx.coroutines.flow.MutableStateFlow;

import sos.extra.webview.compat.WebChromeClientCompat;
import sos.extra.webview.compat.WebChromeClientWrapper;

public final class WebChromeClientBridge extends WebChromeClientWrapper {

    private final MutableStateFlow<Integer> mProgressFlow;

    private final Supplier<WebChromeClientCompat> mClientProvider;

    public WebChromeClientBridge(MutableStateFlow<Integer> progressFlow, Supplier<WebChromeClientCompat> wv) {
        super(null);
        mProgressFlow = progressFlow;
        mClientProvider = wv;
    }

    @Override
    public WebChromeClientCompat getWrapped() {
        return mClientProvider.get();
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // The flow is written before delegating, so it updates even if the user client throws.
        mProgressFlow.setValue(progress);
        super.onProgressChanged(view, progress);
    }
}
