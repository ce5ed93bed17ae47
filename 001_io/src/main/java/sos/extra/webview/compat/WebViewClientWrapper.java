/*
 * Forwards each WebViewClient callback it overrides to a delegate fetched through getWrapped on
 * each call and returns the delegate's result unchanged, so a subclass overrides only what it
 * needs. The delegate may be any androidx WebViewClientCompat, not only this package's subclass.
 * Compat overloads for errors and Safe Browsing sit beside the older framework forms, and each one
 * goes to the delegate's method of the same signature.
 */
package sos.extra.webview.compat;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.SafeBrowsingResponseCompat;
import androidx.webkit.WebResourceErrorCompat;

/**
 * Base class for {@link WebViewClientCompat}s that delegate all calls to their underlying
 * {@link androidx.webkit.WebViewClientCompat}.
 */
public class WebViewClientWrapper extends WebViewClientCompat {
    /**
     * Null only when the protected constructor was used, in which case the subclass must supply
     * the delegate through getWrapped.
     */
    private final androidx.webkit.WebViewClientCompat mWrapped;

    /**
     * For subclasses that override {@link #getWrapped()}.
     */
    protected WebViewClientWrapper() {
        mWrapped = null;
    }

    /**
     * Create a new wrapper for the given {@link androidx.webkit.WebViewClientCompat}.
     * @param wrapped The instance that all calls should be delegated to.
     */
    public WebViewClientWrapper(@NonNull androidx.webkit.WebViewClientCompat wrapped) {
        mWrapped = wrapped;
    }

    /**
     * Returns the instance to which calls are delegated.
     * @return The instance to which calls are delegated.
     */
    @NonNull
    public androidx.webkit.WebViewClientCompat getWrapped() {
        // With the field null and getWrapped not overridden, every callback throws
        // NullPointerException.
        return mWrapped;
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        getWrapped().onPageCommitVisible(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceErrorCompat error) {
       // The compat error overload is forwarded on its own; the legacy four-argument
       // onReceivedError further down is forwarded separately.
       getWrapped().onReceivedError(view, request, error);
        }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
       getWrapped().onReceivedHttpError(view, request, errorResponse);
        }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request,
                                      int threatType, SafeBrowsingResponseCompat callback) {
       // The delegate must use callback to choose how to respond to the threat; this wrapper does
       // nothing with it.
       getWrapped().onSafeBrowsingHit(view, request, threatType, callback);
        }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both shouldOverrideUrlLoading forms are forwarded, so true from the delegate cancels the
        // load and false lets it continue.
        return getWrapped().shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return getWrapped().shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        getWrapped().onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        getWrapped().onPageFinished(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        getWrapped().onLoadResource(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A null from the delegate lets WebView load the resource itself.
        return getWrapped().shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return getWrapped().shouldInterceptRequest(view, request);
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        getWrapped().onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        getWrapped().onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Both messages pass through; the delegate decides which to send.
        getWrapped().onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        getWrapped().doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The delegate must call proceed or cancel on handler; the wrapper adds no default choice.
        getWrapped().onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        getWrapped().onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        getWrapped().onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return getWrapped().shouldOverrideKeyEvent(view, event);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        getWrapped().onUnhandledKeyEvent(view, event);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        getWrapped().onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        getWrapped().onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The delegate's answer is returned unchanged, and false lets WebView end the app after
        // the renderer is gone.
        return getWrapped().onRenderProcessGone(view, detail);
    }

}
