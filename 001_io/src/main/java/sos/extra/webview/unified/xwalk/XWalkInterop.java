/*
 * Static Java entry point for conversions between framework and XWalk types: download listeners to
 * XWalk, which needs a context; XWalk settings to a framework WebSettings; and layout algorithms
 * in both directions. Each method only forwards to a Kotlin top-level function of the same name.
 */
package sos.extra.webview.unified.xwalk;

import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;

import org.xwalk.core.XWalkDownloadListener;
import org.xwalk.core.XWalkSettings;

@SuppressWarnings("unused")
public final class XWalkInterop {
    public static final XWalkDownloadListener asXWalk(DownloadListener listener, Context context) {
        return XWalkInterop__XWalkDownloadListenerInteropKt.asXWalk(listener, context);
    }

    public static final WebSettings asFramework(XWalkSettings webSettings) {
        return XWalkInterop__XWalkSettingsInteropKt.asFramework(webSettings);
    }

    public static final WebSettings.LayoutAlgorithm toFramework(XWalkSettings.LayoutAlgorithm toWrap) {
        return XWalkInterop__XWalkSettingsInteropKt.toFramework(toWrap);
    }

    public static final XWalkSettings.LayoutAlgorithm toXWalk(WebSettings.LayoutAlgorithm toWrap) {
        return XWalkInterop__XWalkSettingsInteropKt.toXWalk(toWrap);
    }
}
