// Plain stand-in for Crosswalk (org.xwalk.core), a web engine that no registry here serves and that is
// not rebuilt: the members that the XWalk paths of the browser and kiosk code call. No Crosswalk
// runtime is on this machine, so Activate.call() fails, XWalkInitializerCompat never reports XWalk as
// initialized and the code takes its WebView paths; these classes only let the XWalk paths compile.
package org.xwalk.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

/** A view that shows no web content: it keeps the URL it was asked to load and the clients it was given. */
public class XWalkView extends FrameLayout {

    public static final int RELOAD_NORMAL = 0;

    private final XWalkSettings mSettings = new XWalkSettings();
    private final XWalkNavigationHistory mHistory = new XWalkNavigationHistory();
    private String mUrl;
    private String mOriginalUrl;

    public XWalkView(Context context) {
        super(context);
    }

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWalkSettings getSettings() {
        return mSettings;
    }

    public XWalkNavigationHistory getNavigationHistory() {
        return mHistory;
    }

    public void loadUrl(String url) {
        if (mOriginalUrl == null) mOriginalUrl = url;
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getOriginalUrl() {
        return mOriginalUrl;
    }

    public void reload(int mode) {}

    public void stopLoading() {}

    public void setInitialScale(int scaleInPercent) {}

    public void addJavascriptInterface(Object object, String name) {}

    public void removeJavascriptInterface(String name) {}

    /** No script runs: the callback receives null. */
    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        if (callback != null) callback.onReceiveValue(null);
    }

    public void setResourceClient(XWalkResourceClient client) {}

    public void setUIClient(XWalkUIClient client) {}

    public void setDownloadListener(XWalkDownloadListener listener) {}

    public void onDestroy() {}
}
