/*
 * Tear-down helpers for a MediaPlayer: destroy detaches the listeners and the display before
 * release, and if detaching the display throws IllegalStateException it is only logged, so release
 * still runs.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer

import android.media.MediaPlayer

import timber.log.Timber

fun MediaPlayer.clearListeners() {
    setOnPreparedListener(null)
    setOnCompletionListener(null)
    setOnErrorListener(null)
}

fun MediaPlayer.clearDisplay() = try {
    setDisplay(null)
} catch (ex: IllegalStateException) {
    Timber.e(ex, "Clear display before releasing!")
}

fun MediaPlayer.destroy() {
    clearListeners()
    clearDisplay()
    release()
    onRelease()
}
