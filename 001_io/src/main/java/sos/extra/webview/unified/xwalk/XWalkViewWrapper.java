/*
 * Adapts an XWalkView to the unified webview interface and translates the calls whose XWalk form
 * differs. Settings and download listeners pass through XWalkInterop, reload takes an explicit
 * mode, history is cleared through the navigation history, and destroy maps to onDestroy. The
 * constructor installs a resource bridge, which also feeds page progress into a state flow, and a
 * UI bridge. Both bridges read the current user clients from this wrapper's fields on each
 * callback, so replacing a client only changes a field.
 */
package sos.extra.webview.unified.xwalk;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

public class XWalkViewWrapper implements IXWalkWebView {

    @Override
    public View getRoot() {
        return mWrapped;
    }

    @Override
    public XWalkView getView() {
        return mWrapped;
    }

    @Override
    public WebSettings getSettingsCompat() {
        // Returns a framework WebSettings adapted from the view's XWalk settings, because the
        // interface requires the framework type.
        return XWalkInterop.asFramework(mWrapped.getSettings());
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
        mWrapped.reload(XWalkView.RELOAD_NORMAL);
    }

    @Override
    public void clearHistory() {
        mWrapped.getNavigationHistory().clear();
    }

    @Override
    public void destroy() {
        mWrapped.onDestroy();
    }

    @Override
    public void setDownloadListener(DownloadListener downloadListener) {
        // The conversion takes a context, which is taken here from the view itself.
        mWrapped.setDownloadListener(XWalkInterop.asXWalk(downloadListener, mWrapped.getContext()));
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
        return FlowKt.asStateFlow(mProgressFlow);
    }

    @Override
    public XWalkResourceClient getResourceClient() {
        return mUserResourceClient;
    }

    @Override
    public void setResourceClient(XWalkResourceClient wv) {
        mUserResourceClient = wv;
    }

    @Override
    public XWalkUIClient getUiClient() {
        return mUserUiClient;
    }

    @Override
    public void setUiClient(XWalkUIClient wv) {
        mUserUiClient = wv;
    }

    public XWalkViewWrapper(XWalkView toWrap) {
        mWrapped = toWrap;
        // Starts at 0 rather than reading the view's progress, unlike the framework wrapper, and
        // only changes once the resource bridge reports progress.
        mProgressFlow = StateFlowKt.MutableStateFlow(0);

        // Both default clients are built against this view, so the bridges never start with a null
        // user client.
        mUserResourceClient = new XWalkResourceClient(mWrapped);
        mUserUiClient = new XWalkUIClient(mWrapped);

        mWrapped.setResourceClient(new XWalkResourceClientBridge(mWrapped, mProgressFlow, () -> mUserResourceClient));
        mWrapped.setUIClient(new XWalkUIClientBridge(mWrapped, () -> mUserUiClient));
    }

    private XWalkUIClient mUserUiClient;

    private XWalkResourceClient mUserResourceClient;

    private final MutableStateFlow<Integer> mProgressFlow;

    private final XWalkView mWrapped;
}
