/*
 * Forwards every XWalkResourceClient callback unchanged to another client and returns that
 * client's result as is. Each override finds its target through getWrapped() at call time instead
 * of reading the field, so a subclass can override getWrapped() to supply or swap the target. The
 * two-argument constructor fixes the target. The one-argument constructor stores null, so each
 * forwarded call would throw NullPointerException unless getWrapped() is overridden.
 */
package sos.extra.xwalk.compat;

import android.net.http.SslError;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

import org.xwalk.core.ClientCertRequest;
import org.xwalk.core.XWalkHttpAuthHandler;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;
import org.xwalk.core.XWalkWebResourceRequest;
import org.xwalk.core.XWalkWebResourceResponse;

/** Forwards all calls.
 */
public class XWalkResourceClientWrapper extends XWalkResourceClient
{
    /**
     * Target fixed at construction. It is null when the protected constructor is used, and it is
     * read only by the base getWrapped().
     */
    private final XWalkResourceClient mWrapped;

    /**
     * For subclasses that override {@link #getWrapped()}.
     */
    protected XWalkResourceClientWrapper(XWalkView view) {
        // Leaves mWrapped null, so a subclass using this constructor has to override getWrapped()
        // to return a non-null client.
        this(view, null);
    }

    /**
     * The wrapped client is stored as given and not checked for null.
     */
    public XWalkResourceClientWrapper(XWalkView view, XWalkResourceClient wrapped) {
        super(view);
        mWrapped = wrapped;
    }

    @Override
    public void onDocumentLoadedInFrame(XWalkView view, long frameId) {
        getWrapped().onDocumentLoadedInFrame(view, frameId);
    }

    @Override
    public void onLoadStarted(XWalkView view, String url) {
        getWrapped().onLoadStarted(view, url);
    }

    @Override
    public void onLoadFinished(XWalkView view, String url) {
        getWrapped().onLoadFinished(view, url);
    }

    @Override
    public void onProgressChanged(XWalkView view, int progressInPercent) {
        getWrapped().onProgressChanged(view, progressInPercent);
    }

    @Override
    public WebResourceResponse shouldInterceptLoadRequest(XWalkView view, String url) {
        // Whatever the target returns, including null, goes back to XWalk, so the wrapper adds no
        // interception of its own.
        return getWrapped().shouldInterceptLoadRequest(view, url);
    }

    @Override
    public XWalkWebResourceResponse shouldInterceptLoadRequest(XWalkView view, XWalkWebResourceRequest xWalkWebResourceRequest) {
        return getWrapped().shouldInterceptLoadRequest(view, xWalkWebResourceRequest);
    }

    @Override
    public void onReceivedLoadError(XWalkView view, int errorCode, String description, String failingUrl) {
        getWrapped().onReceivedLoadError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
        return getWrapped().shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> valueCallback, SslError sslError) {
        getWrapped().onReceivedSslError(view, valueCallback, sslError);
    }

    @Override
    public void onReceivedClientCertRequest(XWalkView view, ClientCertRequest clientCertRequest) {
        getWrapped().onReceivedClientCertRequest(view, clientCertRequest);
    }

    @Override
    public void onReceivedResponseHeaders(XWalkView view, XWalkWebResourceRequest xWalkWebResourceRequest, XWalkWebResourceResponse xWalkWebResourceResponse) {
        getWrapped().onReceivedResponseHeaders(view, xWalkWebResourceRequest, xWalkWebResourceResponse);
    }

    @Override
    public void doUpdateVisitedHistory(XWalkView view, String url, boolean isReload) {
        getWrapped().doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onReceivedHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler xWalkHttpAuthHandler, String host, String realm) {
        getWrapped().onReceivedHttpAuthRequest(view, xWalkHttpAuthHandler, host, realm);
    }

    @Override
    public XWalkWebResourceResponse createXWalkWebResourceResponse(String mimeType, String encoding, InputStream data) {
        return getWrapped().createXWalkWebResourceResponse(mimeType, encoding, data);
    }

    @Override
    public XWalkWebResourceResponse createXWalkWebResourceResponse(String mimeType, String encoding, InputStream data, int statusCode, String reasonPhrase, Map<String, String> responseHeaders) {
        return getWrapped().createXWalkWebResourceResponse(mimeType, encoding, data, statusCode, reasonPhrase, responseHeaders);
    }

    /**
     * Every override calls this on each callback, so overriding it redirects all forwarding at
     * once.
     */
    public XWalkResourceClient getWrapped() {
        return mWrapped;
    }
}
