/*
 * Forwards every XWalkUIClient callback unchanged to another client and returns that client's
 * result as is. Each override looks up the target through getWrapped() at call time rather than
 * reading the field, so a subclass can override getWrapped() to supply or change the target. The
 * two-argument constructor stores a fixed target. The one-argument constructor stores null, and
 * every callback would then throw NullPointerException unless getWrapped() is overridden.
 */
package sos.extra.xwalk.compat;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;

import org.xwalk.core.CustomViewCallback;
import org.xwalk.core.XWalkJavascriptResult;
import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

/** Forwards all calls.
 */
public class XWalkUIClientWrapper extends XWalkUIClient
{
    /**
     * The client that callbacks go to, set once in the constructor. It is null when the protected
     * constructor is used and is read only by the base getWrapped().
     */
    private final XWalkUIClient mWrapped;

    /**
     * For subclasses that override {@link #getWrapped()}.
     */
    protected XWalkUIClientWrapper(XWalkView view) {
        // Leaves mWrapped null, so a subclass using this constructor must override getWrapped()
        // with a non-null result.
        this(view, null);
    }

    /**
     * The target is stored without a null check. A null here surfaces only when the first callback
     * arrives.
     */
    public XWalkUIClientWrapper(XWalkView view, XWalkUIClient wrapped) {
        super(view);
        mWrapped = wrapped;
    }

    @Override
    public boolean onCreateWindowRequested(XWalkView view, InitiateBy initiator, ValueCallback<XWalkView> callback) {
        // The boolean comes from the target alone. The wrapper supplies no default, so any
        // decision about opening a window is the target's.
        return getWrapped().onCreateWindowRequested(view, initiator, callback);
    }

    @Override
    public void onIconAvailable(XWalkView view, String url, Message startDownload) {
        getWrapped().onIconAvailable(view, url, startDownload);
    }

    @Override
    public void onReceivedIcon(XWalkView view, String url, Bitmap icon) {
        getWrapped().onReceivedIcon(view, url, icon);
    }

    @Override
    public void onRequestFocus(XWalkView view) {
        getWrapped().onRequestFocus(view);
    }

    @Override
    public void onJavascriptCloseWindow(XWalkView view) {
        getWrapped().onJavascriptCloseWindow(view);
    }

    @Override
    public boolean onJavascriptModalDialog(XWalkView view, JavascriptMessageType type, String url, String message, String defaultValue, XWalkJavascriptResult result) {
        // The dialog type, text and result handle pass through untouched, so the target alone
        // confirms or cancels the XWalkJavascriptResult.
        return getWrapped().onJavascriptModalDialog(view, type, url, message, defaultValue, result);
    }

    @Override
    public void onFullscreenToggled(XWalkView view, boolean enterFullscreen) {
        getWrapped().onFullscreenToggled(view, enterFullscreen);
    }

    @Override
    public void openFileChooser(XWalkView view, ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        getWrapped().openFileChooser(view, uploadFile, acceptType, capture);
    }

    @Override
    public void onScaleChanged(XWalkView view, float oldScale, float newScale) {
        getWrapped().onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public boolean shouldOverrideKeyEvent(XWalkView view, KeyEvent event) {
        return getWrapped().shouldOverrideKeyEvent(view, event);
    }

    @Override
    public void onUnhandledKeyEvent(XWalkView view, KeyEvent event) {
        getWrapped().onUnhandledKeyEvent(view, event);
    }

    @Override
    public boolean onConsoleMessage(XWalkView view, String message, int lineNumber, String sourceId, ConsoleMessageType messageType) {
        return getWrapped().onConsoleMessage(view, message, lineNumber, sourceId, messageType);
    }

    @Override
    public void onReceivedTitle(XWalkView view, String title) {
        getWrapped().onReceivedTitle(view, title);
    }

    @Override
    public void onPageLoadStarted(XWalkView view, String url) {
        getWrapped().onPageLoadStarted(view, url);
    }

    @Override
    public void onPageLoadStopped(XWalkView view, String url, LoadStatus status) {
        getWrapped().onPageLoadStopped(view, url, status);
    }

    @Override
    public boolean onJsAlert(XWalkView view, String url, String message, XWalkJavascriptResult result) {
        return getWrapped().onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(XWalkView view, String url, String message, XWalkJavascriptResult result) {
        return getWrapped().onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(XWalkView view, String url, String message, String defaultValue, XWalkJavascriptResult result) {
        return getWrapped().onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Both onShowCustomView overloads forward separately, so a target that handles only one of
        // them still receives the calls meant for the other unchanged.
        getWrapped().onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        getWrapped().onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onHideCustomView() {
        getWrapped().onHideCustomView();
    }

    /**
     * Read by every override on each callback. Overriding it redirects all forwarding without
     * touching the individual methods.
     */
    public XWalkUIClient getWrapped() {
        return mWrapped;
    }
}
