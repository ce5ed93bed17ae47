/*
 * Forwards every callback it overrides to a delegate fetched through getWrapped on each call,
 * returning the delegate's result unchanged, so a subclass overrides only the callbacks it wants
 * to alter. The delegate is fixed by the public constructor, or supplied by a subclass that
 * overrides getWrapped after using the protected constructor. Both the compat file chooser method
 * and the framework one are forwarded, while the final openFileChooser inherited from
 * WebChromeClientCompat routes through this class's compat override.
 */
package sos.extra.webview.compat;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * Base class for {@link WebChromeClientCompat}s that delegate all calls to their underlying {@link WebChromeClientCompat}.
 */
public class WebChromeClientWrapper extends WebChromeClientCompat {
    /**
     * Null only when the protected constructor was used; callbacks then depend on an overriding
     * getWrapped.
     */
    private final WebChromeClientCompat mWrapped;

    /**
     * For subclasses that override {@link #getWrapped()}.
     */
    protected WebChromeClientWrapper() {
        mWrapped = null;
    }

    /**
     * Delegate all calls to the given {@link WebChromeClientCompat}.
     * @param wrapped The instance that all calls should be delegated to.
     */
    public WebChromeClientWrapper(@NonNull WebChromeClientCompat wrapped) {
        mWrapped = wrapped;
    }

    /**
     * Returns the instance to which calls are delegated.
     * @return The instance to which calls are delegated.
     */
    @NonNull
    public WebChromeClientCompat getWrapped() {
        // Every forwarding method calls this rather than reading the field, so one override
        // redirects all of them; with the field null and no override, each callback throws
        // NullPointerException.
        return mWrapped;
    }

    @Override
    public boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, FileChooserParamsCompat fileChooserParams) {
        // Legacy openFileChooser calls on this wrapper land here and reach the delegate's compat
        // method.
        return getWrapped().onShowFileChooser(filePathCallback, fileChooserParams);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Passed to the same overload on the delegate, not to the compat method above.
        return getWrapped().onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        getWrapped().onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        getWrapped().onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        getWrapped().onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        getWrapped().onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        getWrapped().onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        getWrapped().onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onHideCustomView() {
        getWrapped().onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The delegate's boolean is returned as is, so it alone tells WebView whether a window
        // will be created.
        return getWrapped().onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onRequestFocus(WebView view) {
        getWrapped().onRequestFocus(view);
    }

    @Override
    public void onCloseWindow(WebView window) {
        getWrapped().onCloseWindow(window);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // As with the other Js dialogs, returning the delegate's answer means the delegate, not
        // this wrapper, must confirm or cancel result when it claims the dialog.
        return getWrapped().onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return getWrapped().onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return getWrapped().onJsPrompt(view, url, message, defaultValue, result);
    }


    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return getWrapped().onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                        long estimatedDatabaseSize,
                                        long totalQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        // All quota figures and the updater pass through untouched.
        getWrapped().onExceededDatabaseQuota(url, databaseIdentifier, quota,
                estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissions.Callback callback) {
        getWrapped().onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        getWrapped().onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The delegate must grant or deny the request itself; this wrapper keeps no state about
        // it.
        getWrapped().onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        getWrapped().onPermissionRequestCanceled(request);
    }

    @Override
    public boolean onJsTimeout() {
        return getWrapped().onJsTimeout();
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // Forwarded separately from the ConsoleMessage overload below.
        getWrapped().onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return getWrapped().onConsoleMessage(consoleMessage);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // A null from the delegate is passed back as is.
        return getWrapped().getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return getWrapped().getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        getWrapped().getVisitedHistory(callback);
    }

}
