/*
 * Turns a video URI plus an optional origin label into an ExoPlayer MediaItem, attaching a MIME
 * type when the label is recognized.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.MediaItem

class MediaItemProvider {

    fun get(videoUri: Uri, videoOrigin: String?): MediaItem {
        val mediaItem = MediaItem.Builder()
            .setUri(videoUri)
            .setMimeType(toMimeType(videoOrigin))
            .build()
        return mediaItem
    }

    private fun toMimeType(videoOrigin: String?): String? {
        // Labels must match exactly, with case included: "hls" or null gives no MIME type, so the
        // item carries only its URI.
        return when (videoOrigin) {
            "SS" -> "application/vnd.ms-sstr+xml"
            "HLS" -> "application/x-mpegURL"
            "DASH" -> "application/dash+xml"
            "RTSP" -> "application/x-rtsp"
            else -> null
        }
    }
}
