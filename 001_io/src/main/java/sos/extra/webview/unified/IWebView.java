package sos.extra.webview.unified;

import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Interface for unified webview implementations.
 */
@SuppressWarnings("unused")
public interface IWebView<T extends View, TResourceClient, TUiClient> {

    /**
     * Root view for this webview. Useful for loading in widget
     */
    View getRoot();

    /**
     * Webview itself
     */
    T getView();

    /**
     * Compat accessor for webview settings. For the case of Xwalk the resulting interface type
     * has the same name and purpose as that of the framework.
     */
    WebSettings getSettingsCompat();

    /**
     * Invoke {@link android.webkit.WebView#setInitialScale(int)}
     */
    void setInitialScale(int i);

    /**
     * Invoke {@link android.webkit.WebView#addJavascriptInterface(Object, String)}
     */
    void addJavascriptInterface(Object object, String name);

    /**
     * Invoke {@link android.webkit.WebView#removeJavascriptInterface(String)}
     */
    void removeJavascriptInterface(String name);

    /**
     * Invoke {@link android.webkit.WebView#evaluateJavascript(String, ValueCallback)}
     */
    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    /**
     * Load an url
     */
    void loadUrl(String url);

    /**
     * Stop loading
     */
    void stopLoading();

    /**
     * Reload
     */
    void reload();

    /**
     * Clear session's navigation history
     */
    void clearHistory();

    /**
     * Command to release resources
     */
    void destroy();

    /**
     * Register a listener to perform downloads
     */
    void setDownloadListener(DownloadListener downloadListener);

    /**
     * Get loaded current url
     */
    String getUrl();

    /**
     * Get loaded url before redirects if any
     */
    String getOriginalUrl();

    /**
     * Page loading progress
     */
    StateFlow<Integer> getProgressFlow();

    /**
     * Get current user's resource client (for webkit compat)
     */
    TResourceClient getResourceClient();

    /**
     * Register a new user resource client (implementaion shall wrap the one passed in)
     */
    void setResourceClient(TResourceClient wv);

    /**
     * Get current user's ui ('ChromeClient' for webkit compat)
     */
    TUiClient getUiClient();

    /**
     * Set a new user ui ('ChromeClient' for webkit compat)
     */
    void setUiClient(TUiClient wv);
}
