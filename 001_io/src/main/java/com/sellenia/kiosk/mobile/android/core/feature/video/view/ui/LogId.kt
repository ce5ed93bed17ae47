package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui

/**
 * Numbers one play call, so the log lines of one video can be told from those of the next.
 */
@JvmInline
value class LogId(val value: Int) {
    override fun toString() = value.toString()
}
