/*
 * Adapts a framework WebView to the unified webview interface, forwarding navigation, script and
 * settings calls straight to it. The constructor installs two bridges on the view, a resource
 * client and a chrome client. Each bridge reads the current user client from this wrapper's fields
 * through a lambda, and the chrome bridge also writes page progress into a state flow that this
 * wrapper shares. Setting a user client therefore only replaces a field: the bridges pick it up on
 * their next callback, with no further call on the WebView.
 */
package sos.extra.webview.unified.webkit;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import sos.extra.webview.compat.WebChromeClientCompat;
import sos.extra.webview.compat.WebViewClientCompat;

@SuppressWarnings("unused")
public class WebViewWrapper implements IWebkitWebView {

    @Override
    public View getRoot() {
        // Returns the same object as getView, since no container view is placed around the
        // framework view.
        return mWrapped;
    }

    @Override
    public WebView getView() {
        return mWrapped;
    }

    // use instead of 'getSettings()' for compat (xw)
    @Override
    public WebSettings getSettingsCompat() {
        return mWrapped.getSettings();
    }

    @Override
    public void setInitialScale(int i) {
        mWrapped.setInitialScale(i);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        mWrapped.addJavascriptInterface(object, name);
    }

    @Override
    public void removeJavascriptInterface(String name) {
        mWrapped.removeJavascriptInterface(name);
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        mWrapped.evaluateJavascript(script, resultCallback);
    }

    @Override
    public void loadUrl(String url) {
        mWrapped.loadUrl(url);
    }

    @Override
    public void stopLoading() {
        mWrapped.stopLoading();
    }

    @Override
    public void reload() {
        mWrapped.reload();
    }

    @Override
    public void clearHistory() {
        mWrapped.clearHistory();
    }

    @Override
    public void destroy() {
        mWrapped.destroy();
    }

    @Override
    public void setDownloadListener(DownloadListener downloadListener) {
        mWrapped.setDownloadListener(downloadListener);
    }

    @Override
    public String getUrl() {
        return mWrapped.getUrl();
    }

    @Override
    public String getOriginalUrl() {
        return mWrapped.getOriginalUrl();
    }

    @Override
    public StateFlow<Integer> getProgressFlow() {
        // Read-only view over the flow that the chrome bridge writes, so callers cannot set
        // progress themselves.
        return FlowKt.asStateFlow(mProgressFlow);
    }

    @Override
    public WebViewClientCompat getResourceClient() {
        return mUserResourceClient;
    }

    @Override
    public void setResourceClient(WebViewClientCompat wv) {
        mUserResourceClient = wv;
    }

    @Override
    public WebChromeClientCompat getUiClient() {
        return mUserUiClient;
    }

    @Override
    public void setUiClient(WebChromeClientCompat wv) {
        mUserUiClient = wv;
    }

    public WebViewWrapper(WebView toWrap) {
        mWrapped = toWrap;
        // Seeded with the view's current progress, so collectors get a real value before the first
        // onProgressChanged callback arrives.
        mProgressFlow = StateFlowKt.MutableStateFlow(toWrap.getProgress());

        // These default clients mean the bridges never start with a null user client; one can only
        // appear later through a setter.
        mUserResourceClient = new WebViewClientCompat();
        mUserUiClient = new WebChromeClientCompat();

        mWrapped.setWebViewClient(new WebViewClientBridge(() -> mUserResourceClient));
        mWrapped.setWebChromeClient(new WebChromeClientBridge(mProgressFlow, () -> mUserUiClient));
    }

    private WebChromeClientCompat mUserUiClient;

    private WebViewClientCompat mUserResourceClient;

    private final MutableStateFlow<Integer> mProgressFlow;

    private final WebView mWrapped;
}
