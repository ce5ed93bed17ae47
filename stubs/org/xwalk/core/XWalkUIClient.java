// Plain stand-in for Crosswalk's XWalkUIClient (org.xwalk.core; see XWalkView.java): the callbacks
// that the code overrides or forwards, each doing nothing or answering "not handled".
package org.xwalk.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;

public class XWalkUIClient {

    public enum InitiateBy { BY_USER_GESTURE, BY_JAVASCRIPT }
    public enum JavascriptMessageType { JAVASCRIPT_ALERT, JAVASCRIPT_CONFIRM, JAVASCRIPT_PROMPT, JAVASCRIPT_BEFOREUNLOAD }
    public enum ConsoleMessageType { DEBUG, ERROR, LOG, INFO, WARNING }
    public enum LoadStatus { FINISHED, FAILED, CANCELLED }

    public XWalkUIClient(XWalkView view) {}

    public boolean onCreateWindowRequested(XWalkView view, InitiateBy initiator, ValueCallback<XWalkView> callback) { return false; }
    public void onIconAvailable(XWalkView view, String url, Message startDownload) {}
    public void onReceivedIcon(XWalkView view, String url, Bitmap icon) {}
    public void onRequestFocus(XWalkView view) {}
    public void onJavascriptCloseWindow(XWalkView view) {}
    public boolean onJavascriptModalDialog(XWalkView view, JavascriptMessageType type, String url, String message, String defaultValue, XWalkJavascriptResult result) { return false; }
    public void onFullscreenToggled(XWalkView view, boolean enterFullscreen) {}
    public void openFileChooser(XWalkView view, ValueCallback<Uri> uploadFile, String acceptType, String capture) {}
    public void onScaleChanged(XWalkView view, float oldScale, float newScale) {}
    public boolean shouldOverrideKeyEvent(XWalkView view, KeyEvent event) { return false; }
    public void onUnhandledKeyEvent(XWalkView view, KeyEvent event) {}
    public boolean onConsoleMessage(XWalkView view, String message, int lineNumber, String sourceId, ConsoleMessageType messageType) { return false; }
    public void onReceivedTitle(XWalkView view, String title) {}
    public void onPageLoadStarted(XWalkView view, String url) {}
    public void onPageLoadStopped(XWalkView view, String url, LoadStatus status) {}
    public boolean onJsAlert(XWalkView view, String url, String message, XWalkJavascriptResult result) { return false; }
    public boolean onJsConfirm(XWalkView view, String url, String message, XWalkJavascriptResult result) { return false; }
    public boolean onJsPrompt(XWalkView view, String url, String message, String defaultValue, XWalkJavascriptResult result) { return false; }
    public void onShowCustomView(View view, CustomViewCallback callback) {}
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {}
    public void onHideCustomView() {}
}
