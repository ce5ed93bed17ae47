/*
 * Converts between framework web view types and their XWalk counterparts, and Java callers see
 * these functions as static methods of the XWalkInterop class. Download listeners and settings are
 * wrapped, not copied, so later reads and writes reach the live XWalk object. Layout algorithms
 * map one to one by constant name.
 */
@file:JvmName("XWalkInterop")

package sos.extra.webview.unified.xwalk

import android.content.Context
import android.webkit.DownloadListener
import android.webkit.WebSettings
import org.xwalk.core.XWalkDownloadListener
import org.xwalk.core.XWalkSettings

/**
 * A null receiver gives null instead of an adapter around nothing, and each non-null call builds a
 * new adapter.
 */
fun DownloadListener?.asXWalk(context: Context): XWalkDownloadListener? {
    return if (this == null) null else XWalkDownloadListenerAdapter(context = context, delegate = this)
}

/**
 * Each call returns a new wrapper, and every supported read or write goes to this same
 * XWalkSettings.
 */
fun XWalkSettings.asFramework(): WebSettings {
    return XWalkSettingsInterop(delegate = this)
}

fun XWalkSettings.LayoutAlgorithm.toFramework(): WebSettings.LayoutAlgorithm {
    return when (this) {
        XWalkSettings.LayoutAlgorithm.NARROW_COLUMNS -> WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        XWalkSettings.LayoutAlgorithm.NORMAL -> WebSettings.LayoutAlgorithm.NORMAL
        XWalkSettings.LayoutAlgorithm.SINGLE_COLUMN -> WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        XWalkSettings.LayoutAlgorithm.TEXT_AUTOSIZING -> WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
    }
}

/**
 * Neither when has an else branch, so each must list every constant, and a new constant in either
 * enum stops this from compiling.
 */
fun WebSettings.LayoutAlgorithm.toXWalk(): XWalkSettings.LayoutAlgorithm {
    return when (this) {
        WebSettings.LayoutAlgorithm.NARROW_COLUMNS -> XWalkSettings.LayoutAlgorithm.NARROW_COLUMNS
        WebSettings.LayoutAlgorithm.NORMAL -> XWalkSettings.LayoutAlgorithm.NORMAL
        WebSettings.LayoutAlgorithm.SINGLE_COLUMN -> XWalkSettings.LayoutAlgorithm.SINGLE_COLUMN
        WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING -> XWalkSettings.LayoutAlgorithm.TEXT_AUTOSIZING
    }
}
